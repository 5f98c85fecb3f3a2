/*
 * Contract for a scrollable area that can jump to an edge, report its size and offsets,
 * smooth-scroll and say whether a view is one of its children.
 */
package qualatra.view2;

import android.view.View;

public interface ScrollTarget {
    void scrollToEdge(int verticalDirection, int horizontalDirection);
    boolean containsChild(View child);
    int getHeight();
    int getScrollX();
    int getScrollY();
    int getWidth();
    void smoothScrollTo(int dx, int dy);
}
