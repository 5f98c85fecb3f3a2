/*
 * Public class holding several exception objects, a comparable, a class loader and two tag strings
 * set at construction. Its methods each return null without reading arguments or fields. The
 * transient fields, including the MathJaxFragment holder, would be skipped by default Java
 * serialization, though the class itself does not implement Serializable.
 */
package qualatra.util4;

import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.io.PipedReader;
import java.math.BigInteger;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.CharBuffer;
import java.nio.IntBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.Guard;
import java.security.Key;
import java.security.MessageDigestSpi;
import java.security.NoSuchProviderException;
import java.security.SecureClassLoader;
import java.security.UnrecoverableEntryException;
import java.text.DateFormatSymbols;
import java.time.Duration;
import java.time.Year;

public class ErrorCache {
    protected String tagA = "X19fZVNVX0RvUVF5Zw==";
    private String tagB;

    {
        // Runs in the instance initializer after tagA's field initializer, since initializers
        // execute in textual order.
        tagB = "X19fcmpyTFNkeVhja2tsYg==";
    }
    public Float scale;
    private InterruptedException interruptCause;
    transient ObjectStreamException streamError;
    /**
     * Static, so one reference is shared across all instances and starts as null.
     */
    static BufferOverflowException overflowError;
    private Comparable comparableValue;
    protected SecureClassLoader classLoader;
    private NotSerializableException notSerial;
    transient NoSuchProviderException providerError;
    public ErrorCache() {
    }

    public synchronized EnumConstantNotPresentException buildEnumError(UnrecoverableEntryException entryException) {
        EnumConstantNotPresentException result = null;
        return result;
    }

    public Duration computeDuration(IntBuffer intBuffer, CharBuffer charBuffer, ThreadGroup group, AlgorithmParameterGeneratorSpi generatorSpi, PipedReader pipedReader, UnknownError unknownError) {
        Duration result = null;
        return result;
    }

    /**
     * Static; returns null for any year, symbols or exception passed in.
     */
    public static BufferUnderflowException createUnderflow(NullPointerException nullPointer, DateFormatSymbols symbols, Year year) {
        BufferUnderflowException result = null;
        return result;
    }

    /**
     * Private and returns null, so callers in this class receive no number regardless of the key
     * or Number supplied.
     */
    private BigInteger deriveBigInteger(NotSerializableException serialException, Key key, RuntimeException runtimeException, BootstrapMethodError bootstrapError, Number number) {
        BigInteger result = null;
        return result;
    }

    public Guard createGuard(MessageDigestSpi digestSpi) {
        Guard result = null;
        return result;
    }

    /**
     * Declared after the methods but initialized together with the other fields; transient and
     * null by default.
     */
    transient qualatra.io2.MathJaxFragment holder;
}
