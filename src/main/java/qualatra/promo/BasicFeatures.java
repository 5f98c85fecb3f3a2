/*
 * Builds the promotional list returned by buildAdvancedFeatures, where each entry is a
 * HistoryAdapter.HistoryItem with a title, a description, an optional launch Intent and an image
 * name. Entries are appended to one ArrayList in call order, so the order of the calls sets the
 * list order. Several entries come from ProFeatures helpers, and the public add methods here are
 * also called by SimpleFeatures. Some entries launch a demo built from a parsed expression, the
 * graph entry launches GraphActivity with a demo document written to storage, and the rest pass
 * null or no Intent.
 */
package qualatra.promo;

import android.app.Activity;
import android.content.Intent;

import qualatra.ast.Codec;
import qualatra.calc4.GraphFragment;
import qualatra.graph3.GraphFiles;
import qualatra.history2.HistoryAdapter;
import qualatra.graphio.GraphExporter;
import qualatra.plot.Bounds;
import qualatra.plot.FunctionGraph;
import qualatra.plot.GraphInequality;
import qualatra.plot.PlotItem;
import qualatra.theme.ColorScheme;
import qualatra.colors.ColorUtils;
import qualatra.preferences.CalculatorSettings;

import com.soltavik.calc.calces.graph.GraphActivity;

import java.io.File;
import java.util.ArrayList;

import scientific.calculator.app.R;
import scientific.calculator.c880.details.ExpressionDetailsActivity;

public class BasicFeatures {

    /**
     * A new list is built on every call and nothing is cached, so each call repeats the demo
     * graph-file write done in addGraphFeature.
     */
    public static ArrayList<HistoryAdapter.HistoryItem> buildAdvancedFeatures(Activity context) {
        ArrayList<HistoryAdapter.HistoryItem> items = new ArrayList<>();
        ProFeatures.addRemoveAdsFeature(context, items);
        addGraphFeature(context, items);
        //statistics feature
        items.add(new HistoryAdapter.HistoryItem("Statistical plotting",
                "Multiple statistical plots",
                null, "calc84_stat_plot.png"));

        ProFeatures.addEquationSolverFeature(context, items);
        ProFeatures.addIntegrationFeature(context, items);
        ProFeatures.addDerivativeFeature(context, items);

        addSystemSolverFeature(context, items);
        addRegressionFeature(context, items);

        //hypothesis testing
        items.add(new HistoryAdapter.HistoryItem("Hypothesis testing",
                "Z test, t test, z interval, t interval, Chi-Square test, Chi-Square Good of fitness test, linear regression test, ANOVA",
                null, "calc84_hypothesis.png"));

        //solver
        items.add(new HistoryAdapter.HistoryItem("TVM Solver",
                "Time-value-money solver",
                "calc84_tvm_solver.png"));

        //distribution
        items.add(new HistoryAdapter.HistoryItem("Advanced distribution functions",
                "Student-T distribution, Chi-square distribution, F distribution, geometric distribution, ...",
                null, "calc84_distribution.jpg"));

        addMatrixFeature(context, items);

        //algebra
        items.add(new HistoryAdapter.HistoryItem("Advanced algebra functions",
                "More functions related to polynomial, Fourier series, ...",
                null, "ti_algebra.jpg"));

        ProFeatures.addUserFunctionFeature(context, items);
        ProFeatures.addProgrammingFeature(context, items);
        ProFeatures.addHistoryFeature(context, items);
        ProFeatures.addThemesFeature(context, items);
        return items;
    }

    /**
     * The 3x3 matrix literal is parsed by Codec.parse on every call, and the result is wrapped in
     * a demo Intent with false passed as the flag.
     */
    public static void addMatrixFeature(Activity context, ArrayList<HistoryAdapter.HistoryItem> items) {
        Intent matrixDemoIntent = ExpressionDetailsActivity.createDemoIntent(context,
                Codec.parse("{{1,2,4},{-2,4,-5},{6,-4,2}}"), false);
        items.add(new HistoryAdapter.HistoryItem("Advanced matrix functions",
                "Rank, row-echelon form, eigenvalues, eigenvectors, ...",
                matrixDemoIntent, "calc84_matrix.jpg"));
    }

    public static void addRegressionFeature(Activity context, ArrayList<HistoryAdapter.HistoryItem> items) {
        items.add(new HistoryAdapter.HistoryItem("Regression analysis",
                "Logarithm, Euler exponential, power, inverse and other regression models", null, "calc84_regression.png"));
    }

    public static void addSystemSolverFeature(Activity context, ArrayList<HistoryAdapter.HistoryItem> items) {
        items.add(new HistoryAdapter.HistoryItem("Advanced system of equations solver",
                "Solve system of equations upto 4 and 5 variables.",
                null, "calc84_five_var_solver.png"));
    }

    /**
     * Writes a demo graph document and points the graph screen at it. If any step in the try block
     * throws, the exception is only printed and the item is still added without the document-file
     * extra, so the graph entry always appears.
     */
    public static void addGraphFeature(Activity context, ArrayList<HistoryAdapter.HistoryItem> items) {
        String[] functionStrings = {"Sin(x)", "Cos(x)", "Tan(x)", "x^2+2x+3", "-0.5x"};
        Intent intent = new Intent(context, GraphActivity.class);
        try {
            CalculatorSettings settings = CalculatorSettings.newInstance(context);
            GraphExporter exporter = new GraphExporter();
            File file = GraphFiles.resolveGraphFile(context, "Demo.xml");
            ArrayList<PlotItem> functions = new ArrayList<>();
            ColorScheme colorScheme = settings.getGraphTheme();
            // Each curve gets its color from nextColor, which is given the scheme's colors and the
            // list built so far; that list holds 0 items for Sin(x) and 4 for -0.5x.
            for (String functionString : functionStrings) {
                functions.add(new FunctionGraph(functionString, ColorUtils.nextColor(colorScheme.getColors(), functions)));
            }
            // Index 3 is "x^2+2x+3" (0 is Sin, 1 is Cos, 2 is Tan), so the inequality region takes
            // that parabola's color; reordering functionStrings would change which color it picks
            // up.
            functions.add(new GraphInequality("x^2+2x+3<=y", functions.get(3).getColor()));
            // Bounds goes in after all plot entries, with the four values -5.0, 5.0, -5.0, 5.0.
            functions.add(new Bounds(-5.0, 5.0, -5.0, 5.0));
            exporter.write(functions, file);
            // This line is reached only if the write returned without throwing, so the path extra
            // is never set for a file that failed to write.
            intent.putExtra("casio.graph.v2.GraphActivity.KEY_DOCUMENT_FILE", file.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
        }
        //show advance functions
        intent.putExtra("EXTRA_POST_ACTIONS", new String[]{
                GraphFragment.PostAction.EXTREMA_ACTION.getValue(), GraphFragment.PostAction.ROOT_ACTION.getValue(),
                GraphFragment.PostAction.INTERSECT_ACTION.getValue()
        });
        // The post-action array above names the extrema, root and intersect actions, and false is
        // passed for the banner-ads flag on this demo launch.
        intent.putExtra("EXTRA_SHOW_BANNER_ADS_IF_NEEDED", false);
        items.add(new HistoryAdapter.HistoryItem(context.getString(R.string.graph),
                "Draw multiple graphs at once. Calculator includes 9 function graphs, 6 parametric graphs, 6 polar graphs",
                intent, "calc84_graph_entries.png"));
    }
}
