/*
 * Extends UnitConverterFragment with an output stream, error fields and a Cloneable field. It has
 * two private and two public getters, and each of them returns null.
 */
package qualatra.holders;

import qualatra.chooser.UnitConverterFragment;

import java.io.ObjectOutputStream;
import java.io.RandomAccessFile;
import java.math.BigInteger;

public class OutputHolder extends UnitConverterFragment {
	private TypeNotPresentException typeError;
	public ObjectOutputStream outStream;
	private InternalError internal;
	private Cloneable cloneValue;

	private BigInteger getBigInteger() {
		return null;
	}

	private RandomAccessFile getRandomAccess() {
		return null;
	}

	public Exception getExceptionOne() {
		return null;
	}

	public Exception getExceptionTwo() {
		return null;
	}
}
