/*
 * Holds three fixed integer view identifiers as public compile-time constants.
 */
package qualatra.resources3;

/**
 * IDs of views.
 */
public final class ViewIds {

	public static final int headerView = 2131361983;
	public static final int footerView = 2131362416;

	public static final int toolbarView = 2131363130;

}
