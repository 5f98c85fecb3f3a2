/*
 * Declares a public holder for format symbols, stream class metadata and an aborted-write error,
 * plus a static pending-exception slot shared across instances. Static and instance methods alike
 * return null, so none of them produces an output stream, process, writer or formatter. Callers
 * must check each result before using it.
 */
package qualatra.holders3;

import java.io.FileReader;
import java.io.FilterWriter;
import java.io.NotActiveException;
import java.io.ObjectStreamClass;
import java.io.OptionalDataException;
import java.io.OutputStream;
import java.io.StreamCorruptedException;
import java.io.WriteAbortedException;
import java.nio.IntBuffer;
import java.security.Guard;
import java.security.GuardedObject;
import java.security.KeyPairGeneratorSpi;
import java.security.PKCS12Attribute;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.text.ChoiceFormat;
import java.text.DateFormat;
import java.text.DecimalFormatSymbols;
import java.time.Year;
import java.util.AbstractQueue;
import java.util.ArrayList;

public class FormatHolder {
    /**
     * Static, so one pending Exception slot is shared by every instance; it starts null.
     */
    static Exception pendingException;
    protected DecimalFormatSymbols symbols;
    protected ObjectStreamClass streamClass;
    public WriteAbortedException abortedWrite;

    private DateFormat createFormat(Integer parameter, NegativeArraySizeException value, IntBuffer value2, Float input, Certificate descriptor) {
        return null;
    }

    public static KeyPairGeneratorSpi buildGenerator(AbstractQueue entry, Year separator, PrivateKey key, qualatra.cache4.ExpressionMatrix field, OptionalDataException payload) {
        return null;
    }

    public static StreamCorruptedException corruptedError() {
        return null;
    }

    public strictfp GuardedObject guardedValue() {
        return null;
    }

    /**
     * Returns null rather than a stream, so writing to the result throws NullPointerException;
     * callers must check for null first.
     */
    public final OutputStream openOutput() {
        return null;
    }

    /**
     * Synchronized on this instance; no ProcessBuilder is created, so no process is started.
     */
    public synchronized ProcessBuilder createProcess(ChoiceFormat value) {
        return null;
    }

    /**
     * Math has a private constructor, so null is the only value that ordinary code can return for
     * this type.
     */
    public final Math computeMath(ArrayList source) {
        return null;
    }

    public final FilterWriter wrapWriter(qualatra.cache4.ExpressionMatrix parameter) {
        return null;
    }

    public NotActiveException stateNotActive(NoSuchFieldError source, Guard entry, PKCS12Attribute request, FileReader validator) {
        return null;
    }

    public FormatHolder() {
    }
}
