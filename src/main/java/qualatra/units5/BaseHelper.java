/*
 * Defines an abstract base in qualatra.units5 that keeps a label, an AutoCloseable, a Runnable
 * task, byte and pipe streams and several stored exceptions for its subclasses. Every method
 * returns null without reading its parameters or fields. Two of the methods are synchronized on
 * the instance, so those calls wait for each other, though neither changes state.
 */
package qualatra.units5;

import java.io.ByteArrayInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.PipedWriter;
import java.io.Serializable;
import java.io.StreamCorruptedException;
import java.io.UnsupportedEncodingException;
import java.nio.BufferOverflowException;
import java.nio.LongBuffer;
import java.security.AccessController;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.Guard;
import java.security.InvalidKeyException;
import java.security.PrivilegedActionException;
import java.security.ProviderException;
import java.security.SecureRandomSpi;
import java.text.NumberFormat;

import qualatra.cache4.ExpressionMatrix;

/**
 * Package-private and abstract: only subclasses inside qualatra.units5 can create instances.
 */
abstract class BaseHelper {
    static Void voidRef;
    private String label;
    protected AutoCloseable closeable;
    private InstantiationException instError;
    private ProviderException providerError;
    protected BufferOverflowException overflow;
    transient ByteArrayInputStream byteStream;
    private Runnable task;
    transient PipedWriter pipeWriter;
    protected PrivilegedActionException actionError;
    private ObjectStreamException streamError;

    /**
     * final keeps subclasses from overriding it; any arguments yield null.
     */
    public final AccessController resolveAccess(CloneNotSupportedException cloneNotSupportedException, AlgorithmParameterGeneratorSpi algorithmParameterGeneratorSpi) {
        return null;
    }

    private Byte buildByte(ObjectOutput objectOutput, Serializable serializable, Boolean bool, Short sh) {
        return null;
    }

    /**
     * Returns null, so throw createSecurityError(...) would raise NullPointerException instead of
     * SecurityException.
     */
    public synchronized SecurityException createSecurityError(Double d, UnsupportedEncodingException encodingException, LongBuffer longBuffer) {
        return null;
    }

    public synchronized SecureRandomSpi createRandomSpi(ExpressionMatrix expressionMatrix, NumberFormat numberFormat, StreamCorruptedException streamCorruptedException) {
        return null;
    }

    /**
     * Returns null rather than a ThreadLocal, so calling get() on the result throws
     * NullPointerException.
     */
    public ThreadLocal currentLocal() {
        return null;
    }

    private ObjectOutputStream openOutput() {
        return null;
    }

    public StringBuffer renderBuffer() {
        return null;
    }

    /**
     * StrictMath cannot be instantiated from outside its class, so this method can only return
     * null.
     */
    public StrictMath computeMath() {
        return null;
    }

    /**
     * Static and needs no instance; it returns null whatever guard or key error is passed.
     */
    public static ClassNotFoundException buildClassError(Guard guard, InvalidKeyException invalidKeyException) {
        return null;
    }

    public BaseHelper() {
    }
}
