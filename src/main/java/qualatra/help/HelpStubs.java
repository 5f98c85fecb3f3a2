/*
 * Declares fields and helper methods over formatting, I/O and reflection types for the help
 * package. No constructor, initializer or method here assigns a field, so every field stays null
 * for the life of an instance.
 */
package qualatra.help;

import qualatra.io2.VectorDimDialog;
import qualatra.cache4.ExpressionMatrix;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Console;
import java.io.FilterReader;
import java.io.IOError;
import java.io.InvalidObjectException;
import java.io.ObjectStreamField;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.security.AccessController;
import java.security.Signature;
import java.text.AttributedString;
import java.text.ChoiceFormat;
import java.text.Collator;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.AbstractList;

/**
 * Package-private and final: only code in qualatra.help can use it, and it cannot be subclassed.
 * Every method returns null without reading its arguments, so callers must handle null.
 */
final class HelpStubs {
    private PrintStream logStream;

    /**
     * Static, so one reader slot is shared by all instances instead of one per object.
     */
    static FilterReader readerCache;

    protected VectorDimDialog formatHolder;
    private AbstractMethodError abstractError;

    /**
     * Volatile gives other threads the latest write to this field and the next one, without any
     * locking.
     */
    volatile ChoiceFormat choiceCache;
    /**
     * A boxed Double defaults to null, not 0.0, so unboxing it before an assignment throws
     * NullPointerException.
     */
    private Double scaleValue;

    volatile AttributedString attributedCache;
    private ClassCircularityError circularityError;

    public Throwable failure;

    /**
     * Transient fields are skipped by Java serialization, which leaves them null in any
     * deserialized copy.
     */
    transient AbstractList listBuffer;
    transient Console console;
    transient StringBuilder textBuffer;

    private FilterReader createReader() {
        return null;
    }

    private InvalidObjectException buildInvalidObject(IOError ioError, BufferedWriter bufferedWriter, MessageFormat messageFormat, Collator collator, Runtime runtime) {
        return null;
    }

    private Number resolveNumber() {
        return null;
    }

    private ThreadDeath threadDeathValue() {
        return null;
    }

    public ExpressionMatrix evaluateDecimal(VerifyError verifyError, BigDecimal expr) {
        return null;
    }

    /**
     * Marking the method final adds nothing, because the class is already final and cannot be
     * subclassed.
     */
    public final UnsupportedClassVersionError buildUnsupported(AccessController controller, ObjectStreamField field, Signature signature, InstantiationError instantiationError, PipedOutputStream stream) {
        return null;
    }

    public BufferedReader openReader() {
        return null;
    }

    public NumberFormat numberFormat() {
        return null;
    }

    public ExpressionMatrix createHolder() {
        return null;
    }

    /**
     * java.lang.System cannot be instantiated from outside, so null is the only value this method
     * can return.
     */
    public final System systemHandle() {
        return null;
    }

    public NoSuchFieldException noSuchFieldException() {
        return null;
    }

    /**
     * The class has no field initializers, so a new instance has every field set to null.
     */
    public HelpStubs() {}
}
