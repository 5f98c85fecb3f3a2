/*
 * Read-only result page: inflateView builds a scrollable ExpressionDisplay, applyStyle keeps its
 * font size in step with the settings, and consumeItem evaluates each result into it. The display
 * exists only after inflateView, so the other two methods check for null and do nothing before
 * then.
 */
package qualatra.editors;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import qualatra.display4.DisplayFragment2;
import qualatra.preferences.CalculatorSettings;
import qualatra.result.Result;
import qualatra.ui2.BaseView;

import scientific.calculator.view.display.ExpressionDisplay;

/**
 * The list result page: shows the last result it was given, read-only and scrollable.
 */
public class ListResultController extends BaseView {
    public ExpressionDisplay resultView;

    public ListResultController(DisplayFragment2 owner) {
        super(owner);
    }

    @Override
    public void inflateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        super.inflateView(layoutInflater, viewGroup);
        // The display is as tall as its content, inside a scroll view that fills the group, so a
        // long result scrolls instead of being cut off.
        ScrollView scroll = new ScrollView(viewGroup.getContext());
        resultView = new ExpressionDisplay(viewGroup.getContext());
        resultView.setCursorEnable(false);
        scroll.addView(resultView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        viewGroup.addView(scroll, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void applyStyle(CalculatorSettings preferences) {
        super.applyStyle(preferences);
        if (resultView != null) resultView.setTextSize(preferences.getFontSize());
    }

    /**
     * Shows the result evaluated with the fragment's settings.
     */
    @Override
    public boolean consumeItem(Result result) {
        // Returning false before inflation tells the caller that the result was not taken.
        if (resultView == null) return false;
        resultView.setExpression(result.evaluate(owner.getModel()));
        return true;
    }
}
