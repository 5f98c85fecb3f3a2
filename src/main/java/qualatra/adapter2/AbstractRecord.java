/*
 * Declares an abstract base holding a fixed string, three throwable-typed fields and a rounding
 * mode, with methods that each return null. Being abstract, it can only be created through a
 * subclass.
 */
package qualatra.adapter2;

import java.io.File;
import java.io.ObjectStreamException;
import java.math.RoundingMode;
import java.nio.ReadOnlyBufferException;

abstract class AbstractRecord {
	protected String encodedText = "X19feFR4WWZfcXV0bmg=";

	protected StackOverflowError secondaryError;

	protected ReadOnlyBufferException bufferError;

	protected InstantiationError primaryError;

	private RoundingMode mode;

	public AbstractRecord() {}

	private SecurityException getSecurityException() {
		return null;
	}

	public Appendable getAppendable() {
		return null;
	}

	public ObjectStreamException getStreamException() {
		return null;
	}

	public File getFile() {
		return null;
	}

}
