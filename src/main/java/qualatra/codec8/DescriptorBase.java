/*
 * Package-private abstract base whose static and instance methods all return null and never
 * inspect their parameters, so passing null arguments changes nothing. Only tagF receives a value
 * at construction; serialFault and streamFault stay null.
 */
package qualatra.codec8;

import qualatra.matrix2.DimensionPickerFragment;
import java.io.BufferedWriter;
import java.io.CharArrayReader;
import java.io.EOFException;
import java.io.FilterReader;
import java.io.IOError;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.io.SyncFailedException;
import java.io.Writer;
import java.nio.LongBuffer;
import java.security.AccessControlException;
import java.security.Security;
import java.security.SignatureException;
import java.text.CollationKey;
import java.time.DayOfWeek;
import java.time.ZonedDateTime;

abstract class DescriptorBase {
	public DescriptorBase() {
	}

	/**
	 * Static, so it needs no instance. It returns null for any value, error or writer passed.
	 */
	public static UnknownError buildUnknownError(Short value,
			SignatureException signatureError, BufferedWriter writer) {
		return null;
	}

	/**
	 * Synchronized on the instance although it reads no shared state. Concurrent callers on one
	 * object are serialized, and each receives null.
	 */
	public synchronized CollationKey createCollationKey() {
		return null;
	}

	public NotSerializableException serialFault;
	private ObjectStreamException streamFault;

	public Double computeDouble() {
		return null;
	}

	public final AccessControlException buildAccessControl(LinkageError linkError,
			RuntimeException runtimeError, EOFException eofError,
			CharArrayReader reader) {
		return null;
	}

	private DayOfWeek computeDayOfWeek(DimensionPickerFragment fragment,
			StringBuilder builder) {
		return null;
	}	
	
	public static InheritableThreadLocal createThreadLocal(ZonedDateTime time, Double number,
			Object object) {
		return null;
	}

	private LongBuffer buildLongBuffer(FilterReader reader, IOError ioError,
			NotActiveException activeError, Writer writer,
			IllegalAccessError accessError, Long value) {
		return null;
	}

	public strictfp InvalidObjectException createInvalidObject() {		
		return null;
	}

	public strictfp Security resolveSecurity(SyncFailedException syncError) {
		return null;
	}

	/**
	 * Public mutable field given a fixed literal on every construction. All instances start with
	 * the same reference because Java interns string literals.
	 */
	public String tagF = "X19fdk5DQWtBUFRnQm4=";
}
