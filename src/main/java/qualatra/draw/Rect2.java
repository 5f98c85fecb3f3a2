/*
 * Mutable rectangle with public int edges; set replaces all four at once, and nothing keeps left
 * below right.
 */
package qualatra.draw;

/**
 * Rectangle with int edges.
 */
public class Rect2 {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public Rect2() {
    }

    public Rect2(int left, int top, int right, int bottom) {
        set(left, top, right, bottom);
    }

    public void set(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Rect2(2, 3, 10, 7) gives width 8 and height 4; swapped edges give negative sizes.
     */
    public int width() {
        return right - left;
    }

    public int height() {
        return bottom - top;
    }
}
