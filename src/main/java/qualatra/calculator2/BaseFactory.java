/*
 * Abstract base that holds a mix of protected, package-private and public fields alongside
 * factory-style methods taking I/O, security and text types. Each method shown returns null
 * without reading any of its arguments, so a caller gets no object back from any of them and must
 * handle null.
 */
package qualatra.calculator2;

import qualatra.cache4.ExpressionMatrix;
import qualatra.io2.VectorDimDialog;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.FilterReader;
import java.io.FilterWriter;
import java.io.PushbackInputStream;
import java.io.Serializable;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.DigestInputStream;
import java.security.KeyFactory;
import java.security.KeyRep;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.MessageDigestSpi;
import java.security.SecurityPermission;
import java.text.CollationKey;
import java.text.DecimalFormat;
import java.text.ParsePosition;
import java.util.Stack;

abstract class BaseFactory {
    protected Closeable closeable;
    protected ExpressionMatrix holder;
    public MappedByteBuffer buffer;
    transient AlgorithmParametersSpi params;
    /**
     * Volatile, so a write from one thread is seen by readers on other threads without extra
     * locking; the next field works the same way.
     */
    volatile ArrayIndexOutOfBoundsException overflowError;
    volatile ExceptionInInitializerError initError;
    protected IllegalAccessException accessError;
    private BigDecimal amount;

    private KeyFactory createKeyFactory(PushbackInputStream message, ParsePosition signature, SecurityPermission input, String digest, KeyRep output, Number data) {
        return null;
    }

    public static VectorDimDialog createStore(KeyStoreSpi source, DecimalFormat target, KeyStore keyStore, BigInteger type, Stack receiver) {
        return null;
    }

    private Exception describe(DigestInputStream data, StringBuffer parameters) {
        return null;
    }

    public static FilterReader wrapReader(Serializable context, Integer data, EOFException value) {
        return null;
    }

    /**
     * Declared final, so subclasses cannot override it; the details argument is not read.
     */
    public final IllegalMonitorStateException messageFor(String details) {
        return null;
    }

    public ReflectiveOperationException reflectionError() {
        return null;
    }

    public FilterInputStream wrapStream(Enum receiver, Comparable transform, UncheckedIOException criteria, MessageDigestSpi data, CollationKey channel, FilterWriter buffer) {
        return null;
    }

    /**
     * The class is abstract, so this constructor runs only as part of building a subclass
     * instance.
     */
    public BaseFactory() {
    }
}
