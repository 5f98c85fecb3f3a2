/*
 * Puts one full-width ExpressionDisplay into the container and, every time the screen resumes,
 * makes it the host's main display and clears the secondary one. Font size from the settings is
 * applied to the display, and inserted expressions go to the host's highlightResult.
 */
package qualatra.screens;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import qualatra.cache4.ExpressionList;
import qualatra.calcui.CalculatorFragment;
import qualatra.preferences.CalculatorSettings;

import scientific.calculator.view.display.ExpressionDisplay;

/**
 * The home input line: one expression display that becomes the host's live editor while the
 * screen is shown.
 */
public class HomeFragment extends CalcFragment {
    public ExpressionDisplay display;

    public HomeFragment(CalculatorFragment host) {
        super(host);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup root) {
        // The display is created before super.onCreateView, so it already exists while bindViews
        // runs and by the time viewCreated turns true.
        display = new ExpressionDisplay(root.getContext());
        root.addView(display, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        super.onCreateView(inflater, root);
    }

    @Override
    public void onResume() {
        super.onResume();
        host.setMainDisplay(display);
        // Passing null keeps no secondary display on the host from the screen shown before this
        // one.
        host.setSecondaryDisplay(null);
    }

    @Override
    public void applySettings(CalculatorSettings settings) {
        super.applySettings(settings);
        // Settings can arrive before onCreateView, while display is still null, so the size is
        // applied only when it exists.
        if (display != null) display.setTextSize(settings.getFontSize());
    }

    /**
     * The expression is shown on the home display with the host's display options.
     */
    @Override
    public boolean insertIntoEditor(ExpressionList expression) {
        host.highlightResult(expression);
        // Always returns true: every expression is taken.
        return true;
    }
}
