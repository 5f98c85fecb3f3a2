/*
 * Package-private final class with exception, thread and permission fields, plus helpers that
 * return null whatever they are passed. No method reads or assigns any field, so instances carry
 * only their declared state and need no call order.
 */
package qualatra.search2;

import java.io.BufferedOutputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.SerializablePermission;
import java.io.StringReader;
import java.nio.BufferOverflowException;
import java.nio.MappedByteBuffer;
import java.security.GeneralSecurityException;
import java.security.KeyException;
import java.util.AbstractCollection;

final class ObjectHelper {

    /**
     * Static fields such as this one are shared by every instance and stay null unless set from
     * elsewhere.
     */
    static AssertionError assertionError;

    private String encodedName = "X19fUnVWSmJqeEJueXV2Qw==";

    public IllegalMonitorStateException monitorError;

    transient Thread thread;

    public IllegalStateException stateError;

    static SerializablePermission serialPermission;

    public ObjectHelper() {}

    // ---- Helpers ----

    public static Long createLong(Short p1, Float p2, BufferOverflowException p3, OutputStream p4, Exception p5, Comparable p6) { return null; }
    public Long getLong() { return null; }
    public final Object createObject(AbstractCollection p1, Byte p2) { return null; }
    /**
     * Ignores all six arguments, including the stream and the reader, and returns null; it opens
     * no file.
     */
    public RandomAccessFile createRandomAccessFile(GeneralSecurityException p1, KeyException p2, BufferedOutputStream p3, NullPointerException p4, StringReader p5, OutOfMemoryError p6) { return null; }
    public MappedByteBuffer getMappedBuffer() { return null; }
}
