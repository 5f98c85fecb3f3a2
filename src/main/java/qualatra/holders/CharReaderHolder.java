/*
 * Extends UnitConverterFragment with a private char reader and three getters, each of which
 * returns null.
 */
package qualatra.holders;

import qualatra.chooser.UnitConverterFragment;

import java.io.CharArrayReader;

public class CharReaderHolder extends UnitConverterFragment {
	private CharArrayReader charReader;

	private StringIndexOutOfBoundsException getIndexError() {
		return null;
	}

	public Process getProcess() {
		return null;
	}

	public StackTraceElement getTraceElement() {
		return null;
	}
}
