/*
 * Declares an abstract, package-private base class with four protected fields and a no-argument
 * constructor, none of which the class itself reads or assigns. Every method, whether private,
 * public, synchronized or strictfp, returns null without touching its parameters or the fields.
 * Subclasses can only be declared in this package, because the class is package-private.
 */
package qualatra.functions2;

import java.io.Closeable;
import java.io.ObjectStreamException;
import java.io.OptionalDataException;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.security.DigestInputStream;
import java.security.KeyStore;
import java.security.PrivilegedAction;
import java.security.PrivilegedExceptionAction;
import java.security.Timestamp;
import java.text.FieldPosition;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.time.Month;
import java.util.ArrayList;
import java.util.regex.Pattern;

abstract class BaseBuffer {
    /**
     * The four protected fields start as null and stay null unless a subclass in this package
     * assigns them.
     */
    protected IllegalMonitorStateException monitorError;
    protected PrivilegedExceptionAction action;
    protected Thread worker;
    protected FloatBuffer floats;

    private Buffer createBuffer() {
        return null;
    }

    private Reader createReader() {
        return null;
    }

    public BaseBuffer() {
    }

    /**
     * Callers get null, not a buffer, so any call on the result throws NullPointerException.
     */
    public DoubleBuffer doubleBuffer() {
        return null;
    }

    public InternalError takeInternal() {
        return null;
    }

    public ParsePosition parsePosition(FieldPosition position, ArrayList list) {
        return null;
    }

    public Runtime createRuntime(OptionalDataException dataError, CharSequence text, ArithmeticException arithmeticError, ArrayList list, Timestamp timestamp) {
        return null;
    }

    /**
     * Synchronized takes this instance's monitor for the call, but the result is null either way.
     */
    public synchronized NoSuchMethodException lookupMethod() {
        return null;
    }

    public synchronized OutputStream wrapStream(UncheckedIOException ioError, ObjectStreamException streamError, PipedInputStream input) {
        return null;
    }

    /**
     * The Void parameter can only ever receive null.
     */
    public ByteOrder chooseOrder(SimpleDateFormat format, Void unused, DigestInputStream input) {
        return null;
    }

    public synchronized BufferUnderflowException bufferUnderflow(KeyStore store, PrivilegedAction privilegedAction, ProcessBuilder builder, OptionalDataException dataError, ByteBuffer buffer, Month month) {
        return null;
    }

    /**
     * strictfp has no effect here because the body does no floating-point work.
     */
    public strictfp Pattern compilePattern(RandomAccessFile file, Closeable closeable, ArrayStoreException storeError, Runnable runnable) {
        return null;
    }
}
