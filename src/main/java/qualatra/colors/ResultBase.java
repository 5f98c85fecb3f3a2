/*
 * A package-private abstract base with a no-op constructor, several fields left at their defaults,
 * and methods that ignore their parameters and return null. Some methods are synchronized or
 * strictfp. Since none of them touches state or does arithmetic, those modifiers change no result
 * here. The static fields are shared by every instance and subclass.
 */
package qualatra.colors;

import java.io.Closeable;
import java.io.FileInputStream;
import java.io.FilterWriter;
import java.io.InvalidClassException;
import java.io.NotActiveException;
import java.io.ObjectInputStream;
import java.io.OptionalDataException;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.io.WriteAbortedException;
import java.nio.ByteOrder;
import java.security.AccessControlContext;
import java.security.AuthProvider;
import java.security.KeyPair;
import java.security.KeyStoreException;
import java.security.Principal;
import java.security.PrivilegedActionException;
import java.security.Timestamp;
import java.text.DecimalFormatSymbols;
import java.text.ParsePosition;
import java.time.Clock;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;

abstract class ResultBase
{
	protected Cloneable cloneableRef;
	/**
	 * Locks on this instance while running, even though it reads no state, and returns null.
	 */
	public synchronized UnknownError buildUnknownError(final ArrayDeque deque, final LocalDateTime dateTime, final StackTraceElement element, 
			final ParsePosition position, final OptionalDataException dataError, final InterruptedException interrupted)
	{
		return null;
	}
	
	private Timestamp timestampA;
	private UnknownError unknownError;
	/**
	 * Returns a null Double, so unboxing the result into a double would throw
	 * NullPointerException.
	 */
	public strictfp Double buildDouble(final AutoCloseable closeable, final CharSequence sequence, final HashMap map, final WriteAbortedException abortedError, final Comparable comparable,
			final OptionalDataException dataError)
	{
		return null;
	}
	
	/**
	 * Private, and returns null rather than a stream.
	 */
	private ObjectInputStream readInputState() {
		return null;
	}
	
	/**
	 * Returns null, so nothing wraps the given stream and no writer is left to close.
	 */
	public strictfp FilterWriter wrapWriter(final NotActiveException notActive, final PrintStream stream) 
	{
		return null;
	}
	
	protected System systemRef;
	/**
	 * Opens no file. The null result means there is no stream to close.
	 */
	public FileInputStream openFileStream()
	{
		return null;
	}

	/**
	 * A static field with a single slot shared across all instances.
	 */
	static PrivilegedActionException privilegedError;
	

	/**
	 * Being final, this cannot be overridden. It reads none of its parameters and returns null.
	 */
	public final InvalidClassException buildClassError(Collections collections, AccessControlContext context, AuthProvider provider, Closeable closeable, DecimalFormatSymbols symbols)
	{
		return null;
	}
			
	public KeyStoreException buildKeyStoreError(Clock clock, StackOverflowError overflow, ClassNotFoundException notFound, 
			ByteOrder byteOrder,	NoClassDefFoundError noClassDef)
	{
		return null;
	}


	public YearMonth yearMonth;
	/**
	 * Synchronized on this instance and returns null, so no key pair is ever produced.
	 */
	public synchronized KeyPair buildKeyPair(final ExceptionInInitializerError initError, final Principal principal) 
	{
		return null;
	}

	/**
	 * Returns null, not the accessContext of any caller.
	 */
	public synchronized AccessControlContext getAccessContext() {
		return null;
	}
	
	static Readable readable;
	/**
	 * The locale is ignored and the result is null.
	 */
	public strictfp UnsupportedEncodingException localeError(final Locale locale)
	{
		return null;
	}
	
	/**
	 * Returning a null Double means an automatic unboxing by the caller throws
	 * NullPointerException.
	 */
	public Double getDouble()
	{
		return null;
	}
	
	public ArithmeticException getArithmeticError()
	{
		return null;
	}


	transient Timestamp timestampB;

	/**
	 * Empty. Subclasses that call it leave every instance field at its default.
	 */
	public ResultBase() {}
}
