/*
 * Final, package-private class whose methods return null without consuming the reader, buffer or
 * output stream handed in. The synchronized ones lock the instance even so. The static outputSink
 * is shared by all instances, and the remaining fields start null except tagA, which takes a fixed
 * literal. No method depends on another or on field state.
 */
package qualatra.storage4;

import java.io.DataOutput;
import java.io.FileOutputStream;
import java.io.FilterReader;
import java.io.IOError;
import java.io.IOException;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.IntBuffer;
import java.security.DomainLoadStoreParameter;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.time.ZonedDateTime;
import java.util.Comparator;
import java.util.HashMap;

final class RecordBuffer {
	public RecordBuffer() {
	}

	public synchronized HashMap collectMap(FilterReader reader) {
		return null;
	}

	public FileOutputStream openTimedStream(ZonedDateTime time, IOError error) {
		return null;
	}

	/**
	 * Returns null rather than the pair argument, so a caller cannot use this method to pass its
	 * KeyPair through.
	 */
	public synchronized KeyPair derivePair(ClassCastException castError,
			NoSuchFieldException fieldError, KeyPair pair) {
		return null;
	}

	private Readable buildReadable(Long value, IntBuffer buffer,
			InvalidAlgorithmParameterException paramError,
			BootstrapMethodError methodError,
			IllegalThreadStateException stateError, NullPointerException pointerError) {
		return null;
	}

	protected RuntimeException runtimeFault;

	static DataOutput outputSink;

	public IOException ioFault;

	transient DomainLoadStoreParameter loadParameter;

	public Integer sizeValue;

	transient NoSuchMethodError methodFault;

	public OutputStreamWriter createWriter() {
		return null;
	}

	public ByteOrder byteOrder;

	public String tagA = "X19fR0NXT3NQ";

	public CharBuffer buildCharBuffer(Comparator comparator, Reader reader,
			OutputStream stream, ObjectStreamClass osc, StringBuilder builder,
			Enum value) {
		return null;
	}

}
