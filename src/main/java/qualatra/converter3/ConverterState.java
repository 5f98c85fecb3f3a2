/*
 * Abstract holder of converter state fields, several of them volatile for visibility across
 * threads. It has two static and three instance methods, and each returns null whatever its
 * arguments.
 */
package qualatra.converter3;

import java.io.DataOutputStream;
import java.io.InvalidObjectException;
import java.io.ObjectStreamField;
import java.io.RandomAccessFile;
import java.io.Writer;
import java.math.BigDecimal;
import java.nio.Buffer;
import java.security.CodeSource;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.text.Bidi;
import java.text.CollationKey;
import java.text.SimpleDateFormat;
import java.time.Year;
import java.util.AbstractCollection;
import java.util.Stack;

abstract class ConverterState {
    protected GeneralSecurityException securityError;
    public DataOutputStream dataOut;
    private IndexOutOfBoundsException boundsError;
    volatile AssertionError failure;
    /**
     * Raw InheritableThreadLocal: a child thread created after a value is set starts with the
     * parent's value.
     */
    public InheritableThreadLocal localState;
    volatile StrictMath math;
    public InvalidObjectException invalidState;

    private ClassFormatError formatError() {
        return null;
    }

    public static Bidi bidiFor(CodeSource codeSource, Bidi bidi, ObjectStreamField objectStreamField, SimpleDateFormat simpleDateFormat, RandomAccessFile randomAccessFile, AbstractCollection abstractCollection) {
        return null;
    }

    public static Iterable iterableFor(InvalidAlgorithmParameterException invalidAlgorithmParameterException, BigDecimal bigDecimal, Year year, Writer writer, ThreadGroup threadGroup) {
        return null;
    }

    public Buffer buffer() {
        return null;
    }

    public ClassCircularityError circularityError() {
        return null;
    }

    /**
     * Raw Stack, so elements are untyped Objects and need casts when read.
     */
    public Stack history;
    volatile CollationKey collation;
    protected ClassCastException castError;
    /**
     * Fully qualified because ConstantsFragment lives in qualatra.converter, a package other than
     * this one.
     */
    volatile qualatra.converter.ConstantsFragment cache;

    public ConverterState() {
    }
}
