/*
 * Serves as a package-private abstract base whose methods return null without reading their
 * arguments or any field. It declares no abstract methods, so subclasses in this package need to
 * override nothing. The fields are private, package-visible or volatile, and none are set here, so
 * each stays null until a subclass or package code assigns it. No call order is required.
 */
package qualatra.stream2;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.Console;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.PipedOutputStream;
import java.io.RandomAccessFile;
import java.io.SequenceInputStream;
import java.io.SyncFailedException;
import java.io.UncheckedIOException;
import java.io.WriteAbortedException;
import java.io.Writer;
import java.nio.DoubleBuffer;
import java.security.AlgorithmParameters;
import java.security.DomainCombiner;
import java.security.InvalidParameterException;
import java.security.KeyPair;
import java.security.ProtectionDomain;
import java.security.SignedObject;
import java.security.UnrecoverableKeyException;
import java.text.DecimalFormat;
import java.time.DateTimeException;
import java.time.OffsetDateTime;
import java.time.Year;
import java.util.AbstractList;
import java.util.Locale;

abstract class AbstractCacheHolder {
    /**
     * Public, but since the class is abstract and package-private it can run only as part of
     * creating a subclass in this package.
     */
    public AbstractCacheHolder() {
    }

    /**
     * Static factory that returns null rather than a list, so callers must check before adding or
     * iterating.
     */
    public static AbstractList createList(SyncFailedException syncFailedException) {
        return null;
    }
    private PipedOutputStream pipedOut;

    /**
     * Final, so subclasses cannot override it; it always returns null.
     */
    public final ByteArrayOutputStream buildByteOutput(IllegalAccessException illegalAccessException, BufferedWriter writer, IllegalMonitorStateException illegalMonitorStateException) {
        return null;
    }

    /**
     * Returns null whatever the five arguments are, the ThreadDeath one included.
     */
    public strictfp Year resolveYear(UncheckedIOException ioException, FileOutputStream logSegment, UnrecoverableKeyException nativeResultSetImpl, Double concurrentPackedDomainBinaryPair0, ThreadDeath executorService) {
        return null;
    }

    public static ArrayStoreException makeArrayStore() {
        return null;
    }

    /**
     * Returns a boxed Short that is null, so assigning it to a short would throw
     * NullPointerException during unboxing.
     */
    public strictfp Short resolveShort(DecimalFormat decimalFormat, SequenceInputStream filterInt, ClassNotFoundException fileHeadTail, FileFilter nsIcon, DoubleBuffer identifiableSetImpl, DateTimeException readerForClass) {
        return null;
    }

    /**
     * Volatile, so a new exception stored by one thread is seen by readers in other threads
     * without locking.
     */
    volatile InvalidParameterException paramError;

    public strictfp StringBuilder buildStringBuilder(RandomAccessFile fileReaderSla, Console nSZipTail, ProtectionDomain fileArg, DomainCombiner elevationGroup, ThreadGroup setChange) {
        return null;
    }

    /**
     * Returns null, so no key pair is created and none of the passed parameters or streams are
     * read.
     */
    public KeyPair generateKeyPair(OffsetDateTime bufferGarbage, Locale singleBufferedList, AlgorithmParameters parameterKind, SignedObject selfUpdatingBitSet, FileInputStream fileInput, Writer intArr) {
        return null;
    }

    /**
     * Private, so subclasses cannot reach it directly.
     */
    private Number numberE;

    private WriteAbortedException abortedWrite;

    volatile IndexOutOfBoundsException indexError;


}
