/*
 * Declares a package-private abstract class with fields of stream, security and text types and
 * several methods that each return null. The methods read neither their parameters nor the fields
 * and call no other member, so there is no shared state between them and no required order. Only
 * the three string fields get non-default values, set from literals during construction.
 */
package qualatra.screen;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOError;
import java.io.InputStream;
import java.io.NotSerializableException;
import java.io.OutputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.BasicPermission;
import java.security.KeyStoreException;
import java.security.UnrecoverableKeyException;
import java.text.AttributedCharacterIterator;
import java.text.DateFormatSymbols;
import java.text.FieldPosition;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.util.HashMap;

abstract class StreamStub {
	transient ThreadDeath threadDeath;
	public BufferedOutputStream bufferedOutput;
	private NotSerializableException serializationError;
	protected InstantiationException instantiationError;
	private NumberFormatException numberError;
	protected File file;
	volatile AttributedCharacterIterator iterator;
	private Throwable throwable;
	transient AlgorithmParameterGeneratorSpi parameterGenerator;
	protected PipedOutputStream pipedOutput;
	/**
	 * Raw HashMap with no type arguments, so entries are not type-checked at compile time.
	 */
	public HashMap hashMap;

	public StreamStub() {}

	/**
	 * Returns null whatever year-month and date-format symbols are passed.
	 */
	public BasicPermission createPermission(final YearMonth yearMonth, final DateFormatSymbols dateFormatSymbols) {
		return null;
	}

	/**
	 * Final, so subclasses cannot override it; it returns null.
	 */
	public final FieldPosition createPosition(final HashMap map, final Short aShort, final InstantiationException instantiationException) {
		return null;
	}

	/**
	 * Private, so only this class could call it, and it yields null.
	 */
	private OutputStream getOutputStream() {
		return null;
	}

	/**
	 * Synchronized on the instance; callers block on the lock in turn even though the body only
	 * returns null.
	 */
	public synchronized Readable createReadable(final IOError error, final FileInputStream fileInputStream, final BufferedWriter writer,
												final ClassLoader classLoader, final String s, final PrintStream printStream) {
		return null;
	}

	public InputStream getInputStream() {
		return null;
	}

	public ReadOnlyBufferException getReadOnlyError() {
		return null;
	}

	/**
	 * Also synchronized on the instance, and it returns null for any stream or exception
	 * arguments.
	 */
	public synchronized ZoneOffset createOffset(final ByteArrayOutputStream stream, final UnrecoverableKeyException exception,
	                                            final KeyStoreException storeException) {
		return null;
	}

	/**
	 * Public, so any class can overwrite it; the two protected strings below are open to
	 * subclasses and to the package.
	 */
	public String encodedTokenL = "X19fYVRLWXE=";
	protected String encodedTokenM = "X19fSXZwdnVxRXZPdFQ=";
	protected String encodedTokenN = "X19fYmRuRmRkbVQ=";
}
