/*
 * A vertical ScrollView that stays out of multi-touch gestures while zoom is enabled, so a pinch
 * reaches its children instead of being taken as a scroll. As a ScrollTarget it reports whether a
 * view is a direct child and jumps to an edge. After each layout it picks a software layer or its
 * starting layer type from its width compared with the screen width. It also forwards scroll
 * changes to an optional listener.
 */
package scientific.calculator.view.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import qualatra.scroll.ScrollChangeListener;
import qualatra.view2.ScrollTarget;

public class ZoomScrollView extends ScrollView implements ScrollTarget {
    public boolean zoomEnabled = true;
    /**
     * Captured at construction so onLayout can restore the view's starting layer type when the
     * width drops back.
     */
    public final int defaultLayerType = this.getLayerType();
    public ScrollChangeListener scrollListener = null;

    public ZoomScrollView(Context context) {
        super(context);
    }

    @Override
    public void scrollToEdge(int verticalDirection, int horizontalDirection) {
        // Only the vertical direction is used, and horizontalDirection is ignored. fullScroll
        // expects View.FOCUS_UP or View.FOCUS_DOWN.
        this.fullScroll(verticalDirection);
    }

    @Override
    public boolean containsChild(View view) {
        // Compares direct children by identity only, so a grandchild gives false.
        for (int i = 0; i < getChildCount(); i++)
            if (getChildAt(i) == view) return true;
        return false;
    }

    public void setScrollChangeListener(ScrollChangeListener listener) {
        this.scrollListener = listener;
    }

    public ZoomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With zoom on and two or more pointers down, the view never intercepts, and the children
        // keep the gesture.
        if (this.zoomEnabled && ev.getPointerCount() >= 2)
            return false;
        // Any exception from the base interception is swallowed and treated as not intercepting.
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int w = getWidth();
        int maxW = getContext().getResources().getDisplayMetrics().widthPixels;
        // Software layer once the view is wider than a third of the screen
        int layerType = (3 * w > maxW ? LAYER_TYPE_SOFTWARE : defaultLayerType);
        setLayerType(layerType, null);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (scrollListener != null) {
            scrollListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public void setEnableZoom(boolean enable) {
        this.zoomEnabled = enable;
    }
}
