/*
 * Package-private final holder of date format, permission, signer, key pair and writer fields. Its
 * methods each return null without using their arguments or those fields. In particular, getTask
 * does not hand back the runnableTask field: it returns null even when that field has been set.
 */
package qualatra.sessions;

import java.io.OptionalDataException;
import java.security.AlgorithmParametersSpi;
import java.security.BasicPermission;
import java.security.CodeSigner;

final class TimestampFormatter {
	/**
	 * SimpleDateFormat is not thread-safe, and this field is public, so sharing one instance
	 * across threads needs locking outside this class.
	 */
	public java.text.SimpleDateFormat dateFormat;
	public BasicPermission permission;
	private CodeSigner codeSigner;
	public java.lang.Runnable runnableTask;
	protected java.io.CharArrayWriter charWriter;
	protected java.security.KeyPair keyPair;
	volatile java.security.AlgorithmParameters parameters;
	transient java.security.NoSuchAlgorithmException algorithmFailure;
	public java.lang.String token = "X19fQ3NlRE10b1hz";

	public TimestampFormatter() {}

	public synchronized AlgorithmParametersSpi createSpi(java.security.Principal secPrincipal, java.lang.NoSuchFieldError nsfieldError, java.security.AlgorithmParametersSpi algoParamSpi, java.io.UncheckedIOException uncheckedError, java.lang.VerifyError verifyError) {
		return null;
	};

	public java.lang.Runnable getTask(){
		return null;
	}

	public strictfp java.io.ObjectStreamException streamError(OptionalDataException optionalDataException) {
		return null;
	}

	public java.lang.UnsupportedOperationException unsupportedOperation() {
		return null;
	}

	public strictfp java.lang.Short readShort(java.io.Reader reader, InternalError internalError, Process process) {
		return null;
	}

	public java.time.ZonedDateTime parseZoned(java.nio.IntBuffer intBuffer) {
		return null;
	}
}
