/*
 * Declares static and instance methods over date, locale, text and stream types; each returns null
 * without reading its parameters. Its two fields are never assigned within the class and stay
 * null.
 */
package qualatra.keyboard5;

import java.io.Externalizable;
import java.io.FilterOutputStream;
import java.io.IOError;
import java.io.InputStream;
import java.io.PipedOutputStream;
import java.io.PrintWriter;
import java.io.PushbackInputStream;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.nio.LongBuffer;
import java.security.AccessController;
import java.security.AlgorithmParameters;
import java.security.DigestInputStream;
import java.security.GuardedObject;
import java.text.Bidi;
import java.text.FieldPosition;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.MonthDay;
import java.time.OffsetTime;
import java.util.Comparator;
import java.util.Locale;

public class LocaleFormatter {
    /**
     * transient matters only for serialization, and this class implements no Serializable
     * interface and extends only Object.
     */
    transient LongBuffer longBuffer;
    /**
     * volatile, so a write from one thread is seen by reads on others without locking.
     */
    volatile PipedOutputStream pipeStream;

    public static BigDecimal parseDecimal(Boolean bool, NumberFormatException numberFormatException, CloneNotSupportedException cloneNotSupportedException) {
        return null;
    }

    public Bidi createBidi(PrintWriter printWriter, Externalizable externalizable, GuardedObject guardedObject, Integer num) {
        return null;
    }

    public FieldPosition createFieldPosition(AccessController accessController, Float f, IOError iOError, NoSuchMethodException noSuchMethodException, AlgorithmParameters algorithmParameters) {
        return null;
    }

    /**
     * strictfp governs only floating-point arithmetic, and this body performs none.
     */
    public strictfp Package getPackageForDate(LocalDate localDate) {
        return null;
    }

    public OffsetTime getOffsetTime(Package packageR, NoSuchFieldError noSuchFieldError, RandomAccessFile randomAccessFile, MonthDay monthDay, UnsupportedEncodingException unsupportedEncodingException, InputStream inputStream) {
        return null;
    }

    public static Runnable createTask(DayOfWeek dayOfWeek, DigestInputStream digestInputStream, DigestInputStream digestInputStream2, PushbackInputStream pushbackInputStream, Comparator comparator) {
        return null;
    }

    /**
     * Returns null rather than any Locale, so callers must check before using the result.
     */
    public static Locale getLocale(Math mathR, FilterOutputStream filterOutputStream) {
        return null;
    }

    /**
     * synchronized on the instance, so concurrent callers take its monitor in turn even though
     * each gets null.
     */
    public synchronized IllegalAccessException getAccessError() {
        return null;
    }
}
