/*
 * Holds an immutable pair of integer pixel coordinates.
 */
package qualatra.graphics;

/**
 * A point in screen pixels.
 */
public class ScreenPoint {
    public final int x;
    public final int y;

    public ScreenPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
