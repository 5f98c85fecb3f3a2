/*
 * Abstract base with six instance methods and one static method, all of which return null
 * regardless of their arguments. Its fields start null, and no code in the class assigns them.
 */
package qualatra.programming2;

import java.io.BufferedOutputStream;
import java.io.FilterWriter;
import java.io.ObjectOutput;
import java.io.ObjectStreamField;
import java.io.SerializablePermission;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.IntBuffer;
import java.security.Key;
import java.security.MessageDigestSpi;
import java.security.Timestamp;
import java.text.BreakIterator;
import java.text.FieldPosition;
import java.text.ParsePosition;
import java.util.AbstractQueue;

abstract class ProgrammingBase {
    private UnsupportedEncodingException encodingError;
    public static ClassNotFoundException notFound(IntBuffer intBuffer) {
        return null;
    }

    /**
     * The Short parameter is boxed, so null is accepted; strictfp has no effect because no
     * floating-point work is done.
     */
    public strictfp BreakIterator iteratorFor(Short sort, AbstractQueue abstractQueue, VerifyError verifyError) {
        return null;
    }

    public strictfp FieldPosition positionFor(Runnable runnable, IllegalAccessException illegalAccessException, Readable readable, Key key, ClassFormatError classFormatError, UncheckedIOException uncheckedIOException) {
        return null;
    }

    /**
     * Static fields such as reader and permission are shared by all subclass instances, unlike the
     * instance fields around them.
     */
    static StringReader reader;
    /**
     * transient excludes overflow from default serialization if a subclass implements
     * Serializable.
     */
    transient BufferOverflowException overflow;
    public strictfp ParsePosition parsePositionFor(MessageDigestSpi messageDigestSpi, ThreadLocal threadLocal, Timestamp timestamp, IllegalAccessException illegalAccessException, ObjectOutput objectOutput, FieldPosition fieldPosition) {
        return null;
    }

    public BufferedOutputStream outputStream() {
        return null;
    }

    public OutOfMemoryError memoryError() {
        return null;
    }

    /**
     * volatile makes assignments to buffer visible to other threads without locking.
     */
    volatile Buffer buffer;
    public FilterWriter filter;
    private ObjectStreamField streamField;
    public Long longValue() {
        return null;
    }

    static SerializablePermission permission;
    public ProgrammingBase() {
    }
}
