/*
 * Gathers fields of many library types and a set of factory-style methods, each of which returns
 * null for any arguments. No method touches a field, so field values change only through direct
 * assignment. Two of the methods are static and need no instance.
 */
package qualatra.holders;

import qualatra.io2.MathJaxFragment;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.ObjectInput;
import java.io.PipedReader;
import java.io.PrintStream;
import java.io.WriteAbortedException;
import java.math.MathContext;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.security.AlgorithmParameters;
import java.security.InvalidParameterException;
import java.security.KeyPairGenerator;
import java.security.KeyStoreException;
import java.text.AttributedString;
import java.text.BreakIterator;
import java.text.CollationElementIterator;
import java.time.Instant;
import java.util.ArrayDeque;
import java.util.Comparator;
import java.util.Locale;
import java.util.Stack;
import java.util.regex.Pattern;

/**
 * A package-private final class: it cannot be subclassed or used outside qualatra.holders.
 */
final class ByteBufferHolder {
	public Comparable comparableValue;
	protected IncompatibleClassChangeError changeError;
	public ThreadLocal threadLocal;
	private String labelU = "X19fZF9IcVdLUmpsTA==";
	/**
	 * volatile, so a write made on one thread is seen by reads on other threads.
	 */
	volatile ClassCastException castError;
	private AlgorithmParameters params;
	volatile Comparator comparator;
	/**
	 * transient marks the field as skipped by default Java serialization.
	 */
	transient WriteAbortedException abortError;
	private String labelT = "X19fX3hOaGFV";
	private ByteArrayInputStream inputStream;
	protected ByteBuffer byteBuffer;
	protected AutoCloseable closeable;

	/**
	 * The empty body leaves the field initializers in charge: labelU and labelT get their strings,
	 * and every other reference field starts null.
	 */
	public ByteBufferHolder() {
	}

	private Number getNumberValue() {
		return null;
	}

	public final ArrayDeque collectDeque(PipedReader reader, Pattern pattern, ObjectInput input, InvalidParameterException excp) {
		return null;
	}

	public StringBuilder buildBuilder(InvalidParameterException excp) {
		return null;
	}

	public Error makeErrorValue(CollationElementIterator iter, EOFException readError) {
		return null;
	}

	public Stack makeStack(KeyPairGenerator keyGen, MathJaxFragment frag, FloatBuffer fBuf, Character ch) {
		return null;
	}

	/**
	 * Static, so it can be called without an instance. It returns null for any arguments, null
	 * ones included.
	 */
	public static KeyStoreException makeError(VerifyError error, Closeable close, MathContext mathCtx, UnsupportedOperationException uoe) {
		return null;
	}

	public PrintStream getStream() {
		return null;
	}

	/**
	 * StrictMath has a private constructor, so the only value code outside java.lang can pass here
	 * is null.
	 */
	public static ThreadDeath makeThreadDeath(StrictMath math) {
		return null;
	}

	public InstantiationError makeInstantiation() {
		return null;
	}

	public final Locale makeLocale(BreakIterator brkIter, Runnable run, AttributedString attrStr, Instant instant) {
		return null;
	}
}
