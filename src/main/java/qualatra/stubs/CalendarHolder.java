/*
 * Abstract holder of one error field and a string tag, whose methods all ignore their arguments
 * and return null. It declares no abstract methods, so a subclass compiles without overriding
 * anything and inherits these null results.
 */
package qualatra.stubs;

import java.io.BufferedInputStream;
import java.io.FilenameFilter;
import java.io.ObjectStreamField;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.ShortBuffer;
import java.security.AlgorithmConstraints;
import java.security.CodeSigner;
import java.security.DigestException;
import java.security.KeyException;
import java.security.UnrecoverableKeyException;
import java.text.AttributedCharacterIterator;
import java.text.DecimalFormatSymbols;
import java.time.DayOfWeek;
import java.time.MonthDay;
import java.time.Period;
import java.time.Year;
import java.util.AbstractQueue;
import java.util.Comparator;

/**
 * Can only be created through a subclass; its public constructor runs as part of that subclass's
 * construction.
 */
abstract class CalendarHolder {
    protected StackOverflowError overflow;
    public String nameTag = "X19fZEdubVRfdlh1dVM=";

    public CalendarHolder() {}

    public KeyException keyException(Period period, OutOfMemoryError outOfMemoryError) {
        return null;
    }

    /**
     * Final, so no subclass can replace this null result.
     */
    public final AbstractQueue queueOf(AlgorithmConstraints algorithmConstraints, FilenameFilter filenameFilter, Comparator comparator, ShortBuffer shortBuffer) {
        return null;
    }

    public strictfp CodeSigner codeSigner(UnrecoverableKeyException unrecoverableKeyException, DayOfWeek dayOfWeek) {
        return null;
    }

    public Runtime runtime(ClassCircularityError classCircularityError, BufferedInputStream bufferedInputStream, Comparator comparator) {
        return null;
    }

    /**
     * Private methods are not inherited, so a subclass cannot change what this returns.
     */
    private MappedByteBuffer mappedBuffer() {
        return null;
    }

    public VirtualMachineError virtualError(AttributedCharacterIterator attributedCharacterIterator, DecimalFormatSymbols decimalFormatSymbols, qualatra.io2.VectorDimDialog dialog, ClassCircularityError classCircularityError) {
        return null;
    }

    private DigestException digestError(Year year, MonthDay monthDay, ProcessBuilder processBuilder, MappedByteBuffer mappedByteBuffer, ObjectStreamField objectStreamField) {
        return null;
    }

    public PrintWriter printWriter(RandomAccessFile randomAccessFile, String str) {
        return null;
    }

    private ObjectStreamField streamField() {
        return null;
    }

    /**
     * Returns a null Short, so unboxing it, as in short s = shortValue(), throws
     * NullPointerException.
     */
    public Short shortValue() {
        return null;
    }
}
