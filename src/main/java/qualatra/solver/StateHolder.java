/*
 * Final package-private class holding only fields and null-returning methods. Static fields such
 * as zoneOffset and parametersSpi are shared by every instance. Transient ones such as cacheFile
 * and cachedTimestamp would be skipped by Java serialization. keyStoreSpi is volatile, so a write
 * to it is seen by other threads without a lock. Every method returns null whatever its arguments
 * are, so nothing here opens a file, pipe or tokenizer.
 */
package qualatra.solver;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.ObjectStreamConstants;
import java.io.ObjectStreamException;
import java.io.PipedOutputStream;
import java.io.PipedWriter;
import java.io.RandomAccessFile;
import java.io.StreamTokenizer;
import java.io.UncheckedIOException;
import java.math.MathContext;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.BasicPermission;
import java.security.Guard;
import java.security.Key;
import java.security.KeyException;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.SignatureSpi;
import java.security.Timestamp;
import java.text.DecimalFormatSymbols;
import java.time.DayOfWeek;
import java.time.ZoneOffset;
import java.util.ArrayList;

import qualatra.matrix2.DimensionPickerFragment;

final class StateHolder {
    private IOException ioError;
    private SignatureSpi signatureSpi;
    protected ObjectStreamException streamError;
    static ZoneOffset zoneOffset;
    private FilterInputStream filterStream;
    public String encodedK = "X19fVlhtck11bw==";
    protected String encodedL = "X19fbmJ5a2FPUg==";
    transient NullPointerException nullError;
    volatile KeyStoreSpi keyStoreSpi;
    private MathContext mathContext;
    public String encodedM = "X19fUXdXWG5NZ0tjY3lneFk=";
    transient File cacheFile;
    public Float ratio;
    transient Timestamp cachedTimestamp;
    static AlgorithmParametersSpi parametersSpi;

    public StateHolder() {}

    private Short pendingShort() {
        return null;
    }

    private StringIndexOutOfBoundsException createIndexError() {
        return null;
    }

    private RandomAccessFile openRandomAccess(DecimalFormatSymbols config, IllegalAccessError obj, DimensionPickerFragment parameter, PipedOutputStream value, PipedWriter root, DayOfWeek notification) {
        return null;
    }

    /**
     * final forbids overriding, but the class is already final, so the modifier changes nothing.
     */
    public final IncompatibleClassChangeError createChangeError(ObjectStreamConstants buffer, DoubleBuffer source, ClassLoader selection, Guard backoff, BufferedReader error) {
        return null;
    }

    /**
     * synchronized locks the instance even though nothing is shared, so the call still waits for
     * any other synchronized call on the same object.
     */
    public synchronized KeyException createKeyError() {
        return null;
    }

    public final UncheckedIOException createIoWrapper(ByteArrayInputStream value, ByteOrder entry) {
        return null;
    }

    public FileDescriptor getFileDescriptor() {
        return null;
    }

    public StreamTokenizer createTokenizer() {
        return null;
    }

    /**
     * Raw ArrayList result: callers get null, not an empty list, and must check before iterating.
     */
    public strictfp ArrayList collectItems(DimensionPickerFragment buffer) {
        return null;
    }

    public strictfp PipedWriter openPipeWriter(KeyStore handler, System payload, Key format, BasicPermission limit, IllegalAccessError sessionName) {
        return null;
    }
}
