/*
 * Holds a group of fields of assorted library types and five methods that each return null,
 * whatever arguments they are given. No method reads or writes any field. Three fields are static,
 * so one value is shared by every instance, and one field is volatile.
 */
package qualatra.holders;

import qualatra.dialogs2.Handler2;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.io.SequenceInputStream;
import java.io.StringWriter;
import java.math.MathContext;
import java.nio.ShortBuffer;
import java.security.GuardedObject;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyManagementException;
import java.security.PrivilegedExceptionAction;
import java.security.cert.Certificate;
import java.text.Bidi;
import java.text.FieldPosition;
import java.time.ZoneId;

public class BidiHolder {
	/**
	 * Static, so this single value is shared across all instances of the class.
	 */
	static Bidi bidi;
	protected Iterable iterable;
	protected VerifyError verifyError;
	private ShortBuffer buffer2;
	/**
	 * volatile: a write on one thread is visible to reads on other threads without further
	 * locking.
	 */
	volatile Exception exception;
	protected KeyManagementException keyError;
	public String labelV = "X19fb3NSZVBPYnNkWW4=";
	private String labelW = "X19fUHVfSnZEQ3BEQ1BMSQ==";
	public VirtualMachineError vmError;
	static Certificate certificate;
	private StringIndexOutOfBoundsException indexError;
	private Key getKey() {
		return null;
	}

	public final SequenceInputStream openStream(GuardedObject guardedObj, FileNotFoundException notFound, PrivilegedExceptionAction privilege, Handler2 handler) {
		return null;
	}

	public BufferedReader getReader2() {
		return null;
	}

	public StringWriter writer;

	/**
	 * synchronized takes this instance's lock for the call, even though the body only returns
	 * null.
	 */
	public synchronized CloneNotSupportedException makeCloneError(ZoneId zoneId, InvalidKeyException keyError, FieldPosition pos, PrintWriter writer) {
		return null;
	}

	public final ExceptionInInitializerError makeExceptionInit(MathContext mathCtx) {
		return null;
	}

	static UnsupportedOperationException opError;
}
