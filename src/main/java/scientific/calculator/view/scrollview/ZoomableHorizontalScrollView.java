/*
 * A HorizontalScrollView that renders on a software layer, set in each constructor, and lets
 * multi-touch gestures pass to its children while zoom is enabled. It also declines to intercept
 * once the visible window reaches past the right end of its first child. As a ScrollTarget it
 * scrolls to the horizontal edge or reports whether a view is a direct child.
 */
package scientific.calculator.view.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import qualatra.view2.ScrollTarget;

public class ZoomableHorizontalScrollView extends HorizontalScrollView implements ScrollTarget {
    public boolean zoomEnabled = true;

    public String extraTextThree = "X19fTnNzdFdBa0NVV0pO";
    public String extraTextFour = "X19fZEhIb3B2eUxM";

    public ZoomableHorizontalScrollView(Context context) {
        super(context);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public void scrollToEdge(int verticalDirection, int horizontalDirection) {
        try {
            // Only the horizontal direction is used; fullScroll expects View.FOCUS_LEFT or
            // View.FOCUS_RIGHT. Any exception is discarded.
            fullScroll(horizontalDirection);
        } catch (Exception e) {
        }
    }

    @Override
    public boolean containsChild(View view) {
        for (int i = 0; i < getChildCount(); i++)
            if (getChildAt(i) == view) return true;
        return false;
    }

    public ZoomableHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public ZoomableHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The rule order matters: a multi-touch gesture with zoom on is released before the
        // content-width check runs.
        if (zoomEnabled && ev.getPointerCount() >= 2)
            return false;
        else if (getChildAt(0).getMeasuredWidth() < getScrollX() + getWidth())
            return false;
        else return super.onInterceptTouchEvent(ev);
    }

    public void setEnableZoom(boolean enable) {
        this.zoomEnabled = enable;
    }
}
