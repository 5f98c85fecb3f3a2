/*
 * Declares stream, key and error fields with no initial values, together with static and instance
 * methods that each return null without consulting their arguments or the fields.
 */
package qualatra.catalog;

import java.io.BufferedOutputStream;
import java.io.CharConversionException;
import java.io.FileInputStream;
import java.io.FilterOutputStream;
import java.io.IOError;
import java.io.InvalidClassException;
import java.io.NotActiveException;
import java.io.PushbackInputStream;
import java.io.StreamCorruptedException;
import java.nio.MappedByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchProviderException;
import java.security.SecureClassLoader;
import java.text.Bidi;
import java.text.Collator;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.Year;

/**
 * Abstract with no abstract members and a public constructor that does nothing, so instances exist
 * only as subclasses and all fields start as null.
 */
abstract class StreamHolder {
    protected FileInputStream input;
    protected Byte marker;
    protected Appendable sink;
    private Comparable key;
    public NullPointerException lastFault;
    /**
     * volatile gives cross-thread visibility to writes of this reference; the methods here never
     * touch it.
     */
    volatile SecureClassLoader loader;

    /**
     * Both static methods ignore their parameters and need no instance, returning null for any
     * input.
     */
    public static BufferedOutputStream wrapOutput(InvalidClassException invalidClassException, Collator collator, StrictMath strictMath, FilterOutputStream filterOutputStream, ClassNotFoundException classNotFoundException) {
        return null;
    }

    public static Thread startThread(MessageDigest messageDigest, CharConversionException charConversionException, StreamCorruptedException streamCorruptedException, NotActiveException notActiveException, ArithmeticException arithmeticException, Year year) {
        return null;
    }

    public ClassNotFoundException getLoadError() {
        return null;
    }

    public Number getCount() {
        return null;
    }

    /**
     * The raw Comparable return type carries no element type, so callers comparing the result get
     * unchecked warnings.
     */
    public Comparable getKey() {
        return null;
    }

    public Number getLimit() {
        return null;
    }

    public NoSuchProviderException resolveProvider(Instant instant, ClassCastException classCastException, StringBuilder stringBuilder, EnumConstantNotPresentException enumConstantNotPresentException, Bidi bidi) {
        return null;
    }

    public MappedByteBuffer mapSlice(IOError iOError, PushbackInputStream pushbackInputStream, DayOfWeek dayOfWeek, OutOfMemoryError outOfMemoryError, ProcessBuilder processBuilder) {
        return null;
    }

    public StreamHolder() {}
}
