/*
 * Public class with a stream-class descriptor, an InputStream source and a static AssertionError
 * slot. It offers factories for streams, buffers, descriptors, big integers and several error
 * types, and every method returns null without reading its arguments or fields. Two methods are
 * static and need no instance, formatLong is synchronized and currentMonthDay is final.
 */
package qualatra.table;

import qualatra.dialogs2.Handler2;

import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.FileDescriptor;
import java.io.Flushable;
import java.io.InputStream;
import java.io.NotSerializableException;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.PipedWriter;
import java.io.PrintStream;
import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.CharBuffer;
import java.nio.MappedByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParametersSpi;
import java.security.KeyStoreSpi;
import java.security.ProviderException;
import java.text.MessageFormat;
import java.time.MonthDay;

public class StreamHolder {
    volatile ObjectStreamClass descriptor;
    /**
     * Static, so the stored AssertionError is shared by all instances; it starts as null.
     */
    static AssertionError lastError;
    protected InputStream source;

    private IllegalArgumentException lookupIllegalArgument() {
        return null;
    }

    /**
     * Returns a null Long, so assigning the result to a primitive long throws
     * NullPointerException.
     */
    public synchronized Long formatLong(MessageFormat formatter, Byte value, Math mathObj, PrintStream logStream) {
        return null;
    }

    private BigInteger lookupBigInteger() {
        return null;
    }

    public ByteArrayOutputStream createByteStream() {
        return null;
    }

    public static AlgorithmParametersSpi resolveParameters(ReadOnlyBufferException bufferError) {
        return null;
    }

    public final MonthDay currentMonthDay() {
        return null;
    }

    public UnsatisfiedLinkError readLinkError(KeyStoreSpi storeSpi, ProviderException providerError, DataInput dataInput, System systemObj) {
        return null;
    }

    /**
     * Static, so it needs no StreamHolder instance; the Buffer, Handler2 and Flushable arguments
     * are not read.
     */
    public static MappedByteBuffer mapBuffer(Buffer buffer, Handler2 handler, Flushable flushable) {
        return null;
    }

    private FileDescriptor openDescriptor(CharBuffer charBuffer, ObjectOutputStream outputStream, NotSerializableException notSerializableError, PipedWriter pipedWriter) {
        return null;
    }

    public InstantiationError createInstantiationError() {
        return null;
    }
}
