/*
 * Staggers each view's start in a slide transition by its distance from the slide edge and from
 * the epicenter. getStartDelay picks the view's position and direction (appearing or
 * disappearing), measures the scene root's on-screen rectangle, and passes it with the epicenter
 * to computeDistance. getSlideSize normalizes that distance to a fraction, which scales the
 * transition duration divided by distanceFactor. Example: duration 300, distanceFactor 3, fraction
 * 0.5 gives a delay of 50 for an appearing view and -50 for a disappearing one.
 */
package qualatra.transition;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;
import androidx.transition.VisibilityPropagation;

import androidx.core.view.ViewCompat;

/**
 * Delays the start of each view's transition according to its distance from the
 * slide edge and from the epicenter.
 */
public class SlidePropagation extends VisibilityPropagation {

    /**
     * Larger values shrink every delay: a delay is duration / distanceFactor times the distance
     * fraction.
     */
    public float distanceFactor = 3;
    public int slideEdge = Gravity.BOTTOM;

    public SlidePropagation() { }


    /**
     * Sets the edge (a {@link Gravity} value) from which the slide is measured.
     */
    public void setSlideEdge(int slideEdge) {
        this.slideEdge = slideEdge;
    }

    @Override
    public long getStartDelay(ViewGroup sceneRoot, Transition transition, TransitionValues startValues,
            TransitionValues endValues) {
        // With no captured values on either side there is no position to measure, so there is no
        // delay.
        if (startValues == null && endValues == null) {
            return 0;
        }
        Rect epicenter = transition.getEpicenter();
        int directionMultiplier;
        TransitionValues positionValues = startValues;
        // An appearing view (end values present, start not visible) is measured at its end
        // position with a positive delay; otherwise the start position is used with a negative
        // delay.
        if (endValues != null && getViewVisibility(startValues) != View.VISIBLE) {
            directionMultiplier = 1;
            positionValues = endValues;
        } else {
            directionMultiplier = -1;
        }
        int viewCenterX = getViewX(positionValues);
        int viewCenterY = getViewY(positionValues);
        int[] loc = new int[2];
        sceneRoot.getLocationOnScreen(loc);
        // Adds the root's translation to its screen location so the bounds match where it is
        // drawn.
        int left = loc[0] + Math.round(sceneRoot.getTranslationX());
        int top = loc[1] + Math.round(sceneRoot.getTranslationY());
        int right = left + sceneRoot.getWidth();
        int bottom = top + sceneRoot.getHeight();

        int epicenterX;
        int epicenterY;
        if (epicenter != null) {
            epicenterX = epicenter.centerX();
            epicenterY = epicenter.centerY();
        } else {
            // With no epicenter, the centre of the scene root's rectangle is used instead.
            epicenterX = (left + right) / 2;
            epicenterY = (top + bottom) / 2;
        }
        float distance = computeDistance(sceneRoot, viewCenterX, viewCenterY,
                epicenterX, epicenterY, left, top, right, bottom);
        float maxDistance = getSlideSize(sceneRoot);
        // A zero-sized scene root makes maxDistance 0, so this float division gives infinity or
        // NaN instead of throwing.
        float distanceFraction = distance / maxDistance;
        long duration = transition.getDuration();
        // A negative duration falls back to 300 so the delay still scales with a length.
        if (duration < 0) {
            duration = 300;
        }
        return Math.round(duration * directionMultiplier / distanceFactor * distanceFraction);
    }

    public final int computeDistance(View view, int viewX, int viewY,
            int epicenterX, int epicenterY, int left, int top, int right, int bottom) {
        int distance = 0;
        int slideEdge = this.slideEdge;
        // START and END are resolved to LEFT or RIGHT using the view's layout direction before the
        // switch, which only handles absolute edges.
        if (slideEdge == Gravity.START) {
            if (ViewCompat.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL) {
                slideEdge = Gravity.RIGHT;
            } else {
                slideEdge = Gravity.LEFT;
            }
        } else if (slideEdge == Gravity.END) {
            if (ViewCompat.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL) {
                slideEdge = Gravity.LEFT;
            } else {
                slideEdge = Gravity.RIGHT;
            }
        }
        switch (slideEdge) {
            case Gravity.LEFT:
                distance = right - viewX + Math.abs(epicenterY - viewY);
                break;
            case Gravity.TOP:
                distance = bottom - viewY + Math.abs(epicenterX - viewX);
                break;
            case Gravity.RIGHT:
                distance = viewX - left + Math.abs(epicenterY - viewY);
                break;
            case Gravity.BOTTOM:
                // Distance from the opposite edge plus the sideways offset from the epicenter: top
                // 0, viewY 400, epicenterX 500, viewX 300 gives 400 + 200 = 600; an unlisted edge
                // value leaves it 0.
                distance = viewY - top + Math.abs(epicenterX - viewX);
                break;
        }
        return distance;
    }

    public final int getSlideSize(ViewGroup sceneRoot) {
        int distance;
        // This reads the unresolved field, so START and END count as horizontal here; every other
        // value uses the height.
        switch (slideEdge) {
            case Gravity.LEFT:
            case Gravity.RIGHT:
            case Gravity.START:
            case Gravity.END:
                distance = sceneRoot.getWidth();
                break;
            default:
                distance = sceneRoot.getHeight();
                break;
        }
        return distance;
    }
}
