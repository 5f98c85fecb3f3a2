/*
 * Installs engine helper definitions and turns calculator token lists into plot items through
 * GraphExpressionParser. It also checks the plot string for both x and y.
 */
package qualatra.graphing;

import org.matheclipse.core.eval.ExprEvaluator;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import qualatra.ast.Codec;
import qualatra.cache4.ExpressionList;
import qualatra.calc.EvaluationConfig;
import qualatra.graph2.GraphExpressionParser;
import qualatra.graph2.Interval;
import qualatra.plot.FunctionGraph;
import qualatra.plot.GraphInequality;
import qualatra.plot.PlotItem;
import qualatra.preferences.DisplayConfig;
import qualatra.theme.ColorScheme;

/**
 * Turns an expression typed on the calculator into graphs.
 */
public final class GraphSupport {
    /**
     * Matches a lone x: no letter or underscore before it, and no letter, underscore or opening
     * bracket after it. So 2x and x^2 match, but the x in exp or in the call x( does not.
     */
    private static final Pattern X = Pattern.compile("(?<![A-Za-z_])x(?![A-Za-z_(])");
    private static final Pattern Y = Pattern.compile("(?<![A-Za-z_])y(?![A-Za-z_(])");

    private GraphSupport() {
    }

    /**
     * The engine forms of the calculator's piecewise and definite integral tokens
     * (MathHelper.FunctionNames.CALC_PIECEWISE and D_INTEGRATE): CalcPiecewise(f1, c1, f2, c2, ...)
     * is Piecewise({{f1, c1}, {f2, c2}, ...}) and DIntegrate(f, x, a, b) the integral of f over x
     * from a to b; the root key's ISurd(n, x), root index first, is the real root Surd(x, n).
     */
    public static void writeEngineFunctions(ExprEvaluator engine) {
        // These are delayed definitions, applied whenever the head is evaluated. For example,
        // CalcPiecewise[x, x<0, x^2, x>=0] becomes Piecewise[{{x, x<0}, {x^2, x>=0}}].
        engine.eval("CalcPiecewise[a__]:=Apply[Piecewise,{Partition[{a},2]}]");
        engine.eval("DIntegrate[f_,x_,a_,b_]:=Integrate[f,{x,a,b}]");
        // Swaps the arguments, so ISurd[3, -8] becomes Surd[-8, 3], the real cube root -2.
        engine.eval("ISurd[n_,x_]:=Surd[x,n]");
    }

    /**
     * The graphs of the expression in the theme's first colour, one for each piece that
     * GraphExpressionParser.parseFunctions reads from it: a region for an inequality, else the
     * curve y = f(x) over the piece's domain.
     */
    public static List<PlotItem> createPlotItems(ExpressionList tokens, EvaluationConfig config, ColorScheme colorScheme, DisplayConfig displayConfig) {
        // Every graph uses the same first colour; an empty colour array throws
        // ArrayIndexOutOfBoundsException.
        int color = colorScheme.getColors()[0];
        List<PlotItem> items = new ArrayList<>();
        for (Interval interval : GraphExpressionParser.parseFunctions(tokens, config)) {
            String text = interval.getLabel();
            if (GraphExpressionParser.isInequality(text)) {
                items.add(new GraphInequality(text, color));
                continue;
            }
            FunctionGraph graph = new FunctionGraph(text, color);
            // A numeric domain is set only when both bounds are non-null. A piece with one open
            // end gets only its domain text, if it has one.
            if (interval.getLower() != null && interval.getUpper() != null) {
                graph.setDomain(interval.getLower(), interval.isLowerInclusive(), interval.getUpper(), interval.isUpperInclusive());
            }
            if (interval.getText() != null) {
                graph.setDomainExpression(interval.getText());
            }
            items.add(graph);
        }
        return items;
    }

    /**
     * Whether the expression uses both x and y, so that it may be drawn as a surface as well as in
     * the plane.
     */
    public static boolean isGraphable(ExpressionList tokens) {
        String text = Codec.toPlotString(tokens);
        // Both names must appear on their own, so x*y+1 qualifies but x+1 does not.
        return X.matcher(text).find() && Y.matcher(text).find();
    }
}
