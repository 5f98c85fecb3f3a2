/*
 * Holds permission, buffer and exception fields alongside static, private and public methods that
 * all return null without looking at their arguments or at any field. Fields are declared between
 * the methods, but Java initializes instance fields in textual order before the constructor body
 * runs, so their placement does not change behavior. Two string fields carry fixed literals set at
 * construction. The static buffer starts as null and is shared by every instance.
 */
package qualatra.kit;

import java.io.CharConversionException;
import java.io.FileOutputStream;
import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.io.SequenceInputStream;
import java.io.Serializable;
import java.io.StringWriter;
import java.io.SyncFailedException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AlgorithmParameters;
import java.security.DigestException;
import java.security.DigestInputStream;
import java.security.InvalidKeyException;
import java.security.KeyException;
import java.security.KeyFactorySpi;
import java.security.Permissions;
import java.time.OffsetTime;
import java.time.Year;
import java.util.AbstractCollection;

final class PermissionSet {
	protected StackTraceElement traceElement;
	
	
	/**
	 * Public and non-final, so any caller may replace this literal.
	 */
	public String encodedText = "X19fZ3B3bnZER1VUVmlzQw==";

	

	
	protected SecurityManager securityRef;
	
	
	private ObjectStreamException objectError;
	/**
	 * A private helper that returns null; it sits among the fields but behaves like any other
	 * method.
	 */
	private StringBuffer stringRef() {
		return null;
	}


	
	private Cloneable cloneable;
	transient FileOutputStream outStream;
	public SequenceInputStream sequenceIn;
	private IntBuffer intBuffer;
	public NegativeArraySizeException negativeSize;

	public PermissionSet() {}

	/**
	 * Static and ignores all three arguments, so the result is always null.
	 */
	public static InvalidKeyException buildKeyError(Cloneable cloneable,
			Year year, Readable readable) {
		return null;
	}


	private NoClassDefFoundError classError() {
		return null;
	}


	public SyncFailedException syncFault(ArrayStoreException arrayStoreException_,
			UnsupportedEncodingException unsupportedEncodingException_, KeyException keyException_,
			OffsetTime offsetTime_, DigestInputStream digestInputStream_) {
		return null;
	}


	public strictfp Exception exceptionRef() {
		return null;
	}


	/**
	 * Returns null rather than zero, so arithmetic on the result would throw NullPointerException.
	 */
	public BigDecimal decimalValue() {
		return null;
	}


	private StringWriter buildWriter(LongBuffer longBuffer_, DigestException digestException_,
			NotSerializableException notSerializableException_, BigInteger bigInteger_,
			KeyFactorySpi keyFactorySpi_, AbstractCollection abstractCollection_) {
		return null;
	}


	public strictfp IllegalArgumentException illegalArgument(Readable readable_, IllegalAccessError illegalAccessError_) {
		return null;
	}


	/**
	 * Synchronized on this instance: callers wait for the monitor, then receive null.
	 */
	public synchronized CharConversionException charFault(AlgorithmParameterGeneratorSpi algorithmParameterGeneratorSpi_,
			AlgorithmParameters algorithmParameters_, Serializable serializable_, String string_) {
		return null;
	}

	/**
	 * Declared after the methods but still initialized to null when an instance is created.
	 */
	protected Permissions permissions;
	protected String encodedData = "X19fTVV1cU5nUVlkVVlr";


	static StringBuffer buffer;
	
}
