/*
 * Builds the feature list returned by buildProFeatures and supplies the per-feature add methods
 * that BasicFeatures and SimpleFeatures also call. Each add method appends one
 * HistoryAdapter.HistoryItem to the caller's list, so items keep the order of the calls. Most
 * entries attach an Intent of one of three kinds. One kind is a demo Intent from
 * ExpressionDetailsActivity.createDemoIntent around an expression, another is a direct Intent to
 * the programming, history, themes or user-function screen, and the last is a GraphActivity Intent
 * carrying a freshly written demo document. Titles and most descriptions are read from string
 * resources through the Activity passed in.
 */
package qualatra.promo;

import android.app.Activity;
import android.content.Intent;

import qualatra.ast.Codec;
import qualatra.cache4.ExpressionList;
import qualatra.calc4.GraphFragment;
import qualatra.expr.ConstantFactory;
import qualatra.graph3.GraphFiles;
import qualatra.history2.HistoryAdapter;
import qualatra.graphio.GraphExporter;
import qualatra.plot.Bounds;
import qualatra.plot.FunctionGraph;
import qualatra.plot.PlotItem;
import qualatra.token2.Token;
import qualatra.theme.ColorScheme;
import qualatra.colors.ColorUtils;
import qualatra.preferences.CalculatorSettings;

import com.soltavik.calc.calces.graph.GraphActivity;

import java.io.File;
import java.util.ArrayList;

import scientific.calculator.app.R;
import scientific.calculator.c880.calculationhistory.CalculationHistoryActivity;
import scientific.calculator.c880.details.ExpressionDetailsActivity;
import scientific.calculator.c880.programming.ProgrammingActivity;
import scientific.calculator.theme.ThemeActivity;
import scientific.calculator.uservariable.UserFunctionsActivity;

public class ProFeatures {

    /**
     * A fresh list is built on each call. The high-precision, number-theory, rational, complex,
     * statistics and matrix entries are created inline here rather than by add methods, so the
     * other builders cannot reuse them.
     */
    public static ArrayList<HistoryAdapter.HistoryItem> buildProFeatures(Activity context) {
        ArrayList<HistoryAdapter.HistoryItem> items = new ArrayList<>();
        addRemoveAdsFeature(context, items);
        addGraphFeature(context, items);
        addEquationSolverFeature(context, items);

        addIntegrationFeature(context, items);
        addDerivativeFeature(context, items);

        addUserFunctionFeature(context, items);
        //high precision
        Intent demoIntent = ExpressionDetailsActivity.createDemoIntent(context, new ExpressionList(new Token[]{ConstantFactory.pi()}), true);
        items.add(new HistoryAdapter.HistoryItem(context.getString(R.string.high_precision),
                context.getString(R.string.high_precision_desc),
                demoIntent, "pro_feature_high_precision.jpg"));

        //number theory
        Intent numberToReduceDemoIntent = ExpressionDetailsActivity.createDemoIntent(context, Codec.parse("36"), false);
        items.add(new HistoryAdapter.HistoryItem(context.getString(R.string.number_theory),
                context.getString(R.string.number_theory_description),
                numberToReduceDemoIntent, "pro_feature_number_theory.jpg"));

        //reduce number
        Intent reductionDemoIntent = ExpressionDetailsActivity.createDemoIntent(context, Codec.parse("9/33"), false);
        // This entry and the next three pass null as the description, unlike the entries above
        // them.
        items.add(new HistoryAdapter.HistoryItem(context.getString(R.string.rational_number), null,
                reductionDemoIntent, "pro_feature_rational_number.jpg"));

        //complex
        Intent complexDemoIntent = ExpressionDetailsActivity.createDemoIntent(context, Codec.parse("2Sqrt(2)+2Sqrt(2)I"), false);
        items.add(new HistoryAdapter.HistoryItem(context.getString(R.string.complex_number), null,
                complexDemoIntent, "pro_feature_complex_number.jpg"));

        //statistics feature
        Intent statisticsDemoIntent = ExpressionDetailsActivity.createDemoIntent(context, Codec.parse("{1,2,3,4,4,5,6,9}"), false);
        items.add(new HistoryAdapter.HistoryItem(context.getString(R.string.pro_feature_statistics), null,
                statisticsDemoIntent, "pro_feature_statistics.jpg"));

        //matrix
        Intent matrixDemoIntent = ExpressionDetailsActivity.createDemoIntent(context,
                Codec.parse("{{1,2,4},{-2,4,-5},{6,-4,2}}"), false);
        // Uses the same matrix literal as BasicFeatures.addMatrixFeature, but takes its title from
        // resources and shows a different image.
        items.add(new HistoryAdapter.HistoryItem(context.getString(R.string.pro_feature_matrix), null,
                matrixDemoIntent, "casio_pro_feature_matrix.jpg"));

        addHistoryFeature(context, items);
        addThemesFeature(context, items);
        addProgrammingFeature(context, items);
        return items;
    }

    /**
     * Opens ProgrammingActivity directly with the boolean extra device_name set to true, as the
     * history, themes and user-function entries also do.
     */
    public static void addProgrammingFeature(Activity context, ArrayList<HistoryAdapter.HistoryItem> items) {
        Intent intent = new Intent(context, ProgrammingActivity.class);
        intent.putExtra("device_name", true);
        items.add(new HistoryAdapter.HistoryItem(context.getString(R.string.programmable),
                "Are you here about Mathematica language? The calculator supports program with syntax same as Mathematica.", intent, "pro_feature_programming.png"));
    }

    /**
     * The demo is the cubic 2x^3+x^2-13x+6==0, parsed on each call and passed with false as the
     * flag.
     */
    public static void addEquationSolverFeature(Activity context, ArrayList<HistoryAdapter.HistoryItem> items) {
        Intent equationSolverIntent = ExpressionDetailsActivity.createDemoIntent(context,
                Codec.parse("2x^3+x^2-13x+6==0"), false);
        items.add(new HistoryAdapter.HistoryItem(context.getString(R.string.equation_solver),
                context.getString(R.string.equation_solver_description),
                equationSolverIntent, "pro_feature_equation_solver.jpg"));
    }

    /**
     * Launches CalculationHistoryActivity, with the description taken from the
     * message_limited_history resource.
     */
    public static void addHistoryFeature(Activity context, ArrayList<HistoryAdapter.HistoryItem> items) {
        Intent intent = new Intent(context, CalculationHistoryActivity.class);
        intent.putExtra("device_name", true);
        items.add(new HistoryAdapter.HistoryItem(context.getString(R.string.pro_feature_unlimited_history),
                context.getString(R.string.message_limited_history), intent, "pro_feature_history.png"));
    }

    /**
     * The integration and derivative demos each parse one expression in x and pass true as the
     * flag, so they differ only in expression, title and image.
     */
    public static void addIntegrationFeature(Activity context, ArrayList<HistoryAdapter.HistoryItem> items) {
        Intent intent = ExpressionDetailsActivity.createDemoIntent(context, Codec.parse("Sin(x)+1/2*x^3"), true);
        items.add(new HistoryAdapter.HistoryItem(context.getString(R.string.pro_feature_integrate), null, intent, "pro_feature_integral.png"));
    }

    public static void addDerivativeFeature(Activity context, ArrayList<HistoryAdapter.HistoryItem> items) {
        Intent intent = ExpressionDetailsActivity.createDemoIntent(context, Codec.parse("Sqrt(1-x^3)"), true);
        items.add(new HistoryAdapter.HistoryItem(context.getString(R.string.pro_feature_derivative), null, intent, "pro_feature_derivative.png"));
    }

    /**
     * The title comes from resources, while the description is a fixed English literal.
     */
    public static void addThemesFeature(Activity context, ArrayList<HistoryAdapter.HistoryItem> items) {
        Intent themesIntent = new Intent(context, ThemeActivity.class);
        themesIntent.putExtra("device_name", true);
        items.add(new HistoryAdapter.HistoryItem(context.getString(R.string.pro_feature_all_themes),
                "Unlocked all themes, make your calculator look more elegant (30+).",
                themesIntent, "pro_feature_theme.jpg"));
    }

    public static void addUserFunctionFeature(Activity context, ArrayList<HistoryAdapter.HistoryItem> items) {
        Intent userFunIntent = new Intent(context, UserFunctionsActivity.class);
        userFunIntent.putExtra("device_name", true);
        items.add(new HistoryAdapter.HistoryItem(context.getString(R.string.pro_feature_create_user_function),
                context.getString(R.string.user_function_upgrade_msg), userFunIntent, "pro_feature_user_function.jpg"));
    }

    /**
     * Follows the same flow as BasicFeatures.addGraphFeature, but with only Sin(x) and Cos(x) and
     * no inequality, and it requests the same file name "Demo.xml". On failure the exception is
     * printed and the item is still added without the document extra.
     */
    public static void addGraphFeature(Activity context, ArrayList<HistoryAdapter.HistoryItem> items) {
        Intent intent = new Intent(context, GraphActivity.class);
        try {
            CalculatorSettings settings = CalculatorSettings.newInstance(context);
            GraphExporter exporter = new GraphExporter();
            File file = GraphFiles.resolveGraphFile(context, "Demo.xml");

            ArrayList<PlotItem> functions = new ArrayList<>();
            ColorScheme colorScheme = settings.getGraphTheme();
            // The list passed to nextColor holds zero items for Sin(x) and one item for Cos(x), so
            // the two calls are not given identical input.
            functions.add(new FunctionGraph("Sin(x)", ColorUtils.nextColor(colorScheme.getColors(), functions)));
            functions.add(new FunctionGraph("Cos(x)", ColorUtils.nextColor(colorScheme.getColors(), functions)));
            functions.add(new Bounds(-5.0, 5.0, -5.0, 5.0));
            exporter.write(functions, file);
            // Reached only when the write returns normally; otherwise GraphActivity receives no
            // document path.
            intent.putExtra("casio.graph.v2.GraphActivity.KEY_DOCUMENT_FILE", file.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
        }
        //show advance functions
        intent.putExtra("EXTRA_POST_ACTIONS", new String[]{
                GraphFragment.PostAction.EXTREMA_ACTION.getValue(), GraphFragment.PostAction.ROOT_ACTION.getValue(),
                GraphFragment.PostAction.INTERSECT_ACTION.getValue()
        });
        // The post actions above request the extrema, root and intersect tools, and false is
        // passed for the banner-ads extra.
        intent.putExtra("EXTRA_SHOW_BANNER_ADS_IF_NEEDED", false);
        items.add(new HistoryAdapter.HistoryItem(context.getString(R.string.graph),
                context.getString(R.string.pro_feature_basic_graphing),
                intent, "pro_feature_graphing.jpg"));
    }

    /**
     * Uses the three-argument HistoryItem constructor and passes no Intent at all, unlike the
     * entries that pass an explicit null.
     */
    public static void addRemoveAdsFeature(Activity context, ArrayList<HistoryAdapter.HistoryItem> items) {
        items.add(new HistoryAdapter.HistoryItem(
                context.getString(R.string.pro_feature_remove_ads),
                context.getString(R.string.pro_feature_remove_ads_description),
                "pro_feature_remove_ads.jpg"));
    }
}
