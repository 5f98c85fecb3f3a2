/*
 * Manages the home page of a DisplayFragment2. inflateView adds a full-width ExpressionDisplay to
 * the given group, and closing the page or pressing home hands that display to the owner and
 * clears its keyboard. Style changes set the display's font size, and every expression list is
 * accepted and passed to the owner to highlight.
 */
package qualatra.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import qualatra.cache4.ExpressionList;
import qualatra.display4.DisplayFragment2;
import qualatra.preferences.CalculatorSettings;
import qualatra.ui2.BaseView;

import scientific.calculator.view.display.ExpressionDisplay;

/**
 * The home page of the display fragment: one expression display that becomes the fragment's
 * editor whenever the page is shown.
 */
public class HomeController extends BaseView {
    public ExpressionDisplay display;

    public HomeController(DisplayFragment2 owner) {
        super(owner);
    }

    @Override
    public void inflateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        super.inflateView(layoutInflater, viewGroup);
        // display stays null until this runs, which is why applyStyle checks it.
        display = new ExpressionDisplay(viewGroup.getContext());
        viewGroup.addView(display, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * The display fragment calls close() on the page it switches to.
     */
    @Override
    public void close() {
        super.close();
        // Runs after the base close, so the owner's display and keyboard are reset last.
        onHomeKey();
    }

    /**
     * Makes the home display the editor again, with no separate result display.
     */
    public void onHomeKey() {
        owner.setDisplay(display);
        owner.setKeyboard(null);
    }

    @Override
    public void applyStyle(CalculatorSettings preferences) {
        super.applyStyle(preferences);
        if (display != null) display.setTextSize(preferences.getFontSize());
    }

    /**
     * The expression is shown on the home display with the fragment's display options.
     */
    @Override
    public boolean canHandle(ExpressionList list) {
        owner.highlightResult(list);
        // Returns true for every list, after the owner has highlighted it.
        return true;
    }
}
