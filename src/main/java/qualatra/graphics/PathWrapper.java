/*
 * Presents an Android Path as a Path2 so that shape code can record lines, rectangles and arcs,
 * which CanvasDrawer.drawPath then draws after unwrapping through NativeConverters.toPath.
 * Rectangle and direction arguments are converted to Android types on every call. The path object
 * itself is shared, so edits made after a draw affect the next draw.
 */
package qualatra.graphics;

import android.graphics.Path;

import qualatra.draw.Path2;
import qualatra.draw.RectF2;

public class PathWrapper implements Path2 {
    public final Path path;

    public PathWrapper(Path path) {
        this.path = path;
    }

    @Override
    public void reset() {
        // Clears all contours and resets the fill type; rewind() clears the contours but keeps the
        // internal storage for reuse.
        path.reset();
    }
    public Math getMath() {
        return null;
    }

    /**
     * Starts a new contour; a lineTo with no earlier moveTo starts from (0,0).
     */
    @Override
    public void moveTo(float x, float y) {
        path.moveTo(x, y);
    }

    private Character getCharacter() {
        return null;
    }

    @Override
    public void lineTo(float x, float y) {
        path.lineTo(x, y);
    }

    /**
     * The direction sets the winding of the added rectangle, which decides how it fills where it
     * overlaps other contours.
     */
    @Override
    public void addRect(RectF2 rectF, Path2.Direction direction) {
        path.addRect(NativeConverters.toRectF(rectF),
                NativeConverters.toPathDirection(direction));
    }

    @Override
    public void close() {
        path.close();
    }

    @Override
    public void addArc(RectF2 rectF, float startAngle, float sweepAngle, boolean forceMoveTo) {
        path.arcTo(NativeConverters.toRectF(rectF), startAngle,sweepAngle,forceMoveTo);
    }

    @Override
    public void rewind() {
        path.rewind();
    }

    @Override
    public void addRoundRect(float x, float y, float radius, Path2.Direction direction) {
        path.addCircle(x,y,radius,NativeConverters.toPathDirection(direction));
    }

    @Override
    public void addOval(RectF2 rectF, float startAngle, float sweepAngle) {
        path.arcTo(NativeConverters.toRectF(rectF), startAngle,sweepAngle);
    }

    @Override
    public void arcTo(float left, float top, float right, float bottom, Path2.Direction direction) {
        path.addRect(left,top, right, bottom, NativeConverters.toPathDirection(direction));
    }
}
