/*
 * Draws polygons, lines and text on one canvas through three anti-aliased paints for fill, outline
 * and text, plus one reused path. Each draw call sets its colour on the shared paint just before
 * drawing, so a stroke width or text size set earlier holds for every later call.
 */
package qualatra.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Draws the parts of a 3D plot (filled polygons, lines, text) on an Android canvas.
 */
public class CanvasPainter {
    private final Canvas canvas;
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Shared by lines and polygon outlines.
     */
    private final Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public CanvasPainter(Canvas canvas) {
        this.canvas = canvas;
        fill.setStyle(Paint.Style.FILL);
        stroke.setStyle(Paint.Style.STROKE);
    }

    public void clear(int color) {
        canvas.drawColor(color);
    }

    public void setStrokeWidth(float width) {
        stroke.setStrokeWidth(width);
    }

    public void setTextSize(float size) {
        text.setTextSize(size);
    }

    /**
     * A polygon through n points, filled and outlined; a colour of 0 skips that part.
     */
    public void drawPolygon(float[] xs, float[] ys, int n, int fillColor, int strokeColor) {
        // Rewind empties the reused path; without it each polygon would add to the last. xs and ys
        // need at least n entries and n at least one, since the first point is always read.
        path.rewind();
        path.moveTo(xs[0], ys[0]);
        for (int i = 1; i < n; i++) {
            path.lineTo(xs[i], ys[i]);
        }
        path.close();
        if (fillColor != 0) {
            fill.setColor(fillColor);
            canvas.drawPath(path, fill);
        }
        if (strokeColor != 0) {
            stroke.setColor(strokeColor);
            canvas.drawPath(path, stroke);
        }
    }

    public void drawLine(float x1, float y1, float x2, float y2, int color) {
        stroke.setColor(color);
        canvas.drawLine(x1, y1, x2, y2, stroke);
    }

    public void drawText(String value, float x, float y, int color) {
        text.setColor(color);
        canvas.drawText(value, x, y, text);
    }
}
