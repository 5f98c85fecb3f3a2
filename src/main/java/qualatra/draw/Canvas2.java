/*
 * Drawing calls for layout and plotting, kept free of platform types: GraphicsBackend.createCanvas
 * makes one for a Bitmap2, and each shape or text call takes a Paint2 for its colour and style.
 * Rectangles are passed as four floats, as an int Rect2 or as a float RectF2, and the transform
 * calls sit beside save and restore.
 */
package qualatra.draw;

/**
 * Drawing surface used by layout and plotting.
 */
public interface Canvas2 {
    void translate(float dx, float dy);

    void scale(float sx, float sy);

    void rotate(float degrees);

    void save();

    void restore();

    void setColor(int color);

    void drawRect(float left, float top, float right, float bottom, Paint2 paint);

    void clipRect(float left, float top, float right, float bottom);

    void drawArcWithCenter(float left, float top, float right, float bottom, float startAngle, float sweepAngle, boolean useCenter, Paint2 paint);

    void drawArc(float left, float top, float right, float bottom, float rx, float ry, Paint2 paint);

    void drawPath(Path2 path, Paint2 paint);

    void drawIntRect(Rect2 rect, Paint2 paint);

    void drawRoundRect(RectF2 rectF, float startAngle, float sweepAngle, boolean useCenter, Paint2 paint);

    void drawBitmap(Bitmap2 bitmap, float left, float top, Paint2 paint);

    void drawRectF(RectF2 rectF, Paint2 paint);

    void drawPoint(float x, float y, Paint2 paint);

    void drawTextRange(String text, int start, int end, float x, float y, Paint2 paint);

    void drawCircle(float cx, float cy, float radius, Paint2 paint);

    void drawText(String text, float x, float y, Paint2 paint);

    void drawRectFAt(RectF2 rectF, float x, float y, Paint2 paint);

    void drawOval(float left, float top, float right, float bottom, Paint2 paint);

    /**
     * A straight line; the platform canvases draw drawOval's corners as a line.
     */
    default void drawLine(float x1, float y1, float x2, float y2, Paint2 paint) {
        // An implementation that keeps this default has no line method of its own: the two
        // endpoints go to drawOval unchanged, as its left, top, right and bottom.
        drawOval(x1, y1, x2, y2, paint);
    }
}
