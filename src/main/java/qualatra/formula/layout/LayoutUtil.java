/*
 * Computes where a box of a given width and height sits inside a container rectangle and writes
 * the result into out; the container is only read.
 */
package qualatra.formula.layout;

import qualatra.draw.Rect2;

/**
 * Places a box of a given size inside a container by gravity (Android Gravity values).
 */
public final class LayoutUtil {
    private LayoutUtil() {
    }

    public static void place(int gravity, int width, int height, Rect2 container, Rect2 out) {
        // The low three bits pick the horizontal rule and bits 4-6 the vertical one. Any value
        // other than the two handled on each axis falls back to left or top.
        int horizontal = gravity & 0x07;
        int vertical = gravity & 0x70;
        if (horizontal == 0x01) {
            // Example: container 0..100 and width 41 give left = (100-41)/2 = 29, dropping the odd
            // pixel. A box wider than the container gets a negative offset and sticks out on both
            // sides.
            out.left = container.left + (container.right - container.left - width) / 2;
        } else if (horizontal == 0x05) {
            out.left = container.right - width;
        } else {
            out.left = container.left;
        }
        out.right = out.left + width;
        if (vertical == 0x10) {
            out.top = container.top + (container.bottom - container.top - height) / 2;
        } else if (vertical == 0x50) {
            out.top = container.bottom - height;
        } else {
            out.top = container.top;
        }
        out.bottom = out.top + height;
    }
}
