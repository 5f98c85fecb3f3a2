package qualatra.resources3;

/**
 * IDs of layouts.
 */
public final class LayoutIds {

	/**
	 * This is a compile-time constant, so code using it keeps the number until that code is
	 * rebuilt.
	 */
	public static final int itemLayout = 2131558804;

}
