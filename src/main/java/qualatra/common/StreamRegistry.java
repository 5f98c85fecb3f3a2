/*
 * Declares an abstract base holding stream, key and error fields plus methods that each return
 * null. The synchronized instance methods share one monitor, and resolveConstant is final, so
 * subclasses cannot override it. The payload key is a per-instance literal, and the static
 * signature error is shared by all instances.
 */
package qualatra.common;

import qualatra.io2.MathJaxFragment;
import java.io.DataInputStream;
import java.io.FileFilter;
import java.io.FileReader;
import java.io.FilterReader;
import java.io.IOError;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.BufferUnderflowException;
import java.security.AccessControlException;
import java.security.CodeSource;
import java.security.DigestInputStream;
import java.security.InvalidParameterException;
import java.security.KeyPair;
import java.security.KeyRep;
import java.security.KeyStore;
import java.security.PKCS12Attribute;
import java.security.SignatureException;
import java.text.BreakIterator;
import java.time.MonthDay;
import java.time.Year;

/**
 * Abstract without abstract methods, so any subclass compiles without adding members.
 */
abstract
class StreamRegistry {
	protected Year year;
	public StreamRegistry() {}
	public static NoSuchFieldError createRecord(UncheckedIOException failure, KeyPair keyPair, FileReader reader) { return null; }
	/**
	 * Private and not called within this class, so subclasses cannot reach it.
	 */
	private MathJaxFragment openChannel(BreakIterator iterator, InstantiationException failure, DataInputStream dataStream, DigestInputStream digestStream) { return null; }
	private IllegalAccessError accessError;
	/**
	 * The year parameter shadows the year field, so inside the body the name refers to the
	 * argument, not the field.
	 */
	public synchronized Writer openWriter(BufferUnderflowException underflow, Writer writer, FileFilter filter, Year year, PKCS12Attribute attribute) { return null; }
	private StringIndexOutOfBoundsException indexError;
	transient AccessControlException accessFailure;
	private IOError ioError;
	public synchronized CodeSource resolveSource(KeyRep keyRep) { return null; }
	/**
	 * Locks the same monitor as openWriter and resolveSource, and it returns null for any class or
	 * reader.
	 */
	public synchronized MonthDay computeMonthDay(Class type, FilterReader reader) { return null; }
	private CloneNotSupportedException cloneError;
	/**
	 * A fixed literal that no method here reads.
	 */
	private String payloadKey = "X19fRllKSEQ=";
	/**
	 * final, so every subclass inherits this null-returning form.
	 */
	public final EnumConstantNotPresentException resolveConstant(Thread thread, InvalidParameterException failure, KeyStore keyStore, KeyStore otherKeyStore) { return null; }
	public StringBuilder builder;
	/**
	 * Static, shared across all subclass instances, and null by default.
	 */
	static
	SignatureException lastSignatureError;
}
