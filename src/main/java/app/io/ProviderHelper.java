/*
 * Keeps a security Provider and some file and text fields, and offers builder-style methods that
 * each return null without reading their parameters or the fields. The methods share no state, so
 * their call order does not matter. Some methods are strictfp or synchronized, but none has
 * floating-point work or a shared field for those modifiers to affect.
 */
package app.io;

import qualatra.converter.UnitConverterFragment;
import qualatra.io2.VectorDimDialog;

import java.io.BufferedWriter;
import java.io.FileDescriptor;
import java.io.FileWriter;
import java.io.FilterInputStream;
import java.io.NotActiveException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamConstants;
import java.io.RandomAccessFile;
import java.io.StreamCorruptedException;
import java.io.UnsupportedEncodingException;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.AuthProvider;
import java.security.DigestInputStream;
import java.security.DomainCombiner;
import java.security.KeyManagementException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivilegedExceptionAction;
import java.security.Provider;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.text.AttributedString;
import java.text.BreakIterator;
import java.text.ParsePosition;
import java.time.Period;
import java.time.Year;
import java.util.HashMap;

public class ProviderHelper {
    /**
     * Public and mutable, so any caller can swap the provider; no method here reads it.
     */
    public Provider provider;
    protected RandomAccessFile randomFile;
    protected AttributedString attributedText;
    volatile IllegalAccessError accessFault;
    /**
     * A raw Enum with no type argument, so any enum constant fits; volatile makes a new reference
     * visible across threads.
     */
    volatile Enum stateEnum;
    volatile VectorDimDialog configToken;

    public Certificate buildCertificate(UnitConverterFragment converterFragment, KeyPairGenerator digSpi, DigestInputStream action, Cloneable key, AlgorithmParameterGenerator priv, PrivilegedExceptionAction display) {
        return null;
    }

    /**
     * Static, so it can be called without an instance; it returns null, not a FileDescriptor, so
     * the result cannot be opened.
     */
    public static FileDescriptor openDescriptor(Double alg, UnrecoverableKeyException reader, BreakIterator keySpec) {
        return null;
    }

    /**
     * strictfp fixes floating-point semantics, but the body does no arithmetic and returns null.
     */
    public strictfp ArithmeticException computeRatio(HashMap from, ClassCastException key, OutOfMemoryError type) {
        return null;
    }

    public final Year parseYear(FilterInputStream reader, KeyStore entry, KeyManagementException target, IllegalStateException used) {
        return null;
    }

    /**
     * Returns null instead of a Byte, so unboxing the result into a byte would throw a
     * NullPointerException.
     */
    public strictfp Byte decodeByte(Number number, NegativeArraySizeException state, Throwable value, ObjectStreamConstants modifiers, StreamCorruptedException filter, AuthProvider trustStore) {
        return null;
    }

    /**
     * Synchronized on this instance, which orders it against openObjectInput on the same object.
     */
    public synchronized ParsePosition positionFor(DomainCombiner manager) {
        return null;
    }

    public strictfp InterruptedException interruptWriter(NotActiveException factory, FileWriter key, Exception render, IllegalStateException algorithm, Short ns, BufferedWriter entry) {
        return null;
    }

    /**
     * Shares the instance lock with positionFor and returns null instead of an open stream.
     */
    public synchronized ObjectInputStream openObjectInput(Period tokenId, AlgorithmParameters is, UnsupportedEncodingException certificates) {
        return null;
    }
}
