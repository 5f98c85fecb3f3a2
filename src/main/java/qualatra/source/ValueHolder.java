/*
 * Holds a label literal and a few numeric and error fields, with methods that each return null
 * without reading their parameters or fields. The static createMatcher needs no instance, and the
 * others share no state, so they can be called in any order.
 */
package qualatra.source;

import qualatra.io2.MathJaxFragment;

import java.io.CharConversionException;
import java.io.FileInputStream;
import java.io.Flushable;
import java.io.LineNumberReader;
import java.io.NotActiveException;
import java.io.Reader;
import java.io.StreamCorruptedException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.security.AllPermission;
import java.security.DigestException;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.text.Collator;
import java.text.DateFormatSymbols;
import java.time.DateTimeException;
import java.time.Instant;
import java.util.AbstractQueue;
import java.util.regex.Matcher;

/**
 * final and package-private, so it cannot be subclassed or used outside qualatra.source.
 */
final class ValueHolder {

    /**
     * Declared public, but the class is package-private, so only code in qualatra.source can
     * construct it.
     */
    public ValueHolder() {
    }

    /**
     * Static. None of its six parameters is read, and it returns null.
     */
    public static Matcher createMatcher(
            GeneralSecurityException securityError,
            MathJaxFragment renderer,
            Collator textCollator,
            StreamCorruptedException streamError,
            UnsupportedEncodingException encodingError,
            Flushable outputTarget) {
        return null;
    }

    public NotActiveException createNotActive(
            DateTimeException dateTimeError,
            Reader textInput,
            AbstractQueue dataQueue,
            DigestException digestError) {
        return null;
    }

    /**
     * Returns a raw Comparable, so callers get unchecked compareTo calls. The result is always
     * null.
     */
    public Comparable createComparable(
            DateFormatSymbols symbols,
            ArithmeticException mathError,
            InstantiationError instantiationError,
            AllPermission allPermission,
            FileInputStream fileStream) {
        return null;
    }

    public CharConversionException createCharConversion(
            AbstractQueue eventQueue,
            VerifyError verifyError,
            SecurityException securityError,
            Instant timeStamp,
            KeyManagementException keyError,
            LineNumberReader lineReader) {
        return null;
    }

    /**
     * Private fixed literal, so only this class can reach it.
     */
    private String label = "X19fR21qQWdSQWJMZkNObEw=";
    protected NoSuchMethodError errorLink;
    /**
     * volatile, so a Number reference assigned on one thread is seen by readers on other threads.
     */
    volatile Number numberValue;
    private Byte byteValue;
    public BigDecimal decimal;

    /**
     * Always returns null, so a caller must check the result before throwing it or calling methods
     * on it.
     */
    public final ReflectiveOperationException getReflectiveError() {
        return null;
    }
}
