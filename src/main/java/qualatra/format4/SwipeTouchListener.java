/*
 * Drives a key from raw touch events: ACTION_DOWN arms the repeater on a main-looper Handler, a
 * move may turn the gesture into a swipe, and ACTION_UP decides which listener, if any, fires. The
 * fields hold per-gesture state that DOWN resets and stop() clears, so one instance follows one
 * touch at a time.
 */
package qualatra.format4;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch handling of keys that repeat: holding the key clicks it again after initialDelay and then
 * every repeatInterval milliseconds; swiping up from the key gives its long click instead; a
 * plain tap is one click.
 */
public class SwipeTouchListener implements View.OnTouchListener {
    private final int initialDelay;
    private final int repeatInterval;
    private final View.OnClickListener clickListener;
    private final View.OnLongClickListener longClickListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View touched;
    private float downY;
    private boolean repeated;
    private boolean swiped;

    /**
     * Reschedules itself every repeatInterval until stop() removes it; the touched check ends a
     * run that fires after release, and repeated tells ACTION_UP to skip its closing click.
     */
    private final Runnable repeater = new Runnable() {
        @Override
        public void run() {
            if (touched == null) {
                return;
            }
            repeated = true;
            clickListener.onClick(touched);
            handler.postDelayed(this, repeatInterval);
        }
    };

    public SwipeTouchListener(int initialDelay, int repeatInterval, View.OnClickListener clickListener,
                              View.OnLongClickListener longClickListener) {
        this.initialDelay = initialDelay;
        this.repeatInterval = repeatInterval;
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touched = view;
                downY = event.getY();
                repeated = false;
                swiped = false;
                view.setPressed(true);
                handler.postDelayed(repeater, initialDelay);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Y grows downward, so this is an upward move of more than half the key's height,
                // e.g. 41 px on an 80 px key; it counts only before the first repeat and cancels
                // the pending repeats.
                if (!repeated && !swiped && downY - event.getY() > view.getHeight() / 2f) {
                    swiped = true;
                    handler.removeCallbacks(repeater);
                }
                return true;
            case MotionEvent.ACTION_UP:
                stop(view);
                if (swiped) {
                    longClickListener.onLongClick(view);
                } else if (!repeated) {
                    clickListener.onClick(view);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                stop(view);
                return true;
            default:
                return false;
        }
    }

    private void stop(View view) {
        handler.removeCallbacks(repeater);
        view.setPressed(false);
        touched = null;
    }
}
