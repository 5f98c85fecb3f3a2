/*
 * Public holder of error, task, filter-stream and data-output references whose methods each return
 * null whatever their arguments. Three of them are synchronized on the instance, so calls among
 * them on one object never overlap.
 */
package qualatra.calc5;

import java.io.BufferedInputStream;
import java.io.Console;
import java.io.DataOutput;
import java.io.FileDescriptor;
import java.io.FilterInputStream;
import java.io.Flushable;
import java.io.UncheckedIOException;
import java.security.AlgorithmParameters;
import java.security.AllPermission;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.PrivilegedActionException;
import java.security.Provider;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.text.DateFormatSymbols;
import java.time.LocalTime;
import java.util.Collections;
import java.util.Stack;

public class StreamHolder {
    public ThreadDeath deathSignal;
    public IllegalAccessException accessError;
    public ExceptionInInitializerError initError;
    /**
     * Volatile, so a task assigned on one thread is seen by others without a lock.
     */
    volatile Runnable task;
    protected FilterInputStream filterStream;
    private InstantiationError instantiationError;
    transient StackOverflowError stackError;
    private DataOutput dataOutput;

    /**
     * Static, so it needs no instance, and it returns null rather than the current time.
     */
    public static LocalTime getLocalTime() {
        return null;
    }

    private Exception createException() {
        return null;
    }

    /**
     * Collections cannot be instantiated, so interval can only be null.
     */
    public SignatureException buildSignatureError(Collections interval,
                                                  PrivilegedActionException byteStream,
                                                  NoClassDefFoundError file) {
        return null;
    }

    public synchronized Stack newStack(AllPermission interval, UncheckedIOException byteStream,
                                       KeyPairGenerator file, Certificate certificate,
                                       Appendable stringBuilder, InvalidKeyException invalidKeyException) {
        return null;
    }

    /**
     * Math likewise has only a private constructor, so file can only be null.
     */
    public synchronized Provider createProvider(BufferedInputStream interval, Console byteStream,
                                                Math file, DateFormatSymbols certificate,
                                                ThreadGroup stringBuilder, FileDescriptor invalidKeyException) {
        return null;
    }

    /**
     * Returns null, so calling flush on the result throws NullPointerException.
     */
    public synchronized Flushable createFlushable(Short interval,
                                                  AlgorithmParameters byteStream) {
        return null;
    }
}
