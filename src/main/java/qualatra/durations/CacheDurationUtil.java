package qualatra.durations;

import qualatra.numeric.Decimal;
import qualatra.mathutil.DecimalMath;

/**
* Nominal conversions of durations in CacheDuration to/from seconds
..Note: this is for _nominal_ conversions, such as 1 Decade = 10 Years.
..Not for _calendar-aware_ date addition or subtraction.
.*/
public class CacheDurationUtil {

    public static Decimal convertDuration(
            Decimal quantity,
            CacheDuration sourceUnit,
            CacheDuration target) {

        // Seconds are the pivot. A rounding mode is given only in the target's division step, so a
        // value is rounded there rather than on the way into seconds.
        final Decimal x = sourceUnit.offsetByUnit(quantity);
        final Decimal decimal = target.divideByUnit(x);
        // Any zero result is returned as the shared ZERO instance.
        if (DecimalMath.ZERO.compareTo(decimal) == 0) return DecimalMath.ZERO;
        return decimal;

    }
}
