/*
 * Stack of input rows driven through ViewCallback: getAnchorView appends a freshly inflated row
 * and returns it, onIndexChanged and onReset remove rows, and setTextSize resizes every EditorView
 * anywhere inside.
 */
package scientific.calculator.c880.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import qualatra.view2.ViewCallback;
import qualatra.editor2.EditorView;

import scientific.calculator.app.R;

public class InputRowsLayout extends LinearLayout implements ViewCallback {
    public String tagKey = "X19fZFlFZFhyUHhFU05LdA==";
    public String labelKey = "X19fQVRlYW1Oc3ZIa3hq";

    /**
     * Walks the view tree depth first, so EditorViews nested at any depth get the size and other
     * leaf views are skipped.
     */
    public final void applyTextSize(ViewGroup viewGroup, int i) {
        for (int i2 = 0; i2 < viewGroup.getChildCount(); i2++) {
            View childAt = viewGroup.getChildAt(i2);
            if (childAt instanceof EditorView) {
                ((EditorView) childAt).setTextSize(i);
            } else if (childAt instanceof ViewGroup) {
                applyTextSize((ViewGroup) childAt, i);
            }
        }
    }

    public InputRowsLayout(Context context) {
        super(context);
    }

    @Override // qualatra.view2.ViewCallback
    public void onIndexChanged(int i) {
        // Removes the row at index i; any later rows shift down by one index.
        removeView(getChildAt(i));
    }

    @Override // qualatra.view2.ViewCallback
    public void onReset() {
        removeAllViews();
    }

    @Override // qualatra.view2.ViewCallback
    public ViewGroup getAnchorView() {
        // Before appending, sets a view inside the current last row to VISIBLE; with no rows yet
        // there is nothing to change.
        if (getChildCount() >= 1) {
            View findViewById = getChildAt(getChildCount() - 1).findViewById(R.id.hymhfqp_idqefknaru_ssgrrtwupwq);
            if (findViewById != null) {
                findViewById.setVisibility(View.VISIBLE);
            }
        }
        // Inflated without attaching so addView can place it last with full width and wrap-content
        // height.
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.mrltyfgxvdhhrvoahahshshgerxjhapnxqyilfvbzadwvnrusdflf, this, false);
        addView(viewGroup, getChildCount(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return viewGroup;
    }

    public InputRowsLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public InputRowsLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public void setTextSize(int i) {
        applyTextSize(this, i);
    }
}
