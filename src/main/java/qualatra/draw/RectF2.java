/*
 * Float counterpart of Rect2: public mutable edges, set replaces all four, and no ordering is
 * enforced.
 */
package qualatra.draw;

/**
 * Rectangle with float edges.
 */
public class RectF2 {
    public float left;
    public float top;
    public float right;
    public float bottom;

    public RectF2() {
    }

    public RectF2(float left, float top, float right, float bottom) {
        set(left, top, right, bottom);
    }

    public void set(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * RectF2(1.5f, 0, 4f, 2f) gives width 2.5 and height 2; with right below left the width is
     * negative.
     */
    public float width() {
        return right - left;
    }

    public float height() {
        return bottom - top;
    }
}
