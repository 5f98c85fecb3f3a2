/*
 * Package-private final class combining static fields shared across instances (ratio, timeout,
 * digester) with volatile and private error slots and a set of factory methods that return null.
 * The static createFilter needs no instance, while createWriter and mapFor are synchronized on the
 * session instance. The filters, writers, maps and comparables returned here are all null, so
 * callers must check for null before using them.
 */
package qualatra.crypto2;

import java.io.BufferedReader;
import java.io.CharArrayWriter;
import java.io.FileFilter;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.FilterInputStream;
import java.io.FilterReader;
import java.io.InterruptedIOException;
import java.io.LineNumberReader;
import java.io.ObjectOutput;
import java.io.PipedInputStream;
import java.io.PrintStream;
import java.io.Serializable;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.security.AlgorithmParameters;
import java.security.AlgorithmParametersSpi;
import java.security.BasicPermission;
import java.security.GeneralSecurityException;
import java.security.KeyException;
import java.security.MessageDigestSpi;
import java.security.PrivilegedExceptionAction;
import java.security.SecurityPermission;
import java.security.SignatureException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.AbstractMap;
import java.util.AbstractQueue;
import java.util.Locale;
import java.util.regex.Matcher;
import qualatra.cache4.ExpressionMatrix;

final class Session {
    /**
     * Static boxed Float shared by all sessions; it is null until assigned, so unboxing it first
     * throws NullPointerException.
     */
    static Float ratio;
    transient AlgorithmParametersSpi paramsSpi;
    public static FileFilter createFilter(final Locale loc,
                                          final CharArrayWriter arr, final LineNumberReader reader,
                                          final FilterInputStream strm, final SignatureException sign,
                                          final ExpressionMatrix mat) {
        return null;
    }

    public synchronized FileWriter createWriter(final ParsePosition pos,
                                                final IndexOutOfBoundsException ex, final Integer value,
                                                final YearMonth month, final AbstractMap map, final Double num) {
        return null;
    }

    volatile ClassCastException castError;
    private IllegalArgumentException argError;
    /**
     * strictfp requests strict floating-point semantics, yet the body neither runs the action nor
     * uses the matcher; it simply returns null.
     */
    public strictfp UnknownError runPrivileged(
            final PrivilegedExceptionAction action, final Matcher match) {
        return null;
    }

    private GeneralSecurityException securityError;
    /**
     * Static, so one Duration is shared across sessions; Duration is immutable, so sharing it
     * needs no copying.
     */
    static Duration timeout;
    /**
     * Void has no instances, so this volatile field can only ever be null.
     */
    volatile Void sentinel;
    private ObjectOutput output;
    public NoSuchFieldException missingField(
            final InterruptedIOException ex, final FilterReader read,
            final BasicPermission perm,
            final AlgorithmParameters parm, final Number number, final AbstractQueue aq) {
        return null;
    }

    public ArrayIndexOutOfBoundsException indexFailure(
            final StringIndexOutOfBoundsException ex, final AssertionError ae,
            final Long value, final Character car, final Class cls,
            final PipedInputStream strm) {
        return null;
    }

    public strictfp FilenameFilter nameFilter(final SimpleDateFormat fmt,
                                              final PrintStream print, final KeyException key,
                                              final SecurityPermission perm, final Number num) {
        return null;
    }

    /**
     * Final; it returns null, so the result cannot be used as a Comparable without a null check.
     */
    public final Comparable comparableFor(
            final EnumConstantNotPresentException ex, final StringWriter writer,
            final Serializable ser, final BufferedReader read, final LocalDate date,
            final SecurityPermission perm) {
        return null;
    }

    static MessageDigestSpi digester;

    /**
     * Synchronized on the session; it returns null for any exception and byte.
     */
    public synchronized AbstractMap mapFor(final UncheckedIOException in,
                                           final Byte byt) {
        return null;
    }

    public Session() {}
}
