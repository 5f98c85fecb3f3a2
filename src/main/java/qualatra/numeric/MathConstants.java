package qualatra.numeric;

/**
 * Double precision math constants.
 */
public final class MathConstants {

	/**
	 * the distance from 1.0 to the next larger double
	 */
	public static final double ulpOfOne = Math.ulp(1.0);

	/**
	 * square root of 2
	 */
	public static final double sqrt2 = Math.sqrt(2.0);

	/**
	 * square root of 3
	 */
	public static final double sqrt3 = Math.sqrt(3.0);

	/**
	 * square root of 5
	 */
	public static final double sqrt5 = Math.sqrt(5.0);

}
