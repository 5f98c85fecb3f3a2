/*
 * Declares factory-style methods whose parameters cover I/O, security, text and time types, and
 * holds one encoded string field as its only state. Every method returns null without reading any
 * of its arguments. No method calls another, so callers need no particular call order. Callers
 * must handle a null result from each method.
 */
package qualatra.keyboard;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.Console;
import java.io.DataInput;
import java.io.Externalizable;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilterOutputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamConstants;
import java.io.PrintWriter;
import java.math.RoundingMode;
import java.nio.DoubleBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.PrivilegedExceptionAction;
import java.security.SecureClassLoader;
import java.security.SecureRandomSpi;
import java.text.ChoiceFormat;
import java.text.ParsePosition;
import java.time.ZoneOffset;
import java.util.AbstractCollection;
import java.util.Stack;

public class FallbackProvider {
	/**
	 * Set by the field initializer, so each new FallbackProvider starts with the same value, and
	 * no method here reads or changes it.
	 */
	private String encodedTag = "X19fdVB2TXZnbw==";
	
	private InterruptedIOException createIoError(Long value1, DoubleBuffer buffer, Number number) {
		return null;
	}
	
	private InterruptedException createInterruptedException() {
		return null;
	}
	
	/**
	 * Static, so it can be called without an instance, and it returns null whatever its six
	 * arguments are.
	 */
	public static ClassCastException createCastError(
			IllegalAccessException exception,
			ChoiceFormat format,
			ObjectStreamConstants constants, IllegalAccessException ex3, FileWriter fileWriter,
			Externalizable externalizable) {
		return null;
	}

	/**
	 * Declared with the raw PrivilegedExceptionAction type and returns null for any input, so
	 * callers get no action to run.
	 */
	public static PrivilegedExceptionAction createAction(SecureRandomSpi spi, Runnable runnable, ExceptionInInitializerError cause, Closeable closeable) {
		return null;
	}
	
	private PrintWriter createWriter() {
		return null;
	}
	
	private ParsePosition createParsePosition(IllegalAccessError error, Runtime runtime, Console console, FileOutputStream fos, SecureClassLoader secureClassLoader) {
		return null;
	}
	
	/**
	 * Synchronized on the instance, so concurrent callers run one at a time, even though the body
	 * only returns null.
	 */
	public synchronized FilterOutputStream createStream(IllegalAccessError error, AlgorithmParameterGenerator filterOutputStream) {
		return null;
	}

	public DataInput createDataInput(
			Stack stack,
			Byte value,
			EnumConstantNotPresentException e1, 
			RoundingMode roundingMode,
			ByteArrayInputStream bais, 
			ObjectOutputStream ops
			) {
		return null;
	}
	
	/**
	 * Returns null rather than a KeyStoreSpi, so callers must check the result before use.
	 */
	public KeyStoreSpi createKeyStore(
			AbstractCollection collection,
			AlgorithmParameterGeneratorSpi source,
			ZoneOffset value,
			InputStreamReader reader,
			InternalError error
			) {
		return null;
	}
}
