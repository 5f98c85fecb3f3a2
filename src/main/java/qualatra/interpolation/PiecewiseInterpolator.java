/*
 * Maps animation progress onto a curve of equally spaced samples: input at or outside 0 and 1 is
 * clamped, and values in between are interpolated linearly between neighbouring samples.
 */
package qualatra.interpolation;

import android.view.animation.Interpolator;

public abstract class PiecewiseInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public PiecewiseInterpolator(float[] values) {
        this.values = values;
        // Width of one segment; at least two samples are needed.
        this.step = 1.0f / ((float) (values.length - 1));
    }

    @Override
    public float getInterpolation(float f) {
        if (f >= 1.0f) {
            return 1.0f;
        }
        if (f <= 0.0f) {
            return 0.0f;
        }
        // Linear interpolation between the two neighbouring samples.
        float[] samples = this.values;
        int i = (int) (((float) (samples.length - 1)) * f);
        // Clamping to length-2 keeps min+1 in bounds. Example: 5 samples, step 0.25, f=0.6 gives
        // i=2, start 0.5, result values[2]+0.4*(values[3]-values[2]).
        int min = Math.min(i, samples.length - 2);
        float step = this.step;
        float segmentStart = ((float) min) * step;
        float[] points = this.values;
        float startValue = points[min];
        return startValue + (((f - segmentStart) / step) * (points[min + 1] - startValue));
    }
}
