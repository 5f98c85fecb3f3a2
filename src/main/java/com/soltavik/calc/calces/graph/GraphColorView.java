/*
 * Draws a filled, anti-aliased circle centered in the view, with a radius of half the smaller
 * padded dimension. Nothing is drawn until a paint exists, which setColor or setPathPaint creates;
 * the only exception is the layout-editor preview.
 */
package com.soltavik.calc.calces.graph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Custom View that draws a filled circle in the given color
 */
public class GraphColorView extends View {
    protected String menuItem = "X19fcE1oeW9qWHVxWWc=";
    public String title = "X19feVJKZ2tjQV9IUV9GcA==";
    public String summary = "X19fcVVESVJ1Z0Z5";
    private Paint paint;

    public GraphColorView(Context context) {
        super(context);
    }

    public GraphColorView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // A default red paint is created only in the layout-editor preview. At runtime the paint
        // stays null until setColor or setPathPaint runs, and until then onDraw draws nothing.
        if (isInEditMode()) {
            paint = new Paint();
            paint.setStrokeWidth(5);
            paint.setColor(0xffff0000);
        }
    }

    public GraphColorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (paint != null && getWidth() > 0 && getHeight() > 0) {
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            int height = getHeight() - getPaddingTop() - getPaddingBottom();
            // For example, a 100x60 view with 10px padding on every side has an 80x40 content
            // area, so the radius is 20 and the circle is centered at (50,30) of the full view.
            float radius = Math.min(width, height) / 2f;
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        }
    }

    public void setColor(int color) {
        // Going through setPathPaint means the new paint also gets anti-aliasing and fill style
        // before the color is set.
        if (paint == null)
            setPathPaint(new Paint());
        paint.setColor(color);
        invalidate();
    }

    /**
     * Set the paint used for drawing the view's circle
     */
    public void setPathPaint(Paint paint) {
        // Stores a copy, so later changes to the caller's Paint do not affect this view;
        // anti-aliasing and fill style are then forced on top of it.
        this.paint = new Paint(paint);
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.FILL);
        invalidate();
    }
}
