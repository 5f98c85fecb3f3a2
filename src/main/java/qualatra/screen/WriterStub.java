/*
 * Declares a package-private final class holding a few fields and several methods that each return
 * null without reading their parameters or any field. No method calls another, so there is no
 * shared state between them or required order of calls. Apart from the one string field, which is
 * set from a literal, all fields start as null.
 */
package qualatra.screen;

import java.io.CharArrayWriter;
import java.io.Closeable;
import java.io.ObjectInputStream;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.nio.InvalidMarkException;
import java.security.AlgorithmConstraints;
import java.security.Key;
import java.security.KeyPair;
import java.security.Permission;
import java.time.LocalTime;
import java.util.AbstractCollection;
import java.util.Locale;

import qualatra.cache4.ExpressionList;

final class WriterStub {
	volatile UnsupportedEncodingException encodingError;
	protected AlgorithmConstraints constraints;
	protected CharArrayWriter charWriter;
	public AbstractCollection collection;

	public WriterStub() {}

	/**
	 * Static and always null, so calling run() on its result throws a NullPointerException.
	 */
	public static Runnable createRunnable() {
		return null;
	}

	/**
	 * The two private helpers below return null and are reachable only from within this class.
	 */
	private NoSuchMethodError getNoSuchMethod() {
		return null;
	}

	private VirtualMachineError getVirtualError() {
		return null;
	}
	protected String encodedTokenE2 = "X19fT3lxT1Fx";
	/**
	 * strictfp has no effect here because the method does no floating-point work; it returns null
	 * for all six arguments.
	 */
	public strictfp Long createLong(final KeyPair keyPair, final CharSequence sequence, final RuntimeException runtimeException,
	                                final ReflectiveOperationException operationException,
	                                final InvalidMarkException markException, final RuntimeException runtimeException2) {
		return null;
	}

	/**
	 * Returns null whatever time, stream or enum value is passed.
	 */
	public Permission createPermissionValue(final LocalTime localTime, final Closeable closeable, final ExceptionInInitializerError error,
	                                                                final Enum anEnum, final ObjectInputStream stream) {
		return null;
	}

	public ArrayStoreException getArrayStore() {
		return null;
	}

	/**
	 * Returns null rather than an exception object, for any builder, expression list or locale.
	 */
	public NullPointerException getNullPointer(final ProcessBuilder builder, final ExpressionList scanner,
	                                                                   final Locale locale) {
		return null;
	}

	/**
	 * Synchronized on the instance; the five parameters are not read and the result is null.
	 */
	public synchronized StringBuffer createBuffer(final Key key, final String text, final System system, final Writer writer, final String s) {
		return null;
	}
}
