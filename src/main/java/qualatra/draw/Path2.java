/*
 * Platform-neutral path, made through Graphics.newPath and drawn with Canvas2.drawPath; Direction
 * gives the winding of the shapes added to it.
 */
package qualatra.draw;

/**
 * Outline made of lines and arcs.
 */
public interface Path2 {
    enum Direction {
        CW, CCW
    }

    void reset();

    void moveTo(float x, float y);

    void lineTo(float x, float y);

    void addRect(RectF2 rectF, Direction direction);

    void close();

    void addArc(RectF2 rectF, float startAngle, float sweepAngle, boolean forceMoveTo);

    void rewind();

    /**
     * addCircle passes its arguments here unchanged, so an implementation sees only x, y and
     * radius.
     */
    void addRoundRect(float x, float y, float radius, Direction direction);

    void addOval(RectF2 rectF, float startAngle, float sweepAngle);

    void arcTo(float left, float top, float right, float bottom, Direction direction);

    /**
     * A circle around (x, y); the platform paths take addRoundRect's arguments as a circle.
     */
    default void addCircle(float x, float y, float radius, Direction direction) {
        addRoundRect(x, y, radius, direction);
    }
}
