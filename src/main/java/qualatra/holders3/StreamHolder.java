/*
 * Declares a final holder for runtime, security and access error fields, a shared output buffer, a
 * thread group and a field position. Its methods span streams, signatures, threads and numbers,
 * and each returns null. No method reads or writes the fields, so state changes only through
 * direct field access from the package. Callers must treat every result as absent.
 */
package qualatra.holders3;

import qualatra.matrix2.DimensionPickerFragment;

import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.Flushable;
import java.io.InvalidObjectException;
import java.io.LineNumberReader;
import java.io.NotSerializableException;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.RandomAccessFile;
import java.io.SequenceInputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.nio.InvalidMarkException;
import java.nio.LongBuffer;
import java.security.AccessControlException;
import java.security.AlgorithmParameters;
import java.security.DigestOutputStream;
import java.security.DomainLoadStoreParameter;
import java.security.GeneralSecurityException;
import java.security.Guard;
import java.security.Signature;
import java.text.DateFormatSymbols;
import java.text.FieldPosition;
import java.text.ParsePosition;
import java.time.OffsetTime;
import java.time.ZonedDateTime;
import java.util.Collections;

final class StreamHolder {
    protected RuntimeException runtimeFailure;
    private SecurityException securityFailure;
    public GeneralSecurityException generalError;
    private AccessControlException accessError;
    /**
     * Volatile covers the buffer reference only: a thread that swaps in a new buffer publishes the
     * reference to other threads, but that says nothing about the bytes written into it.
     */
    volatile ByteArrayOutputStream buffer;
    protected ThreadGroup group;
    volatile FieldPosition position;

    private DigestOutputStream digestStream(StringIndexOutOfBoundsException input, NoSuchFieldException buffer, NotSerializableException format, ZonedDateTime model) {
        return null;
    }

    /**
     * Static and independent of its parameters: any arguments, including the Void, which can only
     * be null, give back a null Number.
     */
    public static Number pickNumber(Void source, LongBuffer ctx, CharSequence params, Signature buffer, InheritableThreadLocal unit) {
        return null;
    }

    public qualatra.io2.VectorDimDialog wrapToken(qualatra.converter.UnitConverterFragment factory, AutoCloseable stream, SequenceInputStream buffer, Guard target, InvalidMarkException source, StackTraceElement handle) {
        return null;
    }

    /**
     * Returns null instead of a buffer, so calling toByteArray on the result throws
     * NullPointerException.
     */
    public ByteArrayOutputStream openBuffer(Integer entry, InvalidObjectException parameter, FileReader match, ParsePosition value) {
        return null;
    }

    public final AlgorithmParameters buildParameters(Serializable payload, ObjectOutputStream attributes, LineNumberReader buffer, OptionalDataException entry, ZonedDateTime min) {
        return null;
    }

    /**
     * Returns null, so no thread is created or started; calling start on the result throws
     * NullPointerException.
     */
    public strictfp Thread startWorker(Flushable searchKey, DomainLoadStoreParameter result, Integer comparator, System source, OffsetTime previous, Long format) {
        return null;
    }

    /**
     * Collections has a private constructor, so ordinary callers can only pass null for input3.
     */
    public SequenceInputStream chainStreams(Flushable input, DimensionPickerFragment input2, Collections input3, String separator) {
        return null;
    }

    /**
     * Synchronized on this instance; it returns null, so calling add on the result throws
     * NullPointerException.
     */
    public synchronized BigDecimal computeTotal(RandomAccessFile source, DateFormatSymbols actions, NoSuchMethodError attributes) {
        return null;
    }

    public StreamHolder() {
    }
}
