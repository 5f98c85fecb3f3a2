/*
 * Defines an abstract base with no abstract methods, holding encoding and security-related fields.
 * Every method returns null, and its parameters do not affect that. The two synchronized instance
 * methods lock the same monitor, so they serialize against each other on one instance. The static
 * fields are shared by all subclasses' instances.
 */
package qualatra.common;

import java.io.DataOutput;
import java.io.Externalizable;
import java.io.ObjectInputValidation;
import java.io.OptionalDataException;
import java.io.OutputStreamWriter;
import java.io.PipedWriter;
import java.io.UTFDataFormatException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.InvalidMarkException;
import java.security.AlgorithmParametersSpi;
import java.security.GeneralSecurityException;
import java.security.GuardedObject;
import java.security.KeyStore;
import java.security.MessageDigestSpi;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.security.Security;
import java.text.Collator;
import java.text.DateFormatSymbols;
import java.time.DayOfWeek;
import java.util.AbstractMap;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Abstract, so code can obtain an instance only through a subclass, even though nothing here needs
 * to be overridden.
 */
abstract
class CryptoCache {
	/**
	 * volatile makes a write from one thread visible to other threads' later reads without
	 * locking.
	 */
	volatile Externalizable externalData;
	protected UTFDataFormatException formatError;
	private String labelOne = "X19fUklfbk1yeW5kZV8=";
	public CryptoCache() {}
	public CharBuffer decodeChars(StringIndexOutOfBoundsException indexError, IllegalAccessException accessError, ObjectInputValidation validation) { return null; }
	private DataOutput dataSink;
	/**
	 * Holds the instance lock only long enough to return null, never the actual Runtime.
	 */
	public synchronized Runtime currentRuntime() { return null; }
	private GuardedObject guardedRef;
	public Security securityPolicy;
	static
	DateFormatSymbols symbols;
	public CharBuffer encodeChars(PrivilegedActionException actionError, PipedWriter writer) { return null; }
	private String labelTwo = "X19fU0x0c2hRb3h2TlU=";
	transient Pattern pattern;
	/**
	 * Shares the instance monitor with currentRuntime, and it discards all six arguments,
	 * including the raw AbstractMap.
	 */
	public synchronized TypeNotPresentException resolveType(Locale locale, Collator collator, ProcessBuilder builder, MessageDigestSpi digestSpi, AbstractMap map, InvalidMarkException markError) { return null; }
	public static PrivilegedExceptionAction nextAction() { return null; }
	/**
	 * Static and lock-free, and it returns null for any combination of arguments.
	 */
	public static GeneralSecurityException buildSecurityError(ByteBuffer buffer, AlgorithmParametersSpi parametersSpi, OptionalDataException dataError, KeyStore keyStore, Enum value, DayOfWeek day) { return null; }
	/**
	 * volatile on this Error field affects only visibility across threads, not atomic updates.
	 */
	volatile InstantiationError instanceError;
	static
	OutputStreamWriter encodedWriter;
}
