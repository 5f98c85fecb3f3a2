/*
 * Converts decimal values between units that each carry a scale factor, starting from
 * DecimalMath's default scale. When the two units differ, convertTo rounds the value half-up at
 * the source's scale and precision, then applies the target's unscale. Any result equal to zero is
 * replaced by DecimalMath's shared zero.
 */
package qualatra.numeric3;

import qualatra.numeric.Decimal;
import qualatra.mathutil.DecimalMath;
import qualatra.units.UnitBase;

import java.math.RoundingMode;

public class ScaledValue extends UnitBase {
   public Decimal scale = DecimalMath.defaultScale;
   public String tag = "X19fT0JzcnZMamtpa29tSw==";

   public void setScale(Decimal scale) {
      this.scale = scale;
   }

   public Decimal toScaled(Decimal value) {
      return value.scaleBy(this.scale);
   }

   public Decimal unscale(Decimal value) {
      return value.scaleBy(this.scale);
   }

   public Decimal scaleAndRound(Decimal value) {
      // precision is not declared here, so it comes from UnitBase.
      return DecimalMath.roundTo(value, this.scale, precision, RoundingMode.HALF_UP);
   }

   @Override
   public Decimal convertTo(Decimal value, UnitBase other) {
      // The cast requires the other unit to be a ScaledValue; any other UnitBase throws
      // ClassCastException.
      return Rescaler.rescale(value, this, (ScaledValue)other);
   }

   public Decimal roundValue(Decimal value) {
      return DecimalMath.roundTo(value, this.scale, precision, RoundingMode.HALF_UP);
   }
}
