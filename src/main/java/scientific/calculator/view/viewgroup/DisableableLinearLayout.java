/*
 * A LinearLayout that, while disabled, claims every gesture during interception so its children
 * stop receiving it. setDisable toggles this, and it takes effect on the next intercepted event.
 */
package scientific.calculator.view.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class DisableableLinearLayout extends LinearLayout {
    public boolean disabled;

    public String extraTextSix = "X19fbnR2UmlSY3NOZA==";

    public DisableableLinearLayout(Context context) {
        super(context);
    }

    public DisableableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DisableableLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true sends the gesture to this layout's own onTouchEvent. A child that was
        // already tracking the gesture gets a cancel, and later gestures never reach the children.
        return disabled ? true : super.onInterceptTouchEvent(ev);
    }

    public void setDisable(boolean disable) {
        disabled = disable;
    }
}
