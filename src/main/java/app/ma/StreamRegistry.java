/*
 * Keeps references to pipes, readers and data sinks plus some captured exceptions, with instance
 * and static factory methods that all return null. The static methods need no instance and touch
 * no field; the instance methods likewise read neither fields nor arguments. Two instance methods
 * are synchronized on the registry, so they never run at the same time on one object, but no state
 * passes between any calls.
 */
package app.ma;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FilePermission;
import java.io.FilenameFilter;
import java.io.LineNumberReader;
import java.io.ObjectOutput;
import java.io.ObjectStreamConstants;
import java.io.PipedOutputStream;
import java.io.PipedWriter;
import java.io.Reader;
import java.io.StreamCorruptedException;
import java.io.UncheckedIOException;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.security.AlgorithmParameterGenerator;
import java.security.Provider;
import java.security.SecureClassLoader;
import java.security.Security;
import java.security.Timestamp;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.OffsetDateTime;
import java.time.ZonedDateTime;
import java.util.AbstractQueue;
import java.util.Locale;

final class StreamRegistry {
    /**
     * Holds a general Exception, while ioFailure and corruptionError below hold narrower I/O
     * failure types; all three start as null.
     */
    private Exception failure;
    private PipedWriter pipeWriter;
    /**
     * volatile, so a reader assigned on one thread is seen by reads on other threads.
     */
    volatile BufferedReader lineSource;
    volatile UncheckedIOException ioFailure;
    private Cloneable cloneHandle;
    public StreamCorruptedException corruptionError;
    protected DataOutputStream dataSink;
    /**
     * transient only affects Java serialization, which this class does not implement itself.
     */
    transient ObjectOutput objectSink;

    public StreamRegistry() {}

    private Throwable createThrowable() {
        return null;
    }

    private ObjectStreamConstants resolveStreamConstants(DayOfWeek week) {
        return null;
    }

    /**
     * Locks this instance; it returns an InterruptedException rather than throwing one, and the
     * value returned is null.
     */
    public synchronized InterruptedException buildInterruptedException(Timestamp timestamp, BufferUnderflowException underflowException, Locale locale, EnumConstantNotPresentException constantException, NullPointerException pointerException) {
        return null;
    }

    /**
     * The Void parameter can only ever receive null, since Void has no instances.
     */
    public PipedOutputStream createPipedOutputStream(ThreadDeath death, Void v, ClassCircularityError circularityError, SecureClassLoader secureClassLoader, Runtime runtime) {
        return null;
    }

    /**
     * Takes a raw Iterable; the result is null whatever the iterable holds, including when it is
     * empty or null.
     */
    public static AlgorithmParameterGenerator createParameterGenerator(Iterable iterable) {
        return null;
    }

    public static ZonedDateTime createZonedDateTime(FilenameFilter filter, ArithmeticException arithmeticException, SecurityException securityException, LineNumberReader lineNumberReader) {
        return null;
    }

    public static StackTraceElement createStackTraceElement(Closeable closeable, Reader reader, InstantiationError instantiationError, Comparable comparable) {
        return null;
    }

    /**
     * Despite its name, it returns null, not a timestamp, so callers must check the result before
     * calling methods on it.
     */
    public static OffsetDateTime currentOffsetDateTime() {
        return null;
    }

    public final FilePermission createFilePermission(File file, FileNotFoundException notFoundException, ParsePosition position, BufferOverflowException exception) {
        return null;
    }

    /**
     * Shares the instance lock with buildInterruptedException, so the two never overlap on one
     * registry.
     */
    public synchronized AbstractQueue createAbstractQueue(Security security, Provider provider, SimpleDateFormat format) {
        return null;
    }

    /**
     * Returns a boxed Long; unboxing the null it returns into a long throws NullPointerException.
     */
    public Long createLong() {
        return null;
    }
}
