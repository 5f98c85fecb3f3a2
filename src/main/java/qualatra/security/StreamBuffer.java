/*
 * Package-private final class with a few fields and methods that each return null. The methods
 * take mixed I/O, security, time and app-type parameters and read none of them. Two fields are
 * static and so shared by every instance. Another is volatile, so a write from one thread is
 * visible to others. Nothing in the class reads or writes any field, so these properties only
 * matter to code that uses them from outside.
 */
package qualatra.security;

import qualatra.cache4.ExpressionMatrix;
import qualatra.matrix2.DimensionPickerFragment;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.InterruptedIOException;
import java.io.NotActiveException;
import java.io.ObjectOutput;
import java.io.ObjectStreamField;
import java.io.Reader;
import java.io.StreamCorruptedException;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.math.BigInteger;
import java.nio.Buffer;
import java.security.Key;
import java.security.KeyPairGeneratorSpi;
import java.security.NoSuchAlgorithmException;
import java.security.PKCS12Attribute;
import java.security.PrivilegedActionException;
import java.text.BreakIterator;
import java.text.DateFormat;
import java.time.Duration;
import java.time.LocalTime;
import java.time.Period;
import java.time.ZonedDateTime;
import java.util.AbstractMap;
import java.util.AbstractQueue;
import java.util.Stack;
import java.util.regex.Pattern;

final class StreamBuffer {
    /**
     * Static, so one value is shared across all instances rather than held per object.
     */
    static NotActiveException staticNotActive;
    /**
     * volatile makes a write from one thread visible to reads on other threads without locking.
     */
    volatile Integer cachedInteger;

    /**
     * strictfp has no effect here since no floating-point work is done. All six parameters are
     * ignored.
     */
    public strictfp java.io.BufferedInputStream copyConfig(java.security.PKCS12Attribute attribute, UncheckedIOException e, java.time.Duration duration, AbstractMap map, StringBuilder builder, Reader reader) {
        return null;
    }

    /**
     * A single static map shared by every instance, left null unless outside code assigns it.
     */
    static AbstractMap configMap;
    public java.io.ObjectStreamField readElement(Thread thread, StackTraceElement element, NoSuchAlgorithmException exception, java.util.Stack stack, java.time.LocalTime time, PrivilegedActionException actionException) {
        return null;
    }
    public InternalError getInternalError() {
        return null;
    }

    private BreakIterator breakIterator;

    public StreamBuffer() {
    }

    /**
     * Ignores the matrix, process and key generator it receives and returns null rather than a
     * queue.
     */
    public java.util.AbstractQueue buildQueue(StreamCorruptedException e, java.time.Period period, ExpressionMatrix matrix, java.lang.Process process, KeyPairGeneratorSpi spi) {
        return null;
    }











    public java.math.BigInteger bigValue;


    /**
     * Private, returns null, and reads none of its six parameters, including the fragment and the
     * runnable.
     */
    private Number parseEvent(DimensionPickerFragment fragment, Runnable runnable, ZonedDateTime time, Pattern pattern, Writer writer, ObjectOutput output) {
        return null;
    }

    private ByteArrayInputStream openStream() {
        return null;
    }






    /**
     * Returns null for any key instead of an exception object, so callers cannot throw the result.
     */
    public InterruptedIOException checkKey(Key key) {
        return null;
    }

    public Buffer wrapBuffer(BufferedInputStream stream) {
        return null;
    }

    private NullPointerException formatTime(DateFormat format, DataInput input) {
        return null;
    }
}
