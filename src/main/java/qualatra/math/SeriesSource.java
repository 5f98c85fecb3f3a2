/*
 * Contract for a source of plot data that exposes its point expressions, size, per-index validity
 * and domain, and turns them into plot items.
 */
package qualatra.math;

import qualatra.expr.BaseExpr;
import qualatra.plot.PlotItem;
import qualatra.theme.ColorScheme;
import qualatra.calc.EvaluationConfig;
import qualatra.preferences.DisplayConfig;

import java.util.ArrayList;
import java.util.List;

interface SeriesSource {
    List<BaseExpr> getPoints();

    int size();

    boolean isValid(int index);

    BaseExpr getDomain();

    ArrayList<PlotItem> computeSeries(ColorScheme colorScheme, EvaluationConfig config, DisplayConfig displayOptions);
}
