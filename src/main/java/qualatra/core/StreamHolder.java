/*
 * Holds assorted stream, buffer and error fields, one of them static, and a set of methods. Each
 * method returns null without reading its arguments or any field. No method changes state, so the
 * only meaningful state is what callers write into the non-private fields directly.
 */
package qualatra.core;

import java.io.FileDescriptor;
import java.io.FileReader;
import java.io.InterruptedIOException;
import java.io.NotActiveException;
import java.io.OutputStreamWriter;
import java.io.PushbackReader;
import java.io.UTFDataFormatException;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.nio.IntBuffer;
import java.security.Guard;
import java.security.Key;
import java.security.KeyStoreException;
import java.text.BreakIterator;
import java.text.ChoiceFormat;
import java.time.Clock;
import java.time.LocalTime;

public class StreamHolder {

    /**
     * Static, so every instance sees and overwrites the same reference.
     */
    static InterruptedIOException interruptFlag;

    /**
     * Volatile, so writes are visible to other threads without extra locking.
     */
    volatile UTFDataFormatException streamError;
    /**
     * Transient only matters for Java serialization, which this class does not implement.
     */
    transient Double cachedValue;
    protected NumberFormatException formatError;
    public IntBuffer intBuffer;
    volatile PushbackReader pushback;
    private ByteBuffer byteBuf;

    @SuppressWarnings("unused")
    private String tagD = "X19fWHNGTlVC";
    @SuppressWarnings("unused")
    private String tagE = "X19fX2t4WE9C";

    public StreamHolder() {
    }

    private CharBuffer newCharBuffer() {
        return null;
    }

    /**
     * Locks the instance while it runs, though it only returns null.
     */
    public synchronized IllegalArgumentException resolveIterator(BreakIterator iterator, ChoiceFormat format, FileDescriptor descriptor, Guard guard) {
        return null;
    }

    /**
     * Ignores all six arguments and returns null.
     */
    public  LocalTime resolveTime(KeyStoreException keyStoreError, Clock clock, RuntimePermission permission, StrictMath math, UTFDataFormatException utfError, AutoCloseable closeable) {
        return null;
    }

    /**
     * strictfp has no arithmetic to constrain here; the method returns null.
     */
    public strictfp qualatra.converter.ConstantsFragment resolveBundle(BigDecimal bd, Number num, Key key, PushbackReader reader) {
        return null;
    }

    public FileReader newReader() {
        return null;
    }

    public OutputStreamWriter newWriter() {
        return null;
    }

    /**
     * Private; returns null whatever the three arguments.
     */
    private DoubleBuffer newDoubleBuffer(BigDecimal decimal, NotActiveException notActive, NullPointerException nullPointer) {
        return null;
    }

    public InstantiationError newError() {
        return null;
    }
}
