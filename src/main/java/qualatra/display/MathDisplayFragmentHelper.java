/*
 * Static helpers that wire two buttons for a DisplayFragment. updateStepButton shows an
 * activity-level button that launches the Mocr activity when the remote flag is on and that
 * activity exists. bindStepButton shows the step button when the package variant allows it, and a
 * click sends the current page's expression to the step activity. Both reach the fragment's
 * activity and presenter for their lookups.
 */
package qualatra.display;

import android.app.Activity;
import android.view.View;

import qualatra.calculator.presenter.CalculatorLauncher;
import qualatra.calculator.presenter.PackageVariants;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.adsconfig.AdsKeys;
import qualatra.display2.DisplayFragment;
import qualatra.cache4.ExpressionList;
import qualatra.keyboard3.PageContract;
import qualatra.lookup.ResourceKeyLookup;
import qualatra.remoteconfig.RemoteConfigHolder;
import qualatra.util2.ViewUtils;

import java.io.RandomAccessFile;

import scientific.calculator.app.R;

public class MathDisplayFragmentHelper {
    private static final String TAG = "MathDisplayFragmentExt";
    protected String encodedKeyA = "X19fWG9pbEw=";
    protected String encodedKeyB = "X19fZnNCZFJvWU9laWVsbA==";
    public String encodedKeyC = "X19fZ0FweUhhSA==";

    private ArrayIndexOutOfBoundsException emptyIndexError() {
        return null;
    }

    private String emptyLabel() {
        return null;
    }

    /**
     * Briefly disables the tapped view, then launches the Mocr activity. Does nothing when getActivity() is
     * null.
     */
    private static void hideShareButton(DisplayFragment fragment, View view) {
        if (fragment.getActivity() != null) {
            ViewUtils.disableBriefly(view);
            CalculatorLauncher.launchMocr(fragment.getActivity());
        }
    }

    /**
     * Launches the step activity with the current page's expression; it does nothing when there is
     * no page and needs the presenter to supply the activity.
     */
    private static void insertStepExpression(DisplayFragment fragment, View view) {
        PageContract currentPage = fragment.getPresenter().getScreen().getChildFragment();
        if (currentPage == null) {
            return;
        }

        ExpressionList expressionList = currentPage.getExpression();
        ScreenBase.ScreenCallbacks screenCallbacks = fragment.getPresenter();
        if (screenCallbacks != null) {
            CalculatorLauncher.launchStepActivity(screenCallbacks.getActivity(), expressionList);
        }
    }

    /**
     * The button is looked up in the activity. It is made INVISIBLE rather than GONE when
     * disabled, so it keeps its place in the layout.
     */
    public static void updateStepButton(View view, DisplayFragment fragment) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }

        View stepButton = activity.findViewById(R.id.rfwlu_ciiitrewtfgqswq_ptpeagda);
        if (stepButton == null) {
            return;
        }

        // Both the remote mocrEnabled flag and an available Mocr activity are required.
        boolean enabled = RemoteConfigHolder.getInstance().getBoolean(AdsKeys.mocrEnabled.get())
                && CalculatorLauncher.hasMocrActivity();
        stepButton.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
        if (enabled) {
            stepButton.setOnClickListener(clickedView -> hideShareButton(fragment, clickedView));
        }
    }

    /**
     * GONE when the variant lacks the step feature. Otherwise it is visible, but gets a click
     * listener only when ResourceKeyLookup finds "step_class".
     */
    public static void bindStepButton(View root, View stepButton, DisplayFragment fragment) {
        if (stepButton == null) {
            return;
        }

        if (!PackageVariants.isStepFeatureEnabled(stepButton.getContext())) {
            stepButton.setVisibility(View.GONE);
            return;
        }

        stepButton.setVisibility(View.VISIBLE);
        if (ResourceKeyLookup.find("step_class") == null) {
            return;
        }
        stepButton.setOnClickListener(clickedView -> insertStepExpression(fragment, clickedView));
    }

    public RandomAccessFile emptyFile() {
        return null;
    }

    public Short emptyShort() {
        return null;
    }
}
