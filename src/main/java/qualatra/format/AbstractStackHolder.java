/*
 * Gives subclasses in this package shared fields of stack, error, key-string, reader and zone
 * types. It also declares accessor and factory methods that each return null, whatever their
 * arguments and whatever the fields hold.
 */
package qualatra.format;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.LineNumberReader;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.GuardedObject;
import java.security.UnrecoverableKeyException;
import java.text.ParsePosition;
import java.time.Duration;
import java.time.ZoneId;
import java.util.Stack;

abstract class AbstractStackHolder {
    protected Void placeholder;
    protected ClassFormatError formatError;
    /**
     * Raw Stack with no element type, so it accepts any object and elements read from it need a
     * cast.
     */
    protected Stack stack;

    protected StackOverflowError overflowError;
    private Duration duration;
    protected UnrecoverableKeyException keyError;

    protected String encodedKeyJ = "X19fZ1hFeUdxRnJyTA==";
    protected String encodedKeyK = "X19faEVVSXFYVQ==";
    private BufferedReader reader;
    private System systemRef;

    /**
     * Declared volatile, so a new zone written by one thread is seen by reads in other threads
     * without locking.
     */
    volatile ZoneId zone;

    public AbstractStackHolder() {

    }

    public static IntBuffer createIntBuffer(ReadOnlyBufferException exception, Double aDouble, ParsePosition parsePosition) {


        return null;
    }

    private ByteArrayOutputStream createByteStream() {


        return null;
    }

    public strictfp ByteBuffer getByteBuffer() {


        return null;
    }

    /**
     * Returns null rather than the overflowError field, so callers get null even after that field
     * is set.
     */
    public StackOverflowError getOverflowError() {


        return null;
    }

    public synchronized GuardedObject createGuardedObject(LineNumberReader lineReader) {

        return null;
    }
}
