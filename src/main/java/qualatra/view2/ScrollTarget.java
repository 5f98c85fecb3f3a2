package qualatra.view2;

import android.view.View;

/**
 * Scrolling surface. DualScrollController implements it over two Android scroll views.
 */
public interface ScrollTarget {
    void scrollBy(int x, int y);
    boolean containsChild(View child);
    int getHeight();
    int getScrollX();
    int getScrollY();
    int getWidth();
    void smoothScrollTo(int dx, int dy);
}
