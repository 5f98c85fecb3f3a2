package qualatra.scaled;

import qualatra.numeric.Decimal;
import qualatra.mathutil.DecimalMath;

public class RoundingHelper {


    /**
     * This is a helper method to convert between scaled decimal units.
     *
     * @param quantity - The quantity of units to process.
     * @param from the source unit
     * @param to the target unit
     * @return the converted quantity, with a value equal to zero replaced by the shared zero
     */
   public static Decimal applyRounding(
          Decimal quantity,
          RoundingRule from,
          RoundingRule to
    ) {
        // Rules are compared by identity. Converting a rule to itself returns the quantity
        // unscaled and unrounded.
        if (from != to) {
            quantity = from.scaleTo(quantity);
            quantity = to.roundHalfUp(quantity);
        }
        Decimal zero = DecimalMath.ZERO;
        // compareTo ignores scale, so any zero such as 0.000 is replaced by the single shared
        // ZERO.
        if (zero.compareTo(quantity) == 0) {
            quantity = zero;
        }
        return quantity;
    }


}
