/*
 * Caps a LinearLayout's measured size at optional pixel bounds read from layout attributes.
 * Construction reads the two bounds once. onMeasure shrinks any larger incoming size before the
 * normal LinearLayout pass runs, so children are laid out inside the capped space.
 */
package com.soltavik.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import qualatra.config2.ResourceIds;

import java.io.InputStream;
import java.nio.CharBuffer;

public class BoundedLinearLayout extends LinearLayout {
    protected Iterable pendingItems;
    public Thread worker;
    public StringIndexOutOfBoundsException lastFault;
    /**
     * Maximum width in pixels. A value of 0, the default when the attribute is absent, means no
     * cap, as does 0 for maxHeight.
     */
    private final int maxWidth;
    private final int maxHeight;

    /**
     * Built from code without attributes, so both caps stay 0 and measuring is unchanged.
     */
    public BoundedLinearLayout(Context context) {
        super(context);
        this.maxWidth = 0;
        this.maxHeight = 0;
    }

    private CharBuffer getCharBuffer() {
        return null;
    }

    private ExceptionInInitializerError getInitError() {
        return null;
    }

    public InputStream getInputStream() {
        return null;
    }

    public Runnable getTask() {
        return null;
    }

    public BoundedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.StyleAttrs.BOUNDED_LINEAR_LAYOUT);
        this.maxWidth = a.getDimensionPixelSize(ResourceIds.StyleAttrs.BOUNDED_LINEAR_LAYOUT_MAX_WIDTH, 0);
        this.maxHeight = a.getDimensionPixelSize(ResourceIds.StyleAttrs.BOUNDED_LINEAR_LAYOUT_MAX_HEIGHT, 0);
        a.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only shrinks the size. AT_MOST 800 with maxWidth 600 becomes AT_MOST 600, while a size
        // of 500 is left alone. The original mode is kept, so an EXACTLY spec is forced down to
        // the cap. A spec of size 0 is never changed, because no positive cap is below it.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (maxWidth > 0 && maxWidth < width) {
            int mode = MeasureSpec.getMode(widthMeasureSpec);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, mode);
        }
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (maxHeight > 0 && maxHeight < height) {
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, mode);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
