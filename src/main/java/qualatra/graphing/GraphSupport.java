package qualatra.graphing;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import qualatra.ast.Codec;
import qualatra.cache4.ExpressionList;
import qualatra.calc.EvaluationConfig;
import qualatra.graph2.GraphExpressionParser;
import qualatra.plot.FunctionGraph;
import qualatra.plot.GraphInequality;
import qualatra.plot.PlotItem;
import qualatra.preferences.DisplayConfig;
import qualatra.theme.ColorScheme;

/**
 * Turns an expression typed on the calculator into graphs.
 */
public final class GraphSupport {
    private static final Pattern X = Pattern.compile("(?<![A-Za-z_])x(?![A-Za-z_(])");
    private static final Pattern Y = Pattern.compile("(?<![A-Za-z_])y(?![A-Za-z_(])");

    private GraphSupport() {
    }

    /**
     * The graph of the expression in the theme's first colour: a region for an inequality, else
     * the curve y = f(x).
     */
    public static List<PlotItem> createPlotItems(ExpressionList tokens, EvaluationConfig config, ColorScheme colorScheme, DisplayConfig displayConfig) {
        String text = Codec.toPlotString(tokens);
        int color = colorScheme.getColors()[0];
        List<PlotItem> items = new ArrayList<>();
        if (GraphExpressionParser.isInequality(text)) {
            items.add(new GraphInequality(text, color));
        } else {
            items.add(new FunctionGraph(text, color));
        }
        return items;
    }

    /**
     * Whether the expression uses both x and y, so that it may be drawn as a surface as well as in
     * the plane.
     */
    public static boolean isGraphable(ExpressionList tokens) {
        String text = Codec.toPlotString(tokens);
        return X.matcher(text).find() && Y.matcher(text).find();
    }
}
