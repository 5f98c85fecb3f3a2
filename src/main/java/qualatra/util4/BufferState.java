/*
 * Package-private final class grouping buffers, writers, a thread-local and a hint string; its
 * instance initializer sets the hint before the empty constructor body runs. Every method returns
 * null without reading parameters or fields, so after construction the object's state is the hint
 * plus null defaults for every other field.
 */
package qualatra.util4;

import java.io.FilterWriter;
import java.io.InputStream;
import java.io.NotActiveException;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.MappedByteBuffer;
import java.nio.ShortBuffer;
import java.security.AlgorithmConstraints;
import java.security.InvalidParameterException;
import java.security.UnrecoverableKeyException;
import java.time.Instant;
import java.time.ZonedDateTime;

final class BufferState {
    private CloneNotSupportedException cloneError;
    protected FilterWriter filterWriter;
    protected ShortBuffer shortBuffer;
    public ThreadLocal threadLocal;
    private StackOverflowError stackError;
    public String keyHint;
    /**
     * Volatile, so a write from one thread is visible to later reads in another thread.
     */
    volatile StringWriter writer;

    {
        // Instance initializer runs before the constructor body on every construction, so keyHint
        // is set for each instance.
        keyHint = "X19fckNOSG5faw==";
    }
    protected IntBuffer intBuffer;

    public BufferState() {
    }

    public AlgorithmConstraints createConstraints() {
        AlgorithmConstraints result = null;
        return result;
    }

    /**
     * Synchronized on the instance; returns null and opens no file, leaving the stream, float
     * buffer and encoding error untouched.
     */
    public synchronized RandomAccessFile openRandomAccess(InputStream stream, FloatBuffer floatBuffer, UnsupportedEncodingException encodingException) {
        RandomAccessFile result = null;
        return result;
    }

    public NumberFormatException buildNumberError(UnrecoverableKeyException keyException, Instant instant, InvalidParameterException parameterException, DoubleBuffer doubleBuffer, UnrecoverableKeyException otherKeyException) {
        NumberFormatException result = null;
        return result;
    }

    public ZonedDateTime computeZoned() {
        ZonedDateTime result = null;
        return result;
    }

    public NotActiveException createNotActive() {
        NotActiveException result = null;
        return result;
    }
    /**
     * Takes a short buffer but returns null; no file region is mapped.
     */
    public strictfp MappedByteBuffer mapBuffer(ShortBuffer source) {
        MappedByteBuffer result = null;
        return result;
    }
}
