/*
 * Declares a public holder of security, I/O, text and time references, together with methods whose
 * return types suggest builders and factories. Every method body returns null without reading its
 * arguments or any field. No method calls another, so no order of calls is required and no data
 * moves between members. The instance fields start as null because nothing assigns them, except
 * tagG. The static collator and bidiRef are shared by all instances.
 */
package qualatra.codec8;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectOutputStream;
import java.io.PipedOutputStream;
import java.io.RandomAccessFile;
import java.io.StreamTokenizer;
import java.io.UnsupportedEncodingException;
import java.nio.BufferOverflowException;
import java.nio.ByteOrder;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.CryptoPrimitive;
import java.security.DomainLoadStoreParameter;
import java.security.KeyFactorySpi;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.PrivilegedAction;
import java.security.SecureRandomSpi;
import java.security.cert.Certificate;
import java.text.Bidi;
import java.text.Collator;
import java.text.ParsePosition;
import java.time.Instant;
import java.time.LocalDate;
import java.util.AbstractMap;

public class CertificateHolder {
	public CertificateHolder() {
	}

	/**
	 * Synchronized on this instance, so on one object it excludes concurrent calls to
	 * buildLoadStoreParameter. It still returns null for any arguments, null ones included.
	 */
	public synchronized ByteOrder computeByteOrder(RuntimeException runtimeError,
			PrivilegedAction action, InterruptedException interruptError,
			File file, ParsePosition position, KeyStoreSpi spi) {
		return null;
	}

	protected KeyStoreSpi keyStoreSpi;

	public BufferOverflowException overflowFault;
	private Certificate certificate;
	volatile LocalDate localDate;
	protected VerifyError verifyFault;
	transient CryptoPrimitive primitive;
	public Bidi bidiView;
	private RandomAccessFile randomFile;
	static Collator collator;

	private UnsupportedEncodingException buildUnsupportedEncoding() {
		return null;
	}

	public strictfp SecureRandomSpi createRandomSpi(Instant start, Instant end) {
		return null;
	}

	public synchronized DomainLoadStoreParameter buildLoadStoreParameter(KeyPairGeneratorSpi spi,
			Exception error, KeyFactorySpi spi1) {
		return null;
	}

	public NoSuchMethodException buildNoSuchMethod() {
		return null;
	}

	public FileInputStream openInputFile() {
		return null;
	}

	/**
	 * Set to the same fixed literal for every instance at construction. The field is public and
	 * mutable, so any caller may replace it.
	 */
	public String tagG = "X19fc2VYbUs=";

	public strictfp ReadOnlyBufferException buildReadOnlyBuffer(StreamTokenizer tokenizer,
			IllegalArgumentException argError, Byte value,
			InstantiationException instError) {
		return null;
	}

	public AlgorithmParameterGeneratorSpi createParamGenerator(PipedOutputStream stream) {
		return null;
	}

	static Bidi bidiRef;

	public strictfp ThreadGroup createThreadGroup(AbstractMap map) {
		return null;
	}

	private ObjectOutputStream objectSink;
}
