package qualatra.transition;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

/**
 * Interpolates between two rectangles by interpolating left, top, right and bottom
 * individually, according to the animation fraction.
 */
public class RectEvaluator implements TypeEvaluator<Rect> {

    /**
     * When null, a new Rect is returned on every evaluate call. When non-null,
     * the results are stored in it and it is returned.
     */
    public Rect mutableRect;

    /**
     * Construct a RectEvaluator that returns a new Rect on every evaluate call.
     * To use an existing Rect, use {@link #RectEvaluator(Rect)} instead.
     */
    public RectEvaluator() {

    }

    /**
     * Construct a RectEvaluator that modifies and returns <code>reuseRect</code>
     * from {@link #evaluate(float, Rect, Rect)} calls.
     *
     * @param reuseRect The Rect to be modified and returned by evaluate.
     */
    public RectEvaluator(Rect reuseRect) {
        mutableRect = reuseRect;
    }

    /**
     * Linearly interpolates each component of the start and end Rect values,
     * with <code>fraction</code> representing the proportion between them.
     * <p>
     * If a Rect was passed to {@link #RectEvaluator(Rect)}, that Rect is modified
     * and returned; otherwise a new Rect is returned.
     * </p>
     *
     * @param fraction The fraction from the starting to the ending values
     * @param startValue The start value.
     * @param endValue The end value.
     * @return A Rect that is calculated from the start and end values.
     */
    @Override
    public Rect evaluate(float fraction, Rect startValue, Rect endValue) {
        // The int cast truncates toward zero, so small steps are dropped. For example, left going
        // from 0 to 10 at fraction 0.25 gives 0 + (int) 2.5 = 2. Fractions outside 0..1
        // extrapolate past either end.
        int left = startValue.left + (int) ((endValue.left - startValue.left) * fraction);
        int top = startValue.top + (int) ((endValue.top - startValue.top) * fraction);
        int right = startValue.right + (int) ((endValue.right - startValue.right) * fraction);
        int bottom = startValue.bottom + (int) ((endValue.bottom - startValue.bottom) * fraction);
        // With a shared mutableRect, each call overwrites the previous result, so a caller that
        // keeps a returned Rect must copy it first.
        if (mutableRect == null) {
            return new Rect(left, top, right, bottom);
        } else {
            mutableRect.set(left, top, right, bottom);
            return mutableRect;
        }
    }
}
