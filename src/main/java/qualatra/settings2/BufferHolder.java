/*
 * BufferHolder has two package-private fields and eight methods, each of which returns null and
 * ignores its arguments. The class declares no constructor, so Java supplies a public no-argument
 * one that leaves both fields null.
 */
package qualatra.settings2;

import qualatra.io2.MathJaxFragment;

import java.io.ObjectOutput;
import java.io.SerializablePermission;
import java.math.MathContext;
import java.nio.BufferUnderflowException;
import java.nio.CharBuffer;
import java.nio.IntBuffer;
import java.security.KeyStoreException;
import java.text.AttributedString;
import java.text.CollationElementIterator;
import java.text.Collator;
import java.text.NumberFormat;
import java.time.Instant;
import java.time.MonthDay;
import java.time.ZonedDateTime;
import java.util.AbstractQueue;
import java.util.Locale;
import java.util.regex.Matcher;

public class BufferHolder {

	/**
	 * Because queue is volatile, another thread sees a newly assigned queue reference without
	 * extra locking.
	 */
	volatile AbstractQueue queue;
	transient IllegalAccessException accessError;

	private KeyStoreException buildError() {
		return null;
	}

	private MonthDay computeMonth(IntBuffer buffer, ObjectOutput output, Runtime runtime, java.text.CollationElementIterator iterator) {
		return null;
	}

	/**
	 * resolveError returns null rather than the error1 argument it is given, so the caller's
	 * exception is not passed back.
	 */
	public static BufferUnderflowException resolveError(Long value, MathJaxFragment fragment, BufferUnderflowException error1) {
		return null;
	}

	public static ThreadGroup getGroup() {
		return null;
	}

	public CharBuffer formatChars(NumberFormat format, Matcher matcher, ZonedDateTime zonedDateTime, Collator collator) {
		return null;
	}

	/**
	 * Returns a null Integer, and unboxing it to int throws NullPointerException.
	 */
	public Integer lookupCode(SerializablePermission permission, Locale locale) {
		return null;
	}

	/**
	 * strictfp has no effect here because the body does no floating-point arithmetic.
	 */
	public strictfp Byte buildByte(AttributedString string, MathContext context, StrictMath math, String s1) {
		return null;
	}

	public strictfp Collator createCollator(Instant instant, ProcessBuilder builder, IllegalAccessException error, InternalError error1) {
		return null;
	}

}
