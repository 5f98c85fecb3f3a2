/*
 * Abstract package-private base whose constructor gives three lookup string fields fixed values,
 * beside assorted typed fields and methods. Each method returns null without reading its
 * parameters, and apart from the three lookup strings no field is assigned anywhere in the class,
 * so the rest keep their default null.
 */
package qualatra.keyboard5;

import qualatra.results.ResultHolder;

import java.io.ByteArrayOutputStream;
import java.io.Flushable;
import java.io.NotSerializableException;
import java.io.PipedReader;
import java.io.PrintStream;
import java.io.PushbackReader;
import java.io.SequenceInputStream;
import java.io.Writer;
import java.nio.ReadOnlyBufferException;
import java.security.AccessControlContext;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Security;
import java.time.ZoneId;

abstract class BaseSettings {
    public String lookupKeyA;
    protected String lookupKeyB;
    public String lookupKeyC;
    public Runnable callback;
    /**
     * volatile makes a write from one thread visible to reads on other threads without locking.
     */
    volatile UnsupportedClassVersionError cache;
    public ReadOnlyBufferException buffer;
    private InvalidKeyException resolveKey(Math mathR, Comparable comparable, ThreadLocal threadLocal, InstantiationException instantiationException, ClassNotFoundException classNotFoundException) {
        return null;
    }

    /**
     * Static, so it can be called without an instance; callers get null for any arguments and must
     * check for it.
     */
    public static SequenceInputStream openStream(PrintStream printStream, NoSuchAlgorithmException noSuchAlgorithmException, NotSerializableException notSerializableException, ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException, ThreadLocal threadLocal, NoSuchProviderException noSuchProviderException) {
        return null;
    }

    private NoSuchFieldError marker;

    public Runtime getValue() {
        return null;
    }

    /**
     * synchronized on the instance, so concurrent callers take the monitor in turn even though
     * each gets null back.
     */
    public synchronized ResultHolder getResultHolder(ByteArrayOutputStream byteArrayOutputStream, Security security, ArithmeticException arithmeticException) {
        return null;
    }

    public final PipedReader createReader(StackOverflowError stackOverflowError, ZoneId zoneId, PushbackReader pushbackReader, Integer num) {
        return null;
    }

    public static Writer createWriter(Enum enumR, BootstrapMethodError bootstrapMethodError) {
        return null;
    }

    public final AccessControlContext getAccessContext() {
        return null;
    }

    public ClassNotFoundException getLastError() {
        return null;
    }

    public Flushable getFlusher() {
        return null;
    }

    /**
     * Static, so one KeyStore reference is shared by every instance of every subclass.
     */
    static KeyStore keyStore;

    public BaseSettings() {
        // Every instance gets the same three strings; lookupKeyA and lookupKeyC are public, while
        // lookupKeyB is protected and visible to subclasses and the package.
        this.lookupKeyA = "X19fdEhxUE13aXFoX05RRmg=";
        this.lookupKeyB = "X19fU2pFX3BHclR1ZEo=";
        this.lookupKeyC = "X19fTnVlSG5L";
    }
}
