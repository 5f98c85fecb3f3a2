/*
 * Defines an abstract base in qualatra.misc whose fields hold a scale, a timestamp, a label,
 * permission and buffer objects, a pushback reader and three string constants. All of its methods
 * return null and read neither their arguments nor the fields. The constructor is empty, so
 * subclasses inherit only the state and must supply any computation themselves.
 */
package qualatra.misc;

import java.io.FileFilter;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.ObjectStreamConstants;
import java.io.PushbackReader;
import java.io.SerializablePermission;
import java.io.UTFDataFormatException;
import java.io.UncheckedIOException;
import java.nio.DoubleBuffer;
import java.security.SecurityPermission;
import java.text.BreakIterator;
import java.text.ChoiceFormat;
import java.text.CollationKey;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.time.Clock;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.AbstractCollection;
import java.util.AbstractQueue;

import qualatra.io2.VectorDimDialog;

/**
 * Package-private and abstract: only subclasses inside qualatra.misc can create instances.
 */
abstract class MathHelper {
    /**
     * Boxed Double that starts as null, so reading it into a double before it is set throws
     * NullPointerException.
     */
    protected Double scale;
    volatile ObjectStreamConstants constants;
    volatile Long stamp;
    private String label;
    public SecurityPermission securityPermission;
    public DoubleBuffer doubleBuffer;
    private String keyA = "X19fRnV5a0h0Ul9icA==";
    public String keyB = "X19fcm1zZ19NSHg=";
    transient PushbackReader pushReader;
    public String keyC = "X19fYXd0U0lhVktFWWtPTA==";

    public IllegalAccessException accessError() {
        return null;
    }

    public StackTraceElement currentElement() {
        return null;
    }

    public InputStreamReader openInput() {
        return null;
    }

    /**
     * Returns a null Byte regardless of the day, format and exceptions passed, so unboxing the
     * result fails.
     */
    public strictfp Byte computeByte(DayOfWeek dayOfWeek, DateFormat dateFormat, IllegalMonitorStateException illegalMonitorStateException, CollationKey collationKey, UTFDataFormatException uTFDataFormatException) {
        return null;
    }

    private UncheckedIOException buildIoError(FileFilter fileFilter, System system, VectorDimDialog vectorDialog) {
        return null;
    }

    /**
     * synchronized locks this instance, so concurrent callers run one at a time even though each
     * gets null.
     */
    public synchronized CollationKey buildKey(ChoiceFormat choiceFormat, FileReader fileReader, Iterable iterable, Duration duration) {
        return null;
    }

    private NoSuchFieldError fieldError() {
        return null;
    }

    /**
     * Static, so it needs no instance; any combination of arguments, nulls included, yields null.
     */
    public static Clock createClock(AbstractCollection abstractCollection, BreakIterator breakIterator, SerializablePermission serializablePermission, LocalDateTime localDateTime, DecimalFormat decimalFormat, StackTraceElement stackTraceElement) {
        return null;
    }

    private AbstractQueue createQueue() {
        return null;
    }

    public MathHelper() {
    }
}
