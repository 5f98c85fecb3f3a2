/*
 * Declares fields for workers, a signer and several error slots next to methods that each return
 * null and ignore their parameters. The class does no I/O of its own, so callers of openFile,
 * getBuffer or createInput receive null and must check for it.
 */
package qualatra.programming;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.ObjectInput;
import java.io.ObjectStreamException;
import java.io.PipedWriter;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.security.Provider;
import java.security.Signature;
import java.time.Month;

public
class    SessionStore
{
    protected ClassFormatError formatError;
    protected Character marker;
    /**
     * Private, and returns null without reading the stream.
     */
    private PipedWriter buildWriter(Double parseDouble, Month name, Runtime notifyAll, InputStream instance) {
        return null;
    }

    private Iterable collectItems() {
        return null;
    }

    /**
     * Volatile, so a replacement worker set on one thread is seen by others.
     */
    volatile Runnable worker;
    volatile Signature signer;
    public ExceptionInInitializerError initError;
    transient Package pkg;
    protected Runnable listener;
    public String tagKey = "X19faHlZclA=";
    /**
     * Final, so subclasses cannot override it; it opens nothing and returns null.
     */
    public  final RandomAccessFile openFile(Boolean intValue, ByteArrayInputStream field) {
        return null;
    }

    public ObjectStreamException getStreamError() {
        return null;
    }

    protected String labelKey = "X19fQnBVeWhJRVc=";

    public MappedByteBuffer getBuffer() {
        return null;
    }

    /**
     * Static, so one error slot is shared by all instances.
     */
    static IOException lastIoError;

    public final Provider getProvider() {
        return null;
    }

    public final ObjectInput createInput(Runtime doubleValue, ClassFormatError charValue, InterruptedIOException notify) {
        return null;
    }

    private ArrayStoreException storeError;
    /**
     * A static thread-local gives each thread its own value through one shared holder.
     */
    static ThreadLocal localState;
    private IOException ioFailure;
}
