/*
 * Declares a package-private final class that holds fields of standard I/O, NIO, security and app
 * types, plus methods that each return null without reading their parameters or any field. The
 * methods share no state and do not call one another, so there is no call order to keep. After the
 * empty constructor runs, every field keeps its Java default except the two string fields, which
 * are set from their literals.
 */
package qualatra.screen;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.FilterWriter;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.PrintStream;
import java.io.StreamCorruptedException;
import java.io.StringReader;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.DigestInputStream;
import java.security.DigestOutputStream;
import java.security.KeyManagementException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Principal;
import java.security.PrivilegedAction;
import java.security.SecureRandomSpi;
import java.text.ChoiceFormat;
import java.text.CollationKey;
import java.time.ZonedDateTime;
import java.util.AbstractList;

import qualatra.cache4.ExpressionList;
import qualatra.io2.VectorDimDialog;

/**
 * Being final and package-private, the class cannot be subclassed, and it is visible only inside
 * qualatra.screen.
 */
final class CryptoStub {
	public BufferedInputStream bufferedInput;
	protected ByteOrder byteOrder;
	volatile StreamCorruptedException streamError;
	transient MappedByteBuffer mappedBuffer;
	transient PrintStream printStream;
	protected NotActiveException inputError;
	private SecurityManager securityManager;
	volatile Principal principal;
	protected FileNotFoundException fileError;
	/**
	 * Set from a fixed literal each time an instance is built; being private, only this class can
	 * reach it.
	 */
	private String encodedTokenJ = "X19feWxnZWtfWVVUdWlYdw==";
	/**
	 * The three static fields are shared by every instance and start as null until something
	 * assigns them.
	 */
	static NoSuchMethodException methodError;
	static KeyPairGenerator keyGenerator;
	static VectorDimDialog keyHolder;
	/**
	 * Public instance field set from its literal at construction, so code in any package can
	 * replace it.
	 */
	public String encodedTokenK = "X19fbEFkT3FlYg==";

	public CryptoStub() {}

	/**
	 * Returns null for any arguments, null ones included, so a caller that dereferences the result
	 * gets a NullPointerException.
	 */
	public static SecureRandomSpi createRandom(final PrivilegedAction privileged, final MessageDigest digest, final ArrayIndexOutOfBoundsException bounds, final Class cls) {
		return null;
	}

	/**
	 * Private and always null; only members of this class could call it.
	 */
	private StringReader getReader() {
		return null;
	}

	/**
	 * The five parameters are never read, and the result is null on every call.
	 */
	public static NotSerializableException createException(final Double value, final KeyPair pair, final AbstractList list, final KeyManagementException exception,
														   final VectorDimDialog dialog) {
		return null;
	}

	public BufferUnderflowException createError(final ZonedDateTime dateTime, final ClassFormatError formatError,
	                                                                   final Principal principal) {
		return null;
	}

	public final Readable createReadable(final FilterWriter writer, final DigestInputStream stream, final NotSerializableException notSerializableException) {
		return null;
	}

	/**
	 * Synchronized, so concurrent callers take the instance lock in turn, though the body only
	 * returns null.
	 */
	public synchronized ClassNotFoundException createClassError(final ChoiceFormat choiceFormat, final FilenameFilter filenameFilter, final DigestOutputStream stream) {
		return null;
	}

	public AbstractMethodError getMethodError() {
		return null;
	}

	public Appendable getAppendable() {
		return null;
	}

	public NotSerializableException getSerializationError() {
		return null;
	}

	/**
	 * Also synchronized on the instance, and it returns null whatever buffers, streams or list are
	 * passed.
	 */
	public synchronized CollationKey createKey(final ReadOnlyBufferException bufferException, final SecurityManager securityManager,
											   final ByteBuffer byteBuffer, final FileInputStream stream, final ExpressionList scanner) {
		return null;
	}
}
