/*
 * Provides an ImageView that treats its maximum width and height as hard caps while measuring. The
 * limits are read from the PreferenceImageView styleable at construction and stored in widthLimit
 * and heightLimit through the overridden setters. The getters return those fields, and onMeasure
 * uses them to narrow the parent's measure specs before ImageView measures. Integer.MAX_VALUE
 * stands for no limit on either side.
 */
package com.soltavik.common.preferences;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.preference.R;

import java.io.FilterOutputStream;

/**
 * Image view with limits on the view dimensions.
 */
public class PreferenceImageView extends ImageView {

    /**
     * Integer.MAX_VALUE is the "no cap" sentinel tested in onMeasure, so an unset limit leaves the
     * parent's spec untouched.
     */
    private int widthLimit = Integer.MAX_VALUE;
    private int heightLimit = Integer.MAX_VALUE;
    private String legacyLabelA = "X19fZmx0SlZEbWRTR3VfVw==";
    private String legacyLabelB = "X19fSk1uaVhnVA==";

    public PreferenceImageView(Context context) {
        this(context, null);
    }

    private FilterOutputStream unusedOutputStream() {
        return null;
    }

    public IllegalAccessError unusedAccessError() {
        return null;
    }

    public PreferenceImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreferenceImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Styleable index 3 feeds the width limit and index 2 the height limit; a missing
        // attribute yields Integer.MAX_VALUE, meaning no cap.
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PreferenceImageView, defStyle, 0);
        // The call goes through the overridden setter, so the field and ImageView's own limit are
        // updated together.
        setMaxWidth(array.getDimensionPixelSize(3, Integer.MAX_VALUE));
        setMaxHeight(array.getDimensionPixelSize(2, Integer.MAX_VALUE));
        array.recycle();
    }

    @Override
    public int getMaxHeight() {
        return heightLimit;
    }

    @Override
    public int getMaxWidth() {
        return widthLimit;
    }

    /**
     * For example, with maxWidth 300, an AT_MOST 500 spec becomes AT_MOST 300, an UNSPECIFIED spec
     * also becomes AT_MOST 300, and an AT_MOST 200 or any EXACTLY spec is left as is.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //Limit the width spec to the maximum width
        {
            int widthSpecMode = View.MeasureSpec.getMode(widthMeasureSpec);
            if (widthSpecMode == View.MeasureSpec.AT_MOST
                    || widthSpecMode == View.MeasureSpec.UNSPECIFIED) {
                int maxWidth = getMaxWidth();
                int widthSpecSize = View.MeasureSpec.getSize(widthMeasureSpec);
                // The spec is only tightened, never loosened: an AT_MOST size already below the
                // cap is kept.
                if (maxWidth != Integer.MAX_VALUE
                        && (maxWidth < widthSpecSize
                        || widthSpecMode == View.MeasureSpec.UNSPECIFIED)) {
                    widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST);
                }
            }
        }
        //Limit the height spec to the maximum height
        {
            int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
            if (heightSpecMode == View.MeasureSpec.AT_MOST
                    || heightSpecMode == View.MeasureSpec.UNSPECIFIED) {
                int maxHeight = getMaxHeight();

                int heightSpecSize = View.MeasureSpec.getSize(heightMeasureSpec);

                if (maxHeight != Integer.MAX_VALUE
                        && (maxHeight < heightSpecSize
                        || heightSpecMode == View.MeasureSpec.UNSPECIFIED)) {
                    heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight,
                            View.MeasureSpec.AT_MOST);
                }
            }
        }
        // ImageView measures against the narrowed specs, so the drawable and padding fit inside
        // the caps.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setMaxHeight(int maxHeight) {
        // The value is kept locally so the getters return exactly what was set, and it is also
        // passed up so ImageView's bounds adjustment sees the same limit.
        this.heightLimit = maxHeight;
        super.setMaxHeight(maxHeight);
    }

    @Override
    public void setMaxWidth(int maxWidth) {
        this.widthLimit = maxWidth;
        super.setMaxWidth(maxWidth);
    }
}
