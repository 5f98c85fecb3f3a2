/*
 * Assembles the list returned by buildBasicFeatures, a shorter mix of ProFeatures and
 * BasicFeatures add methods plus two inline items, all appended in call order.
 */
package qualatra.promo;

import android.app.Activity;

import qualatra.history2.HistoryAdapter;

import java.util.ArrayList;

public class SimpleFeatures {
    public static ArrayList<HistoryAdapter.HistoryItem> buildBasicFeatures(Activity context) {
        ArrayList<HistoryAdapter.HistoryItem> items = new ArrayList<>();
        ProFeatures.addRemoveAdsFeature(context, items);
        // Uses the two-curve graph demo from ProFeatures rather than the five-curve one in
        // BasicFeatures, though both write a file named Demo.xml.
        ProFeatures.addGraphFeature(context, items);

        ProFeatures.addIntegrationFeature(context, items);
        ProFeatures.addDerivativeFeature(context, items);

        //equation solver
        ProFeatures.addEquationSolverFeature(context, items);
        BasicFeatures.addSystemSolverFeature(context, items);
        BasicFeatures.addRegressionFeature(context, items);
        //distribution
        items.add(new HistoryAdapter.HistoryItem("Advanced distribution functions",
                "Student-T distribution, Chi-square distribution, F distribution, geometric distribution, ...",
                null, "calc84_distribution.jpg"));
        BasicFeatures.addMatrixFeature(context, items);

        //algebra
        items.add(new HistoryAdapter.HistoryItem("Advanced algebra functions",
                "More functions related to polynomial, Fourier series, ...",
                null, "ti_algebra.jpg"));


        // The list ends with history and themes; the user-function and programming entries that
        // the other builders add are not included here.
        ProFeatures.addHistoryFeature(context, items);
        ProFeatures.addThemesFeature(context, items);
        return items;
    }
}
