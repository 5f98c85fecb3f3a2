/*
 * RecordBase is an abstract base with four fields, all initially null, and only a no-argument
 * constructor for subclasses.
 */
package qualatra.history3;

import java.nio.ByteOrder;
import java.nio.ReadOnlyBufferException;

abstract class RecordBase {
	private UnknownError unknownError;
	private StackTraceElement stackFrame;
	public ReadOnlyBufferException bufferError;
	public ByteOrder byteOrder;

	public RecordBase() {
		super();
	}

}
