/*
 * Extends UnitConverterFragment with two error fields that start null.
 */
package qualatra.holders;

import qualatra.chooser.UnitConverterFragment;

public class LinkErrorHolder extends UnitConverterFragment {
	private UnsatisfiedLinkError linkError;
	protected ExceptionInInitializerError initError;
}
