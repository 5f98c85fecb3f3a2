/*
 * Keeps one checked index and mirrors it onto the children's selected state. Taps and direct calls
 * both go through check, which is the only place the listener is called.
 */
package scientific.calculator.c880.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A row of tabs, one child view each, of which one is checked (shown selected). Tapping a tab
 * checks it and tells the listener the previous and the new index.
 */
public class SegmentedTabs extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SegmentedTabs tabs, int oldIndex, int newIndex);
    }

    /**
     * -1 means no tab is checked.
     */
    private int checkedIndex = -1;
    private OnCheckedChangeListener listener;

    public SegmentedTabs(Context context) {
        super(context);
    }

    public SegmentedTabs(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // The index is read at tap time, so it follows later changes to the children.
        child.setOnClickListener(v -> check(indexOfChild(v)));
        child.setSelected(indexOfChild(child) == checkedIndex);
    }

    @Override
    public void removeAllViews() {
        super.removeAllViews();
        // Clearing the tabs resets the index without telling the listener.
        checkedIndex = -1;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public int getCheckedIndex() {
        return checkedIndex;
    }

    /** Checks the tab at index; the listener hears of it only when the index changes. */
    public void check(int index) {
        int old = checkedIndex;
        checkedIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
        // There is no range check: check(5) on three tabs deselects them all and still reports,
        // for example, 0 to 5. Checking the same index again only repaints the selection.
        if (old != index && listener != null) {
            listener.onCheckedChanged(this, old, index);
        }
    }
}
