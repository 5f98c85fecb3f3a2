/*
 * Extends UnitConverterFragment with two string fields, an interrupt error and a short buffer.
 * getNumber, getBuffer and getAccessError each return null.
 */
package qualatra.holders;

import qualatra.chooser.UnitConverterFragment;

import java.nio.Buffer;
import java.nio.ShortBuffer;

public class NumberHolder extends UnitConverterFragment {
	protected String labelR = "X19fR3RwSU1SUmR0";
	private InterruptedException interruptError;
	protected String labelS = "X19fRmdEa19tQXBMdmxZVnQ=";
	public ShortBuffer shortBuffer;

	public Number getNumber() {
		return null;
	}

	public Buffer getBuffer() {
		return null;
	}

	public IllegalAccessError getAccessError() {
		return null;
	}
}
