package qualatra.numeric;

/**
 * Numeric utilities.
 */
public final class NumericUtil {

	/**
	 * Holds 2^-52 and 2^-51, and log 2 / log 10, which is the base-10 logarithm of 2.
	 */
	public static final double[] constants = {Double.MIN_VALUE, Double.MAX_VALUE, pow(2, -52), pow(2, -51), Math.log(2.0) / Math.log(10.0)};

	/**
	 * Index of the highest set bit: 8 and 9 both give 3. Zero and negative input throw.
	 */
	public static final int floorLog2(final int n) {
		if (n <= 0) {
			throw new IllegalArgumentException();
		}
		return 31 - Integer.numberOfLeadingZeros(n);
	}

	/**
	 * Calculates integral powers.
	 *
	 * @param x base
	 * @param y exponent
	 * @return if y == 0, return 1; else, return x<sup>y</sup>
	 */
	public static final double pow(double x, int y) {
		double z, x0;
		if (y < 0) {
			// A negative exponent inverts the base.
			return pow(1 / x, -y);
		}
		if (y == 0) {
			return 1D;
		}
		if (y == 1) {
			return x;
		}
		if (y == 2) {
			return x * x;
		}
		// Square-and-multiply, for example x^5. y=5 gives z=x, y=4. Then x0=x², y=2. Then x0=x⁴,
		// y=1. Finally z=x⁵.
		for (z = 1D, x0 = x; y != 0;) {
			if ((y & 1) != 0) {
				z *= x0;
				--y;
			} else {
				x0 *= x0;
				y >>>= 1;
			}
		}
		return z;
	}

	/**
	 * @param x the value whose magnitude is used
	 * @param sign the value whose sign is used
	 * @return x signed to match sign (or positive if sign is zero)
	 */
	public static final double copySign(final double x, final double sign) {
		final double ab;
		ab = Math.abs(x);
		// -0.0 compares as >= 0, so it gives a positive result. A NaN sign fails the test and
		// gives a negative one.
		if (sign >= 0) {
			return ab;
		} else {
			return -ab;
		}
	}

}
