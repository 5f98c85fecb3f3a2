/*
 * Package-private final registry of security-related fields, with methods that by their signatures
 * wrap bytes and files, export or decode keys, pick a provider and build signatures. Each method
 * returns null without reading its parameters or any field, so nothing here depends on call order.
 * The synchronized methods only serialize calls that return at once.
 */
package app.fx;

import qualatra.converter.ConstantsFragment;
import qualatra.cache4.ExpressionMatrix;
import qualatra.io2.VectorDimDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.Flushable;
import java.io.InputStreamReader;
import java.io.PipedReader;
import java.io.PushbackInputStream;
import java.math.BigInteger;
import java.nio.ByteOrder;
import java.security.AccessControlException;
import java.security.DomainCombiner;
import java.security.KeyManagementException;
import java.security.KeyRep;
import java.security.MessageDigestSpi;
import java.security.NoSuchAlgorithmException;
import java.security.PKCS12Attribute;
import java.security.Policy;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.SecureClassLoader;
import java.security.Security;
import java.security.SignatureSpi;
import java.security.SignedObject;
import java.security.UnrecoverableKeyException;
import java.text.DateFormat;
import java.text.FieldPosition;
import java.time.Clock;
import java.time.LocalDate;
import java.util.AbstractCollection;
import java.util.AbstractQueue;
import java.util.Collections;

/**
 * Final, so it cannot be subclassed; because the class is package-private, only app.fx code can
 * create it through the public no-argument constructor.
 */
final class ProviderRegistry {

	/**
	 * Volatile, so a write from one thread is visible to the next read in another; no method here
	 * writes it.
	 */
	volatile MessageDigestSpi digestSpi;

	volatile Flushable flushTarget;

	transient ClassFormatError formatError;

	transient KeyManagementException keyError;

	// protected DomainCombiner field
	protected DomainCombiner combiner;

	// private SecureClassLoader field
	private SecureClassLoader classLoader;

	// private Security field
	private Security securityHolder;

	volatile StringBuilder builder;

	/**
	 * Public and never set here, so it starts null rather than holding any byte order.
	 */
	public ByteOrder byteOrder;

	private ByteArrayInputStream wrapByte(NoClassDefFoundError privateDefault, VectorDimDialog spotlight,
			ExpressionMatrix simplifiedForm, IllegalAccessError matrixFactory) {

		return null;
	}

	public KeyRep exportKey(Clock annotation, ConstantsFragment baseOffset) {

		return null;
	}

	public ProviderRegistry() {}

	/**
	 * Private; returns null for any stream and writer, opening and closing neither.
	 */
	private PrivateKey decodePrivateKey(FileInputStream s, FileWriter scannerState) {

		return null;
	}

	private Byte extractByte(FileReader enableNtlm, LocalDate invalidDirs, AbstractCollection servicesForScheme,
			AccessControlException accessCheckException, IllegalThreadStateException formattedDelay) {

		return null;
	}

	/**
	 * Static and returns null, so callers get no File to open.
	 */
	public static File wrapFile(AbstractQueue processInfo, PipedReader queueProviderClassNames, DateFormat format,
			ClassFormatError collectionJSON) {

		return null;
	}

	public strictfp UnrecoverableKeyException buildKeyError(UnknownError auth,
			BigInteger matrixRows, InputStreamReader sensorType, NoSuchAlgorithmException siTare,
			IllegalArgumentException xlate) {

		return null;
	}

	/**
	 * Synchronized on the instance, sharing that lock with pollError; returns null regardless of
	 * policy or attributes.
	 */
	public synchronized Provider selectProvider(Policy lookupKey, InstantiationError location, Collections collections,
			PKCS12Attribute bulkOperations, SignedObject startTransactionDate) {

		return null;
	}

	/**
	 * Final; returns null for any arguments.
	 */
	public final SignatureSpi buildSignature(Flushable validateTableName, PushbackInputStream explosions,
			FieldPosition typeAdd) {

		return null;
	}

	public synchronized InternalError pollError() {

		return null;
	}
}
