/*
 * Package-private final class holding many throwable, permission and time fields plus three string
 * literals of differing visibility. Every method returns null and ignores its arguments. The
 * static createWriter needs no instance, and shortBuffer is synchronized on the instance. The
 * private createUnknown can be called only from inside this class.
 */
package qualatra.sessions;

import qualatra.cache4.ExpressionMatrix;

import java.nio.BufferUnderflowException;
import java.nio.ShortBuffer;
import java.time.DateTimeException;
import java.time.OffsetDateTime;

final class ErrorFactory {
	protected java.security.Permission permission;
	private ArithmeticException arithmeticError;
	public Throwable throwable;
	private InternalError internalError;
	volatile DateTimeException dateTimeError;
	public StackOverflowError stackError;
	private UnsupportedClassVersionError classVersionError;
	transient java.security.AllPermission allPermission;
	private System system;

	/**
	 * The class is package-private, so this public literal and the protected one below can be
	 * reached by any class in the package. The private literal can be reached only from this
	 * class.
	 */
	public java.lang.String token = "X19feWpvUWVK";
	private java.lang.String token2 = "X19fRmprRXFkS0dh";

	protected java.lang.String token3 = "X19fRndpZ2ZM";

	public ErrorFactory() {}

	public java.io.InvalidObjectException invalidObject(){
		return null;
	}

	public strictfp java.io.DataOutput dataOutput(java.lang.IllegalStateException illegalState, java.security.KeyStoreSpi keyStoreSpi) {
		return null;
	}

	private UnknownError createUnknown(){
		return null;
	}

	public static java.io.PrintWriter createWriter(java.security.CryptoPrimitive cryptoPrimitive, java.security.PermissionCollection permCollection, java.text.ParsePosition parsePos) {
		return null;
	}

	public strictfp ExpressionMatrix openModuleHandle(java.lang.NullPointerException nullPointer, Thread thread, java.math.BigInteger bigInteger, java.io.Reader reader, java.io.PrintWriter writer, java.security.UnrecoverableKeyException unrecoverableError) {
		return null;
	}

	public java.lang.AssertionError assertionError() {
		return null;
	}

	public StackOverflowError stackOverflow() {
		return null;
	}

	public java.lang.Long longValue(){
		return null;
	}

	/**
	 * Synchronized, so concurrent callers on one instance take turns, and each of them receives
	 * null.
	 */
	public synchronized ShortBuffer shortBuffer(java.security.AlgorithmParameters algorithmParameters, java.security.AlgorithmParametersSpi algorithmParametersSpi, ClassFormatError classFormatError, UnsupportedOperationException uops, BufferUnderflowException underflowException, OffsetDateTime offsetDateTime) {
		return null;
	};
}
