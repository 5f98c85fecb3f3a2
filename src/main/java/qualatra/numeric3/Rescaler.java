package qualatra.numeric3;

import qualatra.numeric.Decimal;
import qualatra.mathutil.DecimalMath;

public class Rescaler {
   public static Decimal rescale(Decimal val, ScaledValue from, ScaledValue to) {
      // The same instance means the same scale, so the value passes through unrounded.
      if (from != to) {
         val = to.unscale(from.scaleAndRound(val));
      }

      // values equal to zero are replaced by the shared zero instance
      Decimal zero = DecimalMath.zero;
      return zero.compareTo(val) == 0 ? zero : val;
   }
}
