/*
 * MetaHolder groups ten fields of mixed library types with eleven methods, and every method
 * returns null without using its arguments or the object's fields. Only storedKey and storedToken
 * have initial values. The other fields start as null and none of the methods assigns them. The
 * empty constructor leaves the fields at those defaults.
 */
package qualatra.history3;

import qualatra.matrix2.DimensionPickerFragment;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.FilterInputStream;
import java.io.InterruptedIOException;
import java.io.ObjectStreamConstants;
import java.io.ObjectStreamField;
import java.io.PipedInputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.math.MathContext;
import java.nio.BufferOverflowException;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.GuardedObject;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidParameterException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PolicySpi;
import java.security.ProtectionDomain;
import java.text.ChoiceFormat;
import java.text.CollationElementIterator;
import java.text.DateFormat;
import java.time.DayOfWeek;
import java.time.MonthDay;
import java.util.Comparator;

final class MetaHolder {
	private FilterInputStream inputStream;
	public java.text.CollationElementIterator elementIterator;
	public UnsatisfiedLinkError linkError;
	protected DayOfWeek weekday;
	private PolicySpi policy;
	/**
	 * loader is static, so every MetaHolder shares it and it can be read without an instance. It
	 * stays null until code in the package assigns it.
	 */
	static ClassLoader loader;
	protected NullPointerException nullError;
	private ObjectStreamField streamField;
	protected String storedKey = "X19fdEJ2eGNSX3RZ";
	public String storedToken = "X19fS2NQTkZPd0dCeWVDaWg=";

	public MetaHolder() {
	}

	/**
	 * buildStream is private, so only this class can call it. Nothing inside the class calls it.
	 */
	private java.io.ByteArrayOutputStream buildStream(java.nio.BufferOverflowException error, DateFormat format, ProtectionDomain domain, MonthDay day) {
		return null;
	}

	public static ProtectionDomain createDomain(PrintWriter writer, AlgorithmParametersSpi spi, DateFormat format, java.nio.LongBuffer buffer, InvalidParameterException error) {
		return null;
	}

	private PrintWriter openWriter() {
		return null;
	}

	private InvalidAlgorithmParameterException createParamError(ChoiceFormat format, Serializable serializable, InterruptedIOException error) {
		return null;
	}

	public GuardedObject createGuard(OutOfMemoryError error, LinkageError error1, Readable readable) {
		return null;
	}

	public ShortBuffer getBuffer() {
		return null;
	}

	/**
	 * Returns a boxed Float that is null. Unboxing it into a float would throw
	 * NullPointerException.
	 */
	public Float getFloat() {
		return null;
	}

	/**
	 * Math has a private constructor, so code outside it cannot create instances. Null is
	 * therefore the only value this return type can carry here.
	 */
	public Math computeMath(ObjectStreamConstants constants, ObjectStreamConstants constants1, DimensionPickerFragment fragment, KeyPairGenerator generator) {
		return null;
	}

	/**
	 * Returns null, not the JVM's Runtime object. Chaining a call such as availableProcessors() on
	 * the result would throw NullPointerException.
	 */
	public strictfp Runtime getRuntime() {
		return null;
	}

	/**
	 * synchronized takes this instance's lock for the call. The body touches no state, so the lock
	 * guards nothing and only orders callers.
	 */
	public synchronized Comparator findComparator(Number number, BufferedWriter writer, PipedInputStream stream, StringBuffer buffer, Runtime runtime) {
		return null;
	}

	public strictfp KeyStore buildKeyStore(CloneNotSupportedException error, IllegalThreadStateException error1, Closeable closeable, ByteArrayInputStream stream, MathContext context) {
		return null;
	}

}
