/*
 * Builds the tabs of SegmentedTabs from text titles and exposes the checked index as the selected
 * one. selectIndex goes through check, so the listener hears of the change.
 */
package scientific.calculator.c880.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Segmented tabs made from text options, one of which is selected.
 */
public class OptionSelectorView extends SegmentedTabs {

    public OptionSelectorView(Context context) {
        super(context);
    }

    public OptionSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOption(String title) {
        TextView option = new TextView(getContext());
        option.setText(title);
        option.setGravity(Gravity.CENTER);
        // Zero width with weight 1 gives every option an equal share of the row.
        addView(option, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void selectIndex(int index) {
        check(index);
    }

    public int getSelectedIndex() {
        return getCheckedIndex();
    }
}
