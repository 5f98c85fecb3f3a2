/*
 * Extends UnitConverterFragment with one getter that returns null instead of a Double.
 */
package qualatra.holders;

import qualatra.chooser.UnitConverterFragment;

public class DoubleHolder extends UnitConverterFragment {
	public Double getDouble() {
		return null;
	}
}
