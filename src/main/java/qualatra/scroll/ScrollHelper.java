/*
 * Contains a single stateless static helper and cannot be instantiated. It turns a view's position
 * into content coordinates of a scroll target and scrolls only as far as needed to show the view.
 */
package qualatra.scroll;

import android.view.View;
import android.view.ViewParent;

import qualatra.view2.ScrollTarget;

/**
 * Scrolls a scroll target just far enough that a view inside its content is fully shown.
 */
public final class ScrollHelper {

    private ScrollHelper() {
    }

    /**
     * The view's offset is summed up to the target's content child (scrolling inside the content
     * is not counted). A view outside the target
     * is left alone; a view larger than the target shows its top left corner.
     */
    public static void scrollIntoView(ScrollTarget target, View view) {
        int left = 0;
        int top = 0;
        View current = view;
        // Walks up the parents, adding each view's left and top offset, until it reaches the
        // direct child of the target. A parent that is not a View means the view lies outside the
        // target, and the method returns without scrolling.
        while (!target.containsChild(current)) {
            left += current.getLeft();
            top += current.getTop();
            ViewParent parent = current.getParent();
            if (!(parent instanceof View))
                return;
            current = (View) parent;
        }
        // The content child's own offset counts as well. The target's scroll is not added, because
        // getLeft and getTop ignore scrolling.
        left += current.getLeft();
        top += current.getTop();
        int x = target.getScrollX();
        int y = target.getScrollY();
        // Example: left 500, width 100, target width 300, scrollX 0. The right edge at 600 is past
        // 300, so x becomes 300, and left 500 is not below 300. For width 400 at left 100, x first
        // becomes 200 and then 100, so the left edge wins.
        if (left + view.getWidth() > x + target.getWidth())
            x = left + view.getWidth() - target.getWidth();
        if (left < x)
            x = left;
        if (top + view.getHeight() > y + target.getHeight())
            y = top + view.getHeight() - target.getHeight();
        if (top < y)
            y = top;
        // Calls smoothScrollTo only when the offsets actually change.
        if (x != target.getScrollX() || y != target.getScrollY())
            target.smoothScrollTo(x, y);
    }
}
