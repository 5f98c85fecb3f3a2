/*
 * Converts decimal amounts between units through a common base unit. Each Unit holds a factor in
 * quantity giving how many base units one of it equals; toBase multiplies by the factor and
 * fromBase divides by it. Each nested class is a fixed unit whose instance initializer sets the
 * factor at construction, either from a decimal string or from UnitFactors. convertTo hands both
 * units to UnitConversion, which goes value to base to destination.
 */
package qualatra.units3;

import qualatra.numeric.Decimal;
import qualatra.units.UnitBase;
import qualatra.units.UnitFactors;
import qualatra.mathutil.DecimalMath;

import java.math.RoundingMode;

/**
 * A unit defined by its factor relative to the base unit.
 */
public abstract class Unit extends UnitBase {

    /**
     * Default factor ONE makes a unit equal to the base unit until a subclass initializer replaces
     * it.
     */
    public Decimal quantity = DecimalMath.ONE;
    public String encodedTag = "X19fX0JwaGg=";

    public static class ConstantUnitQ extends Unit{
		public String encodedName = "X19fQV9RQlliaERGaw==";
		 {
			// Instance initializers run on every construction, after the superclass fields are
			// set, so each instance has its factor before any conversion.
			setQuantity(UnitFactors.CONSTANT_UNIT_Q_FACTOR);
		}
    }
	public static class ConstantUnitP extends Unit{
		public String encodedName = "X19fY0JTa0JRSGNjQQ==";
		public String encodedAltName = "X19fU1VORlc=";
		public String encodedExtraName = "X19faEZld18=";
		 {
			setQuantity(DecimalMath.valueOf("4186800"));
		}
    }
    public static class ConstantUnitR extends Unit{
		 {
            // A factor of ONE means toBase returns the value unchanged and fromBase changes it
            // only by rounding.
            setQuantity(DecimalMath.ONE);
		}
    }
    public static class ConstantUnitO extends Unit{
		 {
            setQuantity(DecimalMath.valueOf("1163"));
		}
	}
	public static class ConstantUnitN extends Unit{
		public String encodedName = "X19fVFBiTlZlWEJxUUx5";
		public String encodedAltName = "X19fZ0dMQkpUX3g=";
		 {
            setQuantity(UnitFactors.CONSTANT_UNIT_N_FACTOR);
		}
	}
	public static class ConstantUnitM extends Unit{
		public String encodedName = "X19fZEFVaV9RYXlTV3c=";
		 {
			setQuantity(DecimalMath.valueOf("4186.8"));
		}
	}
    public static class ConstantUnitL extends Unit{
		public String encodedName = "X19fcGpEZWZvX3NjdXJ4RQ==";
		 {
			setQuantity(DecimalMath.valueOf("1.163"));
		}
    }
	public static class ConstantUnitK extends Unit{
		public String encodedName = "X19fQmJnTUpUUEQ=";
		public String encodedAltName = "X19faWV0bXJY";
		 {
            setQuantity(DecimalMath.ONE);
		}
	}
	public static class ConstantUnitJ extends Unit{
		public String encodedName = "X19fZG1QcVJLSg==";
		 {
			setQuantity(DecimalMath.valueOf("735.49875"));
		}
	}
	public static class ConstantUnitI extends Unit{
		public String encodedName = "X19fUUlVV3N2WA==";
		public String encodedAltName = "X19fZ0VJWV9mX2dYRHhYU28=";
		public String encodedExtraName = "X19fanJ4QU9O";
		 {
			// Long factors like this keep many digits, but fromBase still rounds its quotient to
			// UnitBase.PRECISION.
			setQuantity(DecimalMath.valueOf("745.69987158227022"));
		}
	}

	public static class ConstantUnitH extends Unit{
		 {
			setQuantity(DecimalMath.valueOf("746"));
		}
	}

	public static class ConstantUnitG extends Unit{
		public String encodedName = "X19fTkJkZE1qSmNoUVhDSA==";
		public String encodedAltName = "X19fVlRmaVBhdEhV";
		 {
			setQuantity(DecimalMath.valueOf("9810.657"));
		}
	}
	public static class ConstantUnitF extends Unit{
		public String encodedName = "X19fZEJzZnc=";
		public String encodedAltName = "X19fT01Xc3BzSG5yREc=";
		 {
			setQuantity(DecimalMath.valueOf("0.0000001"));
		}
	}
	public static class ConstantUnitE extends Unit{
		public String encodedName = "X19fZG1EZkRrYnFM";
		public String encodedAltName = "X19fVW5EZlFqdE8=";
		 {
            setQuantity(DecimalMath.valueOf("4.1868"));
		}
	}
	public static class ConstantUnitD extends Unit{
		public String encodedName = "X19fbm5OWVFBSlBQVFZTQQ==";
		public String encodedAltName = "X19fV3N1cndj";
		 {
			setQuantity(DecimalMath.valueOf("0.001163"));
		}
	}
	public static class ConstantUnitC extends Unit{
		public String encodedName = "X19fcUpIeWR3TnZC";
		public String encodedAltName = "X19fdnJGTXBmY3VM";
		 {
			setQuantity(DecimalMath.valueOf("1055.055852619992"));
		}
	}
    public static class ConstantUnitA extends Unit{
		 {
			setQuantity(DecimalMath.valueOf("0.29307107017222"));
		}
	}
    public static class ConstantUnitB extends Unit{
		public String encodedName = "X19fc2dXQVM=";

        {
			setQuantity(DecimalMath.valueOf("17.5842642103332"));
		}
	}
    /**
     * Factors must be nonzero, because fromBase divides by this value.
     */
    public void setQuantity(Decimal quantity) {
        this.quantity = quantity;
    }

    public Decimal fromBase(Decimal baseQuantity) {
        // Divides by the factor and rounds HALF_UP at UnitBase.PRECISION; with ConstantUnitE's
        // 4.1868, a base amount of 41.868 gives 10.
        return DecimalMath.divide(baseQuantity, quantity,
                UnitBase.PRECISION, RoundingMode.HALF_UP);
    }

    public Decimal toBase(Decimal quantity) {
        // The parameter shadows the field, so this.quantity is the factor; no rounding happens
        // here, e.g. 10 of ConstantUnitJ gives 7354.9875.
        return quantity.multiply(this.quantity);
    }

	@Override
	public Decimal convertTo(Decimal value, UnitBase destinationUnit) {
		// A destination that is not a Unit makes the cast throw ClassCastException. Example: 1 of
		// ConstantUnitM (4186.8) to ConstantUnitE (4.1868) is 4186.8 in base, then 1000; a zero
		// result comes back as DecimalMath.ZERO.
		return UnitConversion.convert(value, this, (Unit) destinationUnit);
	}
}
