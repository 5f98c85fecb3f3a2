/*
 * Extends UnitConverterFragment with three fields and a getBoolean method that returns null, never
 * a Boolean.
 */
package qualatra.holders;

import qualatra.chooser.UnitConverterFragment;

import java.math.BigInteger;

public class BigIntHolder extends UnitConverterFragment {
	protected ThreadLocal local;
	private Long longValue;
	public BigInteger bigValue;

	public Boolean getBoolean() {
		return null;
	}
}
