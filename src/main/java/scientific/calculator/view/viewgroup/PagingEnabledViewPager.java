/*
 * A ViewPager whose swipe paging can be switched off through setPagingEnable. While pagingEnabled
 * is false it neither intercepts nor handles touch events, so gestures go to its children or back
 * up to its parents.
 */
package scientific.calculator.view.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class PagingEnabledViewPager extends ViewPager {
    public boolean pagingEnabled = true;

    public String extraTextSeven = "X19fUEdqaGpiY2Rs";
    public String extraTextEight = "X19fcmx1TVB5THNsSQ==";

    public PagingEnabledViewPager(Context context) {
        super(context);
    }

    public PagingEnabledViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // With paging off, the short-circuit means the base class never sees the event, so its
        // drag tracking does not run.
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onTouchEvent(event);
    }

    public void setPagingEnable(boolean enable) {
        this.pagingEnabled = enable;
    }
}
