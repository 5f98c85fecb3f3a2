/*
 * Stateless static helpers.
 */
package qualatra.anim;

/**
 * Linear interpolation helpers for animations.
 */
public class Interpolation {

    /**
     * fraction 0 gives start and 1 gives end; outside 0 to 1 it extrapolates: start 10, end 20,
     * fraction 1.5 gives 25.
     */
    public static float lerp(float start, float end, float fraction) {
        return start + fraction * (end - start);
    }

    public static int lerp(int start, int end, float fraction) {
        // Rounds to the nearest int: start 0, end 5, fraction 0.5 gives 2.5, rounded to 3.
        return Math.round(start + fraction * (end - start));
    }

    /**
     * Interpolates from start to end while fraction runs from startFraction to endFraction;
     * outside that range the nearer end value is kept.
     */
    public static float lerpInRange(float start, float end, float startFraction, float endFraction, float fraction) {
        if (fraction < startFraction) {
            return start;
        }
        if (fraction > endFraction) {
            return end;
        }
        // Rescales fraction into the range: start 0, end 100, range 0.2 to 0.6, fraction 0.4 maps
        // to 0.5 and gives 50.
        return lerp(start, end, (fraction - startFraction) / (endFraction - startFraction));
    }
}
