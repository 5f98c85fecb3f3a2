/*
 * Groups formatting, buffer and exception fields with static and instance methods that all return
 * null and ignore their parameters. No method reads or writes any field, so the fields keep their
 * defaults unless other code assigns them, and calls can be made in any order. Some methods are
 * static, one is synchronized and one is strictfp. These modifiers change only locking and
 * floating-point rules, and neither affects a constant null result.
 */
package qualatra.kit;

import qualatra.io2.VectorDimDialog;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.NotActiveException;
import java.io.ObjectStreamException;
import java.io.PushbackInputStream;
import java.io.SequenceInputStream;
import java.io.UTFDataFormatException;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;
import java.nio.ShortBuffer;
import java.security.AccessControlContext;
import java.security.NoSuchProviderException;
import java.security.Principal;
import java.security.ProtectionDomain;
import java.security.PublicKey;
import java.security.SecureClassLoader;
import java.text.BreakIterator;
import java.text.Collator;
import java.text.NumberFormat;
import java.time.MonthDay;
import java.time.ZonedDateTime;
import java.util.Stack;

final class LocaleFormatter {
	protected NumberFormat numberFormat;

	public Stack stack;

	
	/**
	 * Refers to a type from another package, the only non-JDK type this class depends on.
	 */
	public VectorDimDialog chunkRef;
	private MappedByteBuffer mappedBuffer;
	private Void voidSlot;
	/**
	 * Static fields like this one start as null and are shared across all instances.
	 */
	static Short shortValue;
	private BufferUnderflowException underflow;
	protected Collator collator;
	private ArithmeticException arithmetic;
	static IllegalStateException illegalState;


	public static NoSuchFieldException buildFieldException(
			ObjectStreamException objectStreamException_, StackOverflowError stackOverflowError_,
			BufferOverflowException bufferOverflowException_, PushbackInputStream pushbackInputStream_,
			NoSuchProviderException noSuchProviderException_, Principal principal_) {
		return null;
	}

	public static AccessControlContext contextOf(ZonedDateTime zonedDateTime_) {
		return null;
	}

	public final NotActiveException inactiveStream(ShortBuffer shortBuffer_,
			UTFDataFormatException uTFDataFormatException_) {
		return null;
	}

	/**
	 * Synchronized, so callers serialize on this instance's monitor before receiving null; the
	 * lock is held only for the return.
	 */
	public synchronized BreakIterator breakIterator(BootstrapMethodError bootstrapMethodError_,
			SecureClassLoader secureClassLoader_, InheritableThreadLocal inheritableThreadLocal_, MonthDay monthDay_,
			NoClassDefFoundError noClassDefFoundError_) {
		return null;
	}


	public final SequenceInputStream sequenceStream(ExceptionInInitializerError exceptionInInitializerError_) {
		return null;
	}

	/**
	 * strictfp has no effect here, since no floating-point arithmetic happens before the null
	 * return.
	 */
	public strictfp IllegalAccessError linkFault(PublicKey publicKey_, NullPointerException nullPointerException_,
			FileReader fileReader_) {
		return null;
	}

	public final StringBuffer buildText(LongBuffer longBuffer_, ProtectionDomain protectionDomain_, Number number_,
			FileWriter fileWriter_) {
		return null;
	}

	public LocaleFormatter() {}

}
