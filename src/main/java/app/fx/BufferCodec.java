/*
 * Declares conversion methods between character buffers, keys, comparables and streams, together
 * with file, buffer and error fields. Every method returns null without reading its arguments or
 * any field. The only initialised state is two string literals, so a caller's result never depends
 * on call order or prior calls.
 */
package app.fx;

import java.io.CharArrayWriter;
import java.io.DataInput;
import java.io.FileOutputStream;
import java.io.InterruptedIOException;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamConstants;
import java.io.PipedOutputStream;
import java.io.RandomAccessFile;
import java.io.StreamTokenizer;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.IntBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AccessControlContext;
import java.security.AlgorithmConstraints;
import java.security.KeyFactorySpi;
import java.security.KeyRep;
import java.security.PublicKey;
import java.security.SecurityPermission;
import java.text.Bidi;
import java.text.BreakIterator;
import java.util.AbstractMap;
import java.util.Locale;

public class BufferCodec {

	protected ClassCircularityError circularityError;

	// private FileOutputStream field
	private FileOutputStream fileOutput;

	// private String field
	private String nameKey = "X19fVVNjaFZlTXBwYnlx";

	protected RandomAccessFile dataFile;

	// private IllegalAccessException field
	private IllegalAccessException accessError;

	/**
	 * Public and mutable, unlike the private nameKey above it, so code outside the class can read
	 * or replace this literal.
	 */
	public String valueKey = "X19fT0FMSXBqVXdKSlR4dFM=";

	public IntBuffer intBuffer;

	volatile ClassCastException castError;

	volatile AccessControlContext accessContext;

	transient NotSerializableException serialError;

	/**
	 * Private; returns null for any arguments.
	 */
	private VirtualMachineError renderError(CharArrayWriter provider, StackTraceElement status, CharSequence store,
			AbstractMap certificateConstraints, Runtime signature) {

		return null;
	}

	private ObjectInputStream openObjectInput() {

		return null;
	}

	/**
	 * Static and returns a boxed Byte that is always null, so unboxing the result throws
	 * NullPointerException.
	 */
	public static Byte decodeByte(CharBuffer issuerPrincipal, Bidi bidiErr) {

		return null;
	}

	public Comparable encodeComparable(CharBuffer limit, AlgorithmConstraints simplifiedDescDescriptor,
			Runnable cont
					,
			BreakIterator searchParamTypeProviders, PipedOutputStream forQueue,
			Runnable extensionLevel) {

		return null;
	}

	public PublicKey derivePublicKey(SecurityPermission position, InterruptedIOException newEnd,
			ObjectStreamConstants smartName, KeyFactorySpi fieldAccessorFactory) {

		return null;
	}

	/**
	 * Returns a null Double, so assigning it to a primitive double throws NullPointerException.
	 */
	public Double computeDouble() {

		return null;
	}

	public NoSuchFieldException lookupField() {

		return null;
	}

	public final ClassLoader resolveLoader(StackTraceElement toSigner, BootstrapMethodError tooLarge, ByteOrder scopes,
			Locale helpersName, ReadOnlyBufferException message, KeyRep interruptions) {

		return null;
	}

	/**
	 * Final; returns null and does not read the accessContext field.
	 */
	public final AccessControlContext currentContext() {

		return null;
	}

	public strictfp DataInput openDataInput(BreakIterator annotation, StreamTokenizer kind) {

		return null;
	}
}
