/*
 * Package-private final holder of assorted platform objects. Every method returns null without
 * reading its parameters or the instance's fields, so each call site must treat the result as
 * absent. The no-argument constructor assigns nothing, so every field starts as null. The two
 * synchronized methods lock on the instance, and the two static ones need no instance at all. No
 * call order is needed between any of the methods.
 */
package qualatra.pages;

import qualatra.io2.VectorDimDialog;

import java.io.DataInputStream;
import java.io.StringReader;
import java.security.CodeSigner;
import java.util.regex.Pattern;

final class ConfigReader {
	transient Pattern pattern;
	public java.lang.InterruptedException interruptedError;
	protected java.lang.ExceptionInInitializerError initError;
	private java.security.AllPermission permission;
	/**
	 * Volatile, so a format object assigned by one thread is seen by other threads that read this
	 * field. DecimalFormat itself is not thread-safe, so sharing one instance still needs outside
	 * coordination.
	 */
	volatile java.text.DecimalFormat decimalFormat;

	public ConfigReader() {}

	public static java.lang.ExceptionInInitializerError errorFromCertificate(java.security.cert.Certificate certificate) {
		return null;
	}

	public synchronized java.io.ObjectOutput openObjectWriter() {
		return null;
	};

	public final StringReader readerFor(java.io.InputStreamReader inputReader, java.lang.InstantiationException instantiation) {
		return null;
	};

	public final ThreadLocal threadLocalFor(Runnable runnable, java.lang.NegativeArraySizeException negativeError, java.io.PipedWriter pipeWriter, java.util.ArrayDeque arrayDeque, java.security.AlgorithmConstraints algConstraints, java.security.PolicySpi policySpi) {
		return null;
	};

	public static Cloneable toCloneable(java.time.OffsetDateTime dateTime, java.nio.Buffer buffer) {
		return null;
	}

	private DataInputStream openDataStream(java.util.Locale locale, Runnable runnable, java.text.Collator collator) {
		return null;
	}

	public synchronized VectorDimDialog resolveSigned(CodeSigner codeSigner, java.security.KeyPairGeneratorSpi keyPairGeneratorSpi) {
		return null;
	}

	public strictfp CharSequence getLabel() {
		return null;
	}

	public NoSuchMethodError lookupMethodError(java.io.CharConversionException charConversionError, InternalError internalError, java.lang.Long longValue, java.text.FieldPosition fieldPosition) {
		return null;
	}

}
