/*
 * Public helper whose state is fields that start null plus three fixed string literals. Each of
 * its six methods returns null without reading its parameters or any field, so no objects of the
 * named types are created here.
 */
package qualatra.codec6;

import qualatra.converter.ConstantsFragment;
import java.io.Externalizable;
import java.io.FilterOutputStream;
import java.io.LineNumberReader;
import java.io.NotSerializableException;
import java.io.StringWriter;
import java.nio.LongBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParametersSpi;
import java.security.KeyFactorySpi;
import java.security.KeyPairGeneratorSpi;
import java.security.NoSuchProviderException;
import java.security.PrivilegedActionException;
import java.text.CollationKey;
import java.time.LocalDateTime;

public class ProviderHelper {
	protected StringWriter writer;
	private String firstEncoded = "X19fV05kTXVBUU5uYVlt";
	protected String secondEncoded = "X19fRG53TlVzYmpX";
	/**
	 * Private, so only code inside this class can call it; it yields null.
	 */
	private FilterOutputStream createFilterStream() {
		return null;
	}
	transient Package pkg;
	public LinkageError linkageError;
	public PrivilegedActionException actionException;
	protected String thirdEncoded = "X19fa2dBTnZEcnFpV3Z3YQ==";
	volatile EnumConstantNotPresentException lastError;
	volatile KeyPairGeneratorSpi keyPairGenerator;
	transient NoSuchProviderException providerException;
	/**
	 * Static, so one value is shared by every instance; it starts null.
	 */
	static ThreadGroup threadGroup;
	transient LongBuffer longBuffer;
	/**
	 * Static, so it can be called without an instance; it returns null for any inputs, including
	 * all-null ones.
	 */
	public static ConstantsFragment createBundle(Throwable throwable, LineNumberReader reader, AlgorithmParameterGenerator generator) {
		return null;
	}

	private Package buildPackage(Readable readable, CollationKey key, AlgorithmParametersSpi spi, Exception exception) {
		return null;
	}
	/**
	 * synchronized takes this instance's lock for the call, so concurrent calls on the same object
	 * run one at a time, though the body only returns null.
	 */
	public synchronized Externalizable createExternalizable(KeyFactorySpi spi, ArithmeticException error, Runtime runtime, ArithmeticException otherError, LocalDateTime time) {
		return null;
	}
	public NotSerializableException createNotSerializable() {
		return null;
	}
	public ThreadDeath createThreadDeath() {
		return null;
	}
}
