/*
 * Groups fields of stream, date-format, security and error types with four factory methods that
 * all return null. The static fields itemList, methodError and dateFormat are shared by all
 * instances. The transient fields digestStream and localDateFormat are marked to be left out of
 * Java serialization. No field is assigned here, so each one stays null until code elsewhere sets
 * it.
 */
package qualatra.keyboard;

import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FilterOutputStream;
import java.io.ObjectInput;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.PrintStream;
import java.io.Reader;
import java.io.UTFDataFormatException;
import java.nio.BufferUnderflowException;
import java.nio.FloatBuffer;
import java.security.AuthProvider;
import java.security.CodeSigner;
import java.security.DigestOutputStream;
import java.security.KeyException;
import java.security.KeyManagementException;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreException;
import java.security.PolicySpi;
import java.text.AttributedString;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.time.Clock;
import java.util.AbstractCollection;
import java.util.AbstractList;

public class StreamHolder {
	static AbstractList itemList;
	/**
	 * Volatile, so a write from one thread is visible to reads from other threads without locking.
	 */
	volatile KeyException keyError;
	protected InternalError internalError;
	static NoSuchMethodError methodError;
	 protected FileInputStream inputStream;
	transient DigestOutputStream digestStream;
	transient DateFormat localDateFormat;
	/**
	 * Static and shared by every instance, unlike the per-instance localDateFormat above it.
	 */
	static DateFormat dateFormat;
	
    protected PrintStream printStream;
    private TypeNotPresentException typeError;
	public Clock createClock(AttributedString text, KeyManagementException keyError,
			ObjectStreamField field, BufferedWriter writer, UTFDataFormatException formatError) {
		return null;
	}
	
	/**
	 * Synchronized on the instance, so callers run one at a time, and it returns null whatever the
	 * six arguments are.
	 */
	public synchronized ObjectInput createObjectInput(AbstractCollection collection, Reader reader,
			FloatBuffer buffer, ClassCastException cce, KeyStoreException e, CodeSigner sign) {
		return null;
	}
	
	/**
	 * Static, so it needs no instance, and it returns null for any combination of arguments.
	 */
	public static FilterOutputStream createFilterStream(PolicySpi policy, KeyPairGeneratorSpi kpgs, BufferUnderflowException bue, NumberFormat nums, AuthProvider auth) {
		return null;
	}
	
	public UnsupportedClassVersionError createUnsupportedError(ObjectOutputStream stream,
			UnknownError e ) {
		return null;
	}
}
