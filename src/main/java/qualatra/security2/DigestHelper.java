/*
 * Declares a final class that cannot be subclassed, whose methods each return null regardless of
 * input. Two string fields get fixed literals at construction. A static MessageDigest and a static
 * PushbackInputStream are shared by all instances and stay null unless code elsewhere in the
 * package assigns them. The remaining fields start null, and none of them is read or written by
 * the methods here.
 */
package qualatra.security2;

import qualatra.converter.ConstantsFragment;

import java.io.CharArrayWriter;
import java.io.FilterOutputStream;
import java.io.IOError;
import java.io.InterruptedIOException;
import java.io.PipedWriter;
import java.io.PushbackInputStream;
import java.io.PushbackReader;
import java.security.AlgorithmParametersSpi;
import java.security.AuthProvider;
import java.security.DigestOutputStream;
import java.security.KeyException;
import java.security.KeyFactory;
import java.security.KeyManagementException;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureClassLoader;
import java.text.Collator;
import java.text.DateFormatSymbols;
import java.text.ParsePosition;
import java.time.Duration;
import java.time.LocalDate;
import java.time.Year;
import java.time.YearMonth;
import java.util.Locale;

final class DigestHelper {

    private String suffix = "X19faWNxcEVBYw==";
    /**
     * Static, so a single digest reference is shared across all instances, and this class never
     * assigns it.
     */
    static MessageDigest digest;
    public StringBuffer buffer;
    protected String prefix = "X19fTFlwdGdKRVd0";
    public NullPointerException nullError;
    protected RuntimeException runtimeError;
    protected Math mathUtil;
    /**
     * Marked volatile, so a write from one thread is visible to reads in other threads without
     * locking.
     */
    volatile LocalDate dateValue;
    static PushbackInputStream pushback;
    volatile InterruptedIOException ioError;
    volatile DateFormatSymbols symbols;

    public DigestHelper() {
    }

    private StringBuffer emptyBuffer() {
        return null;
    }

    private NumberFormatException numberError(
            AlgorithmParametersSpi algorithmParametersSpi,
            Duration duration,
            SecurityManager securityManager,
            SecurityManager secManager2,
            Throwable throwable,
            YearMonth yearMonth) {
        return null;
    }

    private ParsePosition positionFor(
            Short shortValue,
            ClassCircularityError classCircularityError) {
        return null;
    }

    /**
     * Static, so it needs no instance, and it returns null whatever year or provider is passed.
     */
    public static CharArrayWriter yearWriter(
            Year year,
            AuthProvider authProvider) {
        return null;
    }

    private KeyFactory factoryFor() {
        return null;
    }

    /**
     * Ignores all five arguments, including the KeyStore and DigestOutputStream, and returns null,
     * so callers must check before writing.
     */
    public PipedWriter writerFor(
            Integer integerValue,
            KeyStore keyStore,
            Collator collator,
            DigestOutputStream digestOutputStream,
            PushbackReader pushbackReader) {
        return null;
    }

    /**
     * Takes an IOError and returns null rather than a ConstantsFragment, so no wrapped value
     * reaches the caller.
     */
    public ConstantsFragment wrapError(IOError ioError) {
        return null;
    }

    public ArithmeticException arithmeticError() {
        return null;
    }

    public KeyPairGeneratorSpi loaderKey(
            StringBuffer stringBuffer,
            KeyException keyException,
            SecureClassLoader secureClassLoader) {
        return null;
    }

    /**
     * Returns null for every input, including a null Locale, Character or Class.
     */
    public final StrictMath localeFormat(
            PushbackReader pushbackReader,
            FilterOutputStream filterOutputStream,
            KeyManagementException keyManagementException,
            Locale locale,
            Character character,
            Class clazz) {
        return null;
    }

}
