/*
 * Drives a decelerating float animation that the caller polls: each advance call measures real
 * time elapsed since startTime, eases between fromValue and toValue, and stores the result for
 * getValue. Nothing in the class sets fromValue, toValue, startTime or running, so the caller
 * assigns them before polling.
 */
package qualatra.ui3;

import android.content.Context;
import android.os.SystemClock;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * Animates a float value from a start value to an end value over the system's short animation time.
 */
public class ScrollAnimator {
    public String tagOne = "X19fc0h0Y3lqbVJvdUg=";
    public String tagTwo = "X19fU0l5VVQ=";
    public final int duration;
    public final Interpolator interpolator = new DecelerateInterpolator();

    public float currentValue;
    public float fromValue;
    public float toValue;
    public long startTime;
    public boolean running;

    public ScrollAnimator(Context context) {
        duration = context.getResources().getInteger(android.R.integer.config_shortAnimTime);
    }

    /**
     * Returns true for every frame produced, including the last one that snaps to toValue, and
     * false once stopped.
     */
    public boolean advance() {
        if (!running) {
            return false;
        }
        long elapsedDuration = SystemClock.elapsedRealtime() - startTime;
        if (elapsedDuration >= duration) {
            currentValue = toValue;
            running = false;
        } else {
            // With a duration of 200 and 100 elapsed, progress is 0.5 before the decelerate curve
            // eases it.
            float progress = elapsedDuration * 1.0f / duration;
            currentValue = fromValue + (interpolator.getInterpolation(progress) *
                    (toValue - fromValue));
        }
        return true;
    }

    public float getValue() {
        return currentValue;
    }

    public boolean isFinished() {
        return !running;
    }
}
