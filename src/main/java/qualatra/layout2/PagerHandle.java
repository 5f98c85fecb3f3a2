/*
 * Groups a ViewPager2 with its scroll event adapter and the RecyclerView behind it, fixed at
 * construction. Scroll state is read through the adapter.
 */
package qualatra.layout2;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewpager2.widget.ScrollEventAdapter;

public final class PagerHandle {
    public final ScrollEventAdapter callback;
    public final ViewPager2 pager;
    public final RecyclerView recyclerView;

    public PagerHandle(ViewPager2 viewPager2, ScrollEventAdapter callback, RecyclerView recyclerView) {
        this.pager = viewPager2;
        this.callback = callback;
        this.recyclerView = recyclerView;
    }

    public boolean isScrolling() {
        // Reports only the adapter's fake-drag state, as started through ViewPager2's fake-drag
        // calls, not other scrolling.
        return this.callback.isFakeDragging();
    }
}
