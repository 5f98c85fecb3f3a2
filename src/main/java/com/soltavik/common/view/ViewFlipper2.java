/*
 * A ViewFlipper that can start on a child chosen in the layout and that reports each
 * setDisplayedChild call to a single listener. readAttributes holds the chosen index until
 * inflation has added the children, and onFinishInflate then applies it. The setDisplayedChild
 * override notifies the listener after each switch.
 */
package com.soltavik.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

import qualatra.config2.ResourceIds;

public class ViewFlipper2 extends ViewFlipper {
    public String configKeyA = "X19fUnJmeXVUVVM=";
    private String configKeyB = "X19fa0xsWU5BQU1MVHRI";
    private String configKeyC = "X19feVNMSEFY";
    private DisplayedChildListener listener;
    public InstantiationException lastError;
    /**
     * Null when the attribute is absent, so the flipper keeps its default first child.
     */
    private Integer initialChild;

    public ViewFlipper2(Context context) {
        super(context);

        this.readAttributes(context, null);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            try {
                TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.StyleAttrs.VIEW_FLIPPER2);
                if (a.hasValue(ResourceIds.StyleAttrs.VIEW_FLIPPER2_DISPLAYED_CHILD)) {
                    this.initialChild = a.getInteger(ResourceIds.StyleAttrs.VIEW_FLIPPER2_DISPLAYED_CHILD, 0);
                }
                a.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public NoSuchMethodError getError() {
        return null;
    }

    /**
     * True when a child follows the shown one. With 3 children, index 1 gives 3 > 2, which is
     * true. Index 2 gives 3 > 3, which is false.
     */
    public boolean hasNextChild() {
        return this.getChildCount() > this.getDisplayedChild() + 1;
    }

    public ViewFlipper2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.readAttributes(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Applied here rather than in the constructor because the children exist only after
        // inflation. ViewAnimator wraps an index at or beyond the child count to 0.
        if (this.initialChild != null) {
            this.setDisplayedChild(this.initialChild);
        }

    }

    @Override
    public void setDisplayedChild(int whichChild) {
        super.setDisplayedChild(whichChild);
        if (this.listener != null) {
            // Reports getDisplayedChild rather than whichChild, so the listener sees the index
            // after wrapping. For example, whichChild 5 with 3 children reports 0.
            this.listener.onDisplayedChildChanged(this, this.getDisplayedChild());
        }

    }

    /**
     * Keeps only one listener. A new call replaces it, and null stops the callbacks.
     */
    public void setOnDisplayedChildIndexChanged(DisplayedChildListener listener) {
        this.listener = listener;
    }

    public interface DisplayedChildListener {
        void onDisplayedChildChanged(ViewFlipper2 flipper, int index);
    }
}
