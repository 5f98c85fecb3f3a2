/*
 * A NestedScrollView that forwards every scroll-position change to one optional
 * ScrollChangeListener after the superclass has handled it. The listener sits in a public field
 * set through setScrollChangeListener. Without a listener, scrolling just runs the base class
 * behaviour.
 */
package scientific.calculator.view.scrollview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import qualatra.scroll.ScrollChangeListener;

public class ObservableNestedScrollView extends NestedScrollView {
    /**
     * Only one listener is kept: setting a new one replaces the old, and null turns forwarding
     * off.
     */
    public ScrollChangeListener scrollListener = null;

    public String extraTextOne = "X19fWG5TSXRwamVGcU9WSw==";
    public String extraTextTwo = "X19fX1dEdHFyQmJEX1JMT1Q=";

    public ObservableNestedScrollView(Context context) {
        super(context);
    }

    public void setScrollChangeListener(ScrollChangeListener listener) {
        this.scrollListener = listener;
    }

    public ObservableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Super runs first so the base class finishes its own scroll handling before the listener
        // sees the offsets. l and t are the new horizontal and vertical scroll positions, and oldl
        // and oldt are the previous ones.
        super.onScrollChanged(l, t, oldl, oldt);

        if (scrollListener != null) {
            scrollListener.onScrollChanged(l, t, oldl, oldt);
        }
    }
}
