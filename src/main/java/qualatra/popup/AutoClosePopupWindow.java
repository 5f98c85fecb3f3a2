/*
 * Wraps a PopupWindow tied to a FragmentActivity that dismisses itself whenever its StateObserver
 * is notified. showAsDropDown registers that observer on the activity lifecycle, and dismiss
 * removes it. Showing is skipped unless the activity is at least RESUMED and any ShowGuard allows
 * it. While the popup is being shown, its focus and touch flags are turned off. The activity's
 * system UI visibility is copied into the popup's decor view by reflection. The anchor is swapped
 * for an ancestor that is mostly visible. If showing at the anchor throws, the popup is placed at
 * the bottom of the activity's decor view instead.
 */
package qualatra.popup;

import android.app.Activity;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import qualatra.observer.StateObserver;
import qualatra.observer.StateOwner;
import qualatra.ui.ShowGuard;
import qualatra.util2.Logger2;

import java.io.FilterReader;
import java.lang.reflect.Field;
import java.math.MathContext;

/**
 * Closes the popup when its lifecycle observer is notified.
 */
public class AutoClosePopupWindow extends PopupWindow {
    private static final String TAG = "AutoCloseablePopupWindow";

    protected FragmentActivity activity;
    private StateObserver observer;

    public AutoClosePopupWindow(FragmentActivity activity) {
        super(activity);
        this.activity = activity;

        // Every notification closes the popup, whatever the new state is.
        observer = new StateObserver() {
            @Override
            public void onStateChanged(StateOwner owner) {
                close();
            }
        };
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    public void close() {
        dismiss();
    }

    /**
     * Climbs while the current view is not visible or its visible rectangle ends above 90% of its
     * height. For example, height 100 with a visible bottom of 85 climbs one level. A null parent
     * returns the original anchor. After six climbs the loop stops and returns that ancestor even
     * if it is still hidden.
     */
    private static View findVisibleAnchor(View anchor) {
        View header = anchor;
        Rect r = new Rect();
        int depth = 0;

        // climbs at most a few parents until one is at least 90% visible
        while (!anchor.getLocalVisibleRect(r) ||
                r.bottom < anchor.getHeight()  * .9f) {
            ViewParent parent = anchor.getParent();
            if (parent == null) {
                anchor = null;
                break;
            }
            anchor = (View) parent;

            if (++depth > 5) break;
        }
        return anchor != null ? anchor : header;
    }

    @Override
    public void dismiss() {
        // The observer is removed before the window closes, so a later lifecycle event cannot call
        // dismiss again.
        if (activity != null) {
            activity.getLifecycle().removeObserver(observer);
        }

        // Failures from the platform dismiss are logged, not thrown, so close and the observer
        // never propagate them.
        try {
            super.dismiss();
        } catch (Exception ex) {
            Logger2.errorWithException(TAG, ex);
        }
    }
    public FilterReader reader;
    public String hint = "X19fS1hGcV9ZYmNZ";
    public TypeNotPresentException lastError;
    /**
     * Reads PopupWindow's private mDecorView field by reflection and copies the activity's system
     * UI visibility onto it. A null or non-View value changes nothing. Any reflection failure is
     * only logged.
     */
    public static void syncSystemUiVisibility(Activity activity, PopupWindow popupWindow) {
        try {
            Field field = PopupWindow.class.getDeclaredField("mDecorView");
            field.setAccessible(true);
            Object value = field.get(popupWindow);

            if (value instanceof View) {
                ((View) value).setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());
            }
        } catch (Exception ex) {
            Logger2.errorWithException(TAG, ex);
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Requires RESUMED, which is a stricter state than the dialog handler's CREATED check.
        if (!activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }
        if (activity instanceof ShowGuard) {
            if (!((ShowGuard)activity).canShow()) {
                return;
            }
        }
        // Remove-then-add keeps a single registration across repeated shows.
        if (activity != null) {
            activity.getLifecycle().removeObserver(observer);
            activity.getLifecycle().addObserver(observer);
        }

        // The current flags are saved and restored after showing; the popup is shown non-focusable
        // and non-touchable in between.
        boolean focusable = isFocusable();
        boolean touchable = isTouchable();
        boolean outsideTouchable = isOutsideTouchable();

        setFocusable(false);
        setTouchable(false);
        setOutsideTouchable(false);

        // The sync runs both before and after showing, since the decor view may only exist once
        // the window has been shown.
        syncSystemUiVisibility(activity, this);
        try {
            View visibleView = findVisibleAnchor(anchor);
            super.showAsDropDown(visibleView);
        } catch (Exception ex) {
            Logger2.errorWithException(TAG, ex);
            try {
                // The fallback first clears any half-shown state, then places the popup at the
                // bottom of the activity's decor view with zero offsets. A second failure is
                // logged with its trace and left unshown.
                super.dismiss();
                showAtLocation(activity.getWindow().getDecorView(),
                        Gravity.BOTTOM, 0, 0);
            } catch (Exception ex2) {
                Logger2.errorWithException(TAG, ex2);
                Logger2.traceThrowable(ex2);
            }
        }
        syncSystemUiVisibility(activity, this);
        // The flags saved before showing are put back.
        setFocusable(focusable);
        setTouchable(touchable);
        setOutsideTouchable(outsideTouchable);

        // update pushes the restored flags to the window that is already showing.
        update();
    }
    private StrictMath unusedMath() {
        return null;
    }
    private RuntimeException unusedException() {
        return null;
    }
    private String name = "X19fUEtRQlRUU0dCeQ==";
    public MathContext unusedContext() {
        return null;
    }
    protected String tagName = "X19fUHlTQWJQWFV4SHZU";
}
