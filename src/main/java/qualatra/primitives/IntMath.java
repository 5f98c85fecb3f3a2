package qualatra.primitives;

import qualatra.base.Preconditions;

/**
 * Static utility methods for values of type {@code int}.
 */
public final class IntMath extends MathBase {
    /**
     * Returns the {@code int} nearest in value to {@code value}.
     */
    public static int saturatedToInt(long value) {
        // Limits the value while still a long, so the cast never wraps: 3000000000L gives
        // Integer.MAX_VALUE, not a negative int.
        return (int) Math.max(Math.min(value, Integer.MAX_VALUE), Integer.MIN_VALUE);
    }

    /**
     * Returns {@code value} constrained to the range from {@code min} to {@code max}.
     */
    public static int clamp(int value, int min, int max) {
        // Rejects min greater than max; without this check the result would always be max.
        Preconditions.checkArgument(
                min <= max,
                "min (%s) must be less than or equal to max (%s)",
                min,
                max);
        return Math.min(Math.max(value, min), max);
    }
}
