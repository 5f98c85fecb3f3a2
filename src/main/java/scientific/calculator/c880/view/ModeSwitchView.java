/*
 * Every child added gets a click handler that checks it by its current position. select updates
 * the selection marks and calls the listener only for clicks, never for setCheckedValue.
 */
package scientific.calculator.c880.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Segmented switch between modes; each child stands for the mode code equal to its position and
 * the checked one is shown selected. The listener gets the checked child's view id and its code.
 */
public class ModeSwitchView extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(ModeSwitchView view, int id, int mode);
    }

    /**
     * -1 until something is checked, so no child starts selected.
     */
    private int checkedValue = -1;
    private OnCheckedChangeListener listener;

    public ModeSwitchView(Context context) {
        super(context);
    }

    public ModeSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // The position is looked up at click time, so it stays right if children are later
        // reordered or removed.
        child.setOnClickListener(v -> select(indexOfChild(v), true));
        child.setSelected(indexOfChild(child) == checkedValue);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    /** Checks the child for the mode code without telling the listener. */
    public void setCheckedValue(int mode) {
        select(mode, false);
    }

    private void select(int mode, boolean notify) {
        boolean changed = mode != checkedValue;
        checkedValue = mode;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == mode);
        }
        // Only a change to an index that has a child reaches the listener: tapping the checked
        // child again, or a code with no child, calls nothing, though the code is still stored.
        if (notify && changed && listener != null && mode >= 0 && mode < getChildCount()) {
            listener.onCheckedChanged(this, getChildAt(mode).getId(), mode);
        }
    }
}
