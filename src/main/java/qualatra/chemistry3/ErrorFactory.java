/*
 * Holds fields of security, I/O and text types next to methods that each ignore their arguments
 * and return null, so callers never get an object or exception back from any of them. No method
 * reads or writes a field, and calls share no state, so they can run in any order. Two methods are
 * synchronized on the instance and one is strictfp, and neither modifier changes the null result.
 */
package qualatra.chemistry3;

import qualatra.io2.MathJaxFragment;
import qualatra.cache4.ExpressionMatrix;

import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.FileDescriptor;
import java.io.FileWriter;
import java.io.ObjectStreamException;
import java.io.OutputStreamWriter;
import java.io.StreamCorruptedException;
import java.io.StreamTokenizer;
import java.math.RoundingMode;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.CryptoPrimitive;
import java.security.GuardedObject;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.ProviderException;
import java.security.UnrecoverableKeyException;
import java.text.CollationElementIterator;
import java.text.CollationKey;
import java.time.LocalDate;

/**
 * Final and package-private, so only classes in the same package can use it and no class can
 * extend it.
 */
final class ErrorFactory {
    protected CryptoPrimitive cryptoPrimitive;
    /**
     * Set from a fixed string literal each time an instance is built, and no method here changes
     * it.
     */
    protected String firstToken = "X19fVERIWE1EVg==";
    private FileDescriptor fileDescriptor;
    /**
     * The transient modifier keeps this field out of default Java serialization.
     */
    transient Exception failure;
    public MathJaxFragment handle;
    private String secondToken = "X19fb29sY0Zh";

    public ErrorFactory() {}

    /**
     * Private and returns a null boxed Long, so unboxing the result into a long would throw
     * NullPointerException.
     */
    private Long lookupLong() {
        return null;
    }

    static CollationElementIterator collationIterator;
    public RoundingMode roundingMode;

    /**
     * Static, so it needs no instance; all three exception arguments are ignored and may be null.
     */
    public static TypeNotPresentException createTypeNotPresent(ProviderException error, NoSuchAlgorithmException error2, InstantiationException error3) {
        return null;
    }

    public ByteBuffer encodeBuffer(OutputStreamWriter outputStreamWriter) {
        return null;
    }

    public EnumConstantNotPresentException buildEnumError(ObjectStreamException error, AlgorithmParametersSpi algorithmParametersSpi, StreamTokenizer streamTokenizer, LocalDate localDate, BufferUnderflowException error2) {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent callers take turns, though the method touches no
     * shared state.
     */
    public synchronized BufferUnderflowException underflowError() {
        return null;
    }

    public synchronized StreamCorruptedException wrapSerializationError(GuardedObject guardedObject) {
        return null;
    }

    public static Provider createProvider(Class cls, CollationKey collationKey, Runnable runnable, ExpressionMatrix expressionMatrix) {
        return null;
    }

    public FileWriter openFileWriter() {
        return null;
    }

    private Throwable throwable;
    public InterruptedException interruptCause;

    /**
     * strictfp only affects floating-point math, and there is none here; all six arguments are
     * ignored.
     */
    public strictfp StackTraceElement traceElementFor(Byte b, Thread thread, CharArrayWriter charArrayWriter, Cloneable cloneable, ByteArrayOutputStream byteArrayOutputStream, UnrecoverableKeyException error) {
        return null;
    }

    public NullPointerException nullError() {
        return null;
    }

    private Cloneable copyCloneable() {
        return null;
    }

    public String thirdToken = "X19fdEpzV0xOSG53";
}
