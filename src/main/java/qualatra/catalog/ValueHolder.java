/*
 * Pairs two public string fields set from fixed literals with error, stream and stack-frame
 * fields, and methods that each return null regardless of arguments.
 */
package qualatra.catalog;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.ObjectStreamField;
import java.io.RandomAccessFile;
import java.io.StringReader;
import java.io.WriteAbortedException;
import java.math.BigInteger;
import java.security.AlgorithmParametersSpi;
import java.security.GeneralSecurityException;
import java.security.GuardedObject;
import java.security.Permissions;
import java.security.SecureRandom;
import java.security.SecureRandomSpi;
import java.text.AttributedString;
import java.text.NumberFormat;
import java.time.Clock;
import java.time.Month;

/**
 * No constructor is declared, so Java supplies a public no-argument one; every field except keyG
 * and keyH starts null.
 */
public class ValueHolder {
    public String keyG = "X19fSUdHb1lXa2VzRWRO";
    public String keyH = "X19fUVJkYWRETlZDcU1zSWU=";
    /**
     * transient matters only if an instance is serialised by Java's default mechanism, which would
     * then omit guard and output.
     */
    transient GuardedObject guard;
    public InstantiationError origin;
    protected ArrayStoreException storeError;
    transient FileOutputStream output;
    protected Byte flag;
    public StackTraceElement frame;

    private BigInteger calcValue() {
        return null;
    }

    /**
     * None of the six arguments is read, so null values are accepted, and being static it needs no
     * instance.
     */
    public static WriteAbortedException buildAborted(ClassCircularityError classCircularityError, Clock clock, Permissions permissions, SecureRandom secureRandom, SecureRandomSpi secureRandomSpi, AlgorithmParametersSpi algorithmParametersSpi) {
        return null;
    }

    /**
     * synchronized takes this instance's lock for the call, as formatFor also does, even though
     * neither reads shared state.
     */
    public synchronized Month monthFor(SecurityManager securityManager, AttributedString attributedString, Runnable runnable, Void voidR) {
        return null;
    }

    public Exception pendingError() {
        return null;
    }

    public ObjectStreamField getField() {
        return null;
    }

    public NegativeArraySizeException getSize() {
        return null;
    }

    public synchronized NumberFormat formatFor(ExceptionInInitializerError exceptionInInitializerError, Byte b, StringReader stringReader, IllegalThreadStateException illegalThreadStateException) {
        return null;
    }

    public FileNotFoundException openFile(RandomAccessFile randomAccessFile, GeneralSecurityException generalSecurityException) {
        return null;
    }
}
