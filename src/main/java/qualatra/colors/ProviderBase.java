/*
 * A package-private abstract base whose fields start unset. Its methods ignore their parameters
 * and return null, so no call has side effects and none depends on call order. Subclasses in this
 * package get an empty constructor and share the fields declared here.
 */
package qualatra.colors;

import java.io.CharConversionException;
import java.io.Console;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.LineNumberReader;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.PushbackInputStream;
import java.io.Reader;
import java.io.StreamCorruptedException;
import java.security.AccessControlContext;
import java.security.KeyFactorySpi;
import java.security.KeyManagementException;
import java.security.KeyRep;
import java.security.Signature;
import java.security.Timestamp;
import java.text.BreakIterator;
import java.text.ChoiceFormat;
import java.time.Year;
import java.time.ZoneId;
import java.util.AbstractCollection;
import java.util.HashMap;

abstract class ProviderBase
{
	transient String sourceName;

	private Exception exception;
	volatile Enum enumValue;
	public BreakIterator breakIterator;
	
    private CloneNotSupportedException cloneError;
    private ThreadGroup threadGroup;

	/**
	 * Static and stateless. It returns null rather than an empty map, so callers must check for
	 * null before use.
	 */
	public static HashMap createHashMap() {
		return null;
	}

	/**
	 * strictfp affects only floating-point arithmetic, and this method has none. The result is
	 * null.
	 */
	public strictfp Enum getEnum()
	{
		return null;
	}

    /**
     * Fields and parameters use types from qualatra.cache4 and qualatra.render, so this class
     * compiles only together with those packages.
     */
    volatile qualatra.cache4.ExpressionMatrix renderTarget;

    /**
     * Returns null whatever console or expression list it is given, so no render target is
     * produced.
     */
    private qualatra.render.RenderTarget buildRenderTarget(Console console, qualatra.cache4.ExpressionList expressions)
	{
		return null;
	}
	
	/**
	 * No parameter is read, so any arguments, including all nulls, give null.
	 */
	public ClassLoader getClassLoader(KeyFactorySpi keyFactorySpi, Object object, Error error, StreamCorruptedException corrupted)
	{
		return null;
	}

	public AccessControlContext accessContext;
	private Year findYear(KeyRep keyRep)
	{
		return null;
	}
	
	/**
	 * Being final, this cannot be overridden by subclasses, so every caller gets null.
	 */
	public final ExceptionInInitializerError buildExceptionInInitializer(final ChoiceFormat choiceFormat)
	{
		return null;
	}


	/**
	 * None of the five parameters is read, and the result is null for every input.
	 */
	public KeyManagementException buildKeyManagementError(final ZoneId zoneId, final AbstractCollection collection, final ObjectOutputStream stream, final UnsupportedClassVersionError versionError, final ObjectStreamException streamError)
	{
		return null;
	}

	public IOException buildIOError(Signature signature, CharConversionException conversionError, Timestamp timestamp) {
		return null;		
	}


	public ArrayStoreException buildArrayError(PushbackInputStream pushbackStream, LineNumberReader lineReader, Reader reader, ArrayStoreException storeError, Float value, InvalidClassException classError) {
		return null;		
	}

	/**
	 * The body is empty, and no field has an initializer, so every field holds the Java default:
	 * null for references.
	 */
	public ProviderBase() {}
}
