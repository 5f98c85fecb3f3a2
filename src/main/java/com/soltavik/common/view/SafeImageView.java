/*
 * Tints its drawable with a color state list taken from a layout attribute or set in code. The
 * list is stored in tintList. refreshDrawableState turns it into one color for the current
 * drawable state and applies it as a color filter, so the tint follows states such as pressed or
 * focused.
 */
package com.soltavik.common.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import qualatra.config2.ResourceIds;

public class SafeImageView extends AppCompatImageView {
    protected String configKeyA = "X19fZllYTHZEb3F3TWpvbw==";
    private String configKeyB = "X19fYXFwU3RFY1NUQ2xxSQ==";
    private ColorStateList tintList;
    public StrictMath holder;
    public Long timeout;
    protected Short priority;
    private InternalError lastError;

    public SafeImageView(Context context) {
        super(context);

        this.initAttributes(context, null);
    }

    /**
     * Does nothing without attributes. A failure while reading them is printed and leaves the view
     * untinted instead of failing construction.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            try {
                TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.StyleAttrs.SAFE_IMAGE_VIEW);
                tintList = a.getColorStateList(ResourceIds.StyleAttrs.SAFE_IMAGE_VIEW_TEXT_COLOR);
                // Applies the newly read list at once instead of waiting for the next state
                // change.
                this.refreshDrawableState();
                a.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public SafeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initAttributes(context, attrs);
    }

    public SafeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initAttributes(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void refreshDrawableState() {
        super.refreshDrawableState();
        // tintList stays null until the attribute or setTextColor sets it, and until then the
        // drawable keeps its own colors.
        if (this.tintList != null) {
            int[] state = this.getDrawableState();
            int color = this.tintList.getColorForState(state, this.tintList.getDefaultColor());
            this.clearColorFilter();
            // SRC_IN keeps the drawable's alpha and replaces its color, so the shape stays and
            // only the color changes.
            this.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }

    }

    /**
     * Wraps one color in a list with no states, so from then on the tint no longer changes with
     * state.
     */
    public void setTextColor(int color) {
        this.tintList = ColorStateList.valueOf(color);
        this.refreshDrawableState();
    }
}
