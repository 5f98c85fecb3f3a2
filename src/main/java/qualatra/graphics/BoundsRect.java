/*
 * Public mutable fields, set together by setBounds, which the constructor also calls. Width and
 * height are sizes, so the right edge is at x + width.
 */
package qualatra.graphics;

/**
 * An integer rectangle: its left-top corner and its size.
 */
public class BoundsRect {
    public int x;
    public int y;
    public int width;
    public int height;

    public BoundsRect(int x, int y, int width, int height) {
        setBounds(x, y, width, height);
    }

    public void setBounds(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
