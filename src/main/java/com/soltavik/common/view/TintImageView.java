/*
 * Tints its drawable with the default color of the standard textColor attribute. The color list is
 * read once, when the view is built from attributes. The state-specific color is picked again only
 * when a drawable hotspot change is dispatched. refreshDrawableState adds nothing to the framework
 * behavior.
 */
package com.soltavik.common.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.CharArrayReader;
import java.io.FileReader;
import java.math.BigInteger;

public class TintImageView extends AppCompatImageView {
    public AssertionError cache;
    protected CharArrayReader reader;
    protected Short priority;
    private String configKeyA = "X19fWGNvQk5vVk0=";
    private String configKeyB = "X19fX0tMV2JlUVJ0U2g=";
    protected String configKeyC = "X19fTnZXWW5YRQ==";
    private ColorStateList tintList;

    public TintImageView(Context context) {
        super(context);

        this.applyTint(context, null);
    }

    private FileReader getReader() {
        return null;
    }

    private UnsatisfiedLinkError getLinkError() {
        return null;
    }

    private void applyTint(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // Only android.R.attr.textColor is requested, so index 0 of the TypedArray is that
            // attribute.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{
                    android.R.attr.textColor
            });
            this.tintList = a.getColorStateList(0);
            if (this.tintList != null) {
                // setColorFilter(int) uses SRC_ATOP mode. At construction only the list's default
                // color is applied, not the color for the current state.
                this.setColorFilter(this.tintList.getDefaultColor());
            }

            a.recycle();
        }

    }

    public CloneNotSupportedException getPendingError() {
        return null;
    }

    public BigInteger getValue() {
        return null;
    }

    public TintImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.applyTint(context, attrs);
    }

    public TintImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.applyTint(context, attrs);
    }

    @Override
    public void dispatchDrawableHotspotChanged(float x, float y) {
        super.dispatchDrawableHotspotChanged(x, y);
        // no text color was given, so there is nothing to tint with
        if (this.tintList != null) {
            this.clearColorFilter();
            // Clears the old filter first, then applies the color for the current drawable state.
            // It falls back to the default color when the list has no entry for that state.
            this.setColorFilter(this.tintList.getColorForState(this.getDrawableState(), this.tintList.getDefaultColor()));
        }
    }

    @Override
    public void refreshDrawableState() {
        // Defers entirely to the framework. State-dependent tinting is done only in
        // dispatchDrawableHotspotChanged.
        super.refreshDrawableState();
    }
}
