/*
 * Final class holding error, writer and day-of-week fields plus three string lookup fields. Its
 * methods take assorted I/O, buffer, time and security types and declare tokenizer, period,
 * decimal and buffer results. Each returns null without reading its arguments or any field, so
 * fields keep their default or initial values.
 */
package app.ma;

import qualatra.io2.VectorDimDialog;

import java.io.CharArrayWriter;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OptionalDataException;
import java.io.PrintWriter;
import java.io.StreamTokenizer;
import java.io.UTFDataFormatException;
import java.math.BigDecimal;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParametersSpi;
import java.security.AuthProvider;
import java.security.KeyStoreSpi;
import java.security.PolicySpi;
import java.time.DateTimeException;
import java.time.DayOfWeek;
import java.time.Period;
import java.util.Collections;
import java.util.regex.Pattern;

final class StreamBuffers {
    protected DateTimeException dateTimeError;
    protected CharArrayWriter charWriter;

    protected String lookupKeyA = "X19fZEhVWUtPYW1kQ1I=";

    public LinkageError linkageError;

    protected String lookupKeyB = "X19fY2dJQXk=";

    /**
     * Volatile gives cross-thread visibility of assignments, but no method here writes this field
     * or the enum error below.
     */
    volatile TypeNotPresentException pendingError;

    /**
     * No method assigns it, so it stays null for the object's lifetime.
     */
    volatile DayOfWeek dayOfWeekCache;

    protected String lookupKeyC = "X19fQ0lLV2RIeG54a1g=";

    volatile EnumConstantNotPresentException enumError;

    private AlgorithmParametersSpi paramsSpi;

    public StreamBuffers() {}

    /**
     * strictfp only affects floating-point arithmetic, which this method does not perform; it
     * returns null for any of its six arguments.
     */
    public strictfp StreamTokenizer createTokenizer(PrintWriter printWriter, StackTraceElement stackTraceElement, VectorDimDialog vectorDimDialog, UTFDataFormatException uTFDataFormatException, FloatBuffer floatBuffer, FilterOutputStream filterOutputStream) {
        return null;
    }

    private TypeNotPresentException buildTypeError() {
        return null;
    }

    /**
     * Takes no arguments, unlike createTokenizer, yet both return null, so neither yields a usable
     * tokenizer.
     */
    public StreamTokenizer newTokenizer() {
        return null;
    }

    /**
     * Static, so it needs no instance; all six parameters are ignored and the period returned is
     * null, not Period.ZERO.
     */
    public static Period createPeriod(KeyStoreSpi keyStoreSpi, Pattern pattern, VectorDimDialog vectorDimDialog, InstantiationError instantiationError, LongBuffer longBuffer, AuthProvider authProvider) {
        return null;
    }

    public OptionalDataException readOptionalData(Collections collections, DoubleBuffer doubleBuffer, IOException iOException, Cloneable cloneable, AlgorithmConstraints algorithmConstraints) {
        return null;
    }

    /**
     * Returns null rather than BigDecimal.ZERO, so a caller that adds to or compares the amount
     * must check for null first.
     */
    public BigDecimal currentAmount() {
        return null;
    }

    /**
     * Final; a null Double is accepted without error because the value is never unboxed.
     */
    public final IntBuffer toIntBuffer(Double d, PolicySpi policySpi) {
        return null;
    }
}
