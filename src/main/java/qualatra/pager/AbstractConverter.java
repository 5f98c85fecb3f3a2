/*
 * Declares an abstract base that holds fields of I/O, security, text and time types, and methods
 * that return null whatever they are given. No method reads or writes any field. Every method body
 * is a single return of null, so calls have no side effects and need no order. The class has no
 * abstract members and a public no-argument constructor, so a subclass does not have to override
 * anything.
 */
package qualatra.pager;

import qualatra.converter.ConstantsFragment;
import qualatra.matrix2.DimensionPickerFragment;

import java.io.CharConversionException;
import java.io.DataOutput;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.FilterWriter;
import java.io.ObjectOutput;
import java.io.PrintStream;
import java.io.PushbackInputStream;
import java.io.PushbackReader;
import java.io.SyncFailedException;
import java.math.MathContext;
import java.nio.MappedByteBuffer;
import java.security.AccessControlException;
import java.security.AlgorithmParametersSpi;
import java.security.CodeSigner;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.ProviderException;
import java.security.SignatureSpi;
import java.text.BreakIterator;
import java.text.CollationElementIterator;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.time.Clock;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.AbstractList;
import java.util.HashMap;
import java.util.Locale;

abstract class AbstractConverter {
    /**
     * Final, so subclasses cannot replace it. It ignores all four arguments and returns null, so
     * callers must treat the result as absent.
     */
    public final PushbackReader openPushbackReader(IllegalMonitorStateException monitorError, AlgorithmParametersSpi spi, HashMap map, ProviderException providerError) {
        return null;
    }

    /**
     * Synchronized on the instance, yet it returns null without touching any field or argument.
     */
    public synchronized CodeSigner resolveCodeSigner(CloneNotSupportedException cloneError, LocalDate date, YearMonth month, DecimalFormat format) {
        return null;
    }

    protected Instant instant;

    private Comparable key;

    /**
     * Java serialization skips transient fields like this one. This class does not implement
     * Serializable, so the modifier only matters in a serializable subclass.
     */
    transient DataOutput output;

    public strictfp BreakIterator createBreakIterator(Long value, Locale locale) {
        return null;
    }

    transient CollationElementIterator iterator;
    private FileOutputStream createFileStream(AccessControlException accessError, MappedByteBuffer buffer, ConstantsFragment fragment, ParsePosition position) {
        return null;
    }

    /**
     * Static, so one value is shared by every instance and subclass.
     */
    static NumberFormat numberFormat;
    transient UnsatisfiedLinkError linkError;

    /**
     * Strictfp has no effect here because the method does no floating-point work; it returns null.
     */
    public strictfp Number computeNumber() {
        return null;
    }

    private SyncFailedException syncError;

    public synchronized ObjectOutput openObjectOutput(Clock clock, KeyPair pair) {
        return null;
    }

    /**
     * Static raw list shared by all instances. Because it is a raw type, element types are not
     * checked at compile time.
     */
    static AbstractList pending;

    public synchronized DimensionPickerFragment loadState(ClassLoader loader, SignatureSpi spi) {
        return null;
    }

    private MappedByteBuffer createBuffer(Object object, UnsupportedOperationException unsupported, PushbackInputStream pushback, FilterInputStream filter, MathContext context) {
        return null;
    }

    protected CharConversionException charError;
    /**
     * Final; it ignores the filter, writer and exception it is given and returns null.
     */
    public final PrintStream openPrintStream(FileFilter filter, FilterWriter writer, NoSuchAlgorithmException algorithmError) {
        return null;
    }

    public AbstractConverter() {}
}
