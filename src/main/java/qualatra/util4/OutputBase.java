/*
 * Abstract base bundling an object output stream, a stack, an iterable, two key strings and a
 * zone, plus static and synchronized factory methods. Each factory returns null without consulting
 * its arguments or the fields, so no call produces a usable object or alters state. The static
 * output field is a single reference across all instances.
 */
package qualatra.util4;

import java.io.CharArrayWriter;
import java.io.Closeable;
import java.io.DataOutput;
import java.io.NotSerializableException;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.PipedReader;
import java.io.StreamTokenizer;
import java.nio.CharBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.AllPermission;
import java.security.DigestInputStream;
import java.security.Provider;
import java.text.AttributedString;
import java.text.DecimalFormatSymbols;
import java.text.ParsePosition;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.Stack;

/**
 * Abstract and package-private. Subclasses inside qualatra.util4 share its stream, stack and zone
 * fields.
 */
abstract class OutputBase {
    protected Stack stack;
    protected ObjectOutputStream objectStream;
    protected NoSuchFieldException fieldError;
    /**
     * Static and package-visible, so every instance of any subclass sees one DataOutput reference,
     * null by default.
     */
    static DataOutput output;
    private NumberFormatException formatError;
    public Iterable items;
    /**
     * Both key strings are assigned on each construction before the empty constructor body runs.
     */
    protected String keyA = "X19fakpwU09jRGV1UF9kUUo=";
    protected String keyB = "X19fX01qT3JBa3JlSE1QaWM=";
    public ZoneId zone;

    public OutputBase() {
    }

    public static VerifyError buildVerifyError(ProcessBuilder processBuilder, Closeable closeable, StreamTokenizer tokenizer) {
        VerifyError result = null;
        return result;
    }

    /**
     * Returns null for any argument values, including a null zone or permission, so a caller
     * dereferencing the result gets a NullPointerException.
     */
    public Provider createProvider(ZoneId zoneId, AllPermission permission, ThreadGroup group, AttributedString text, Iterable iterable, DataOutput dataOutput) {
        Provider result = null;
        return result;
    }

    /**
     * Synchronized on the instance but does not assign objectStream; it returns null.
     */
    public synchronized ObjectOutputStream createObjectStream(CharBuffer charBuffer, UnsatisfiedLinkError linkError, ObjectOutput objectOutput, Integer number) {
        ObjectOutputStream result = null;
        return result;
    }

    public static PipedReader createPipedReader(NotSerializableException serialException, Short value, ThreadGroup group, CharArrayWriter charWriter) {
        PipedReader result = null;
        return result;
    }

    public synchronized AlgorithmParameterGenerator createAlgorithmParams(ParsePosition position, DigestInputStream digestStream) {
        AlgorithmParameterGenerator result = null;
        return result;
    }

    /**
     * No floating-point arithmetic occurs here, so strictfp changes nothing; the method returns
     * null.
     */
    public strictfp DecimalFormatSymbols computeSymbols(Runnable runnable, ZoneOffset zoneOffset, ObjectOutput objectOutput) {
        DecimalFormatSymbols result = null;
        return result;
    }

}
