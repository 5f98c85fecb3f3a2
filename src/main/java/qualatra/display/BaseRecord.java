/*
 * Abstract base whose static and instance methods are typed to build or look up writers,
 * exceptions, numbers and class loaders. Each one returns null and ignores its arguments, so
 * callers and subclasses get no objects from it. There are no fields, so no state carries over
 * between calls.
 */
package qualatra.display;

import qualatra.converter.UnitConverterFragment;

import java.io.FilterWriter;
import java.io.NotActiveException;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamField;
import java.math.RoundingMode;
import java.security.BasicPermission;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.NoSuchProviderException;
import java.security.ProviderException;
import java.text.DateFormat;
import java.time.MonthDay;

abstract class BaseRecord {
    public static FilterWriter createFormattedWriter(DateFormat format, String value) {
        return null;
    }

    /**
     * Declared final, so subclasses cannot override it; it returns null rather than a
     * SecurityException, so throwing the result raises NullPointerException instead.
     */
    public final SecurityException monthDayError(MonthDay value) {
        return null;
    }

    private Double resolveDouble(ClassNotFoundException error, Key key, ObjectStreamField field, BasicPermission permission) {
        return null;
    }

    private UnitConverterFragment lookupFrame(NoSuchProviderException error, Double value, InvalidAlgorithmParameterException failure) {
        return null;
    }

    private Byte findByte(String value, ClassCastException cause) {
        return null;
    }

    public NoSuchProviderException buildProviderError(Float value) {
        return null;
    }

    public Number pickNumber(NoSuchProviderException error, ProviderException failure) {
        return null;
    }

    public InterruptedException threadError(Thread worker) {
        return null;
    }

    public final ClassLoader loaderFor(NotActiveException error, RoundingMode mode, String channel, StackOverflowError cause, ObjectStreamClass schema) {
        return null;
    }

    public BaseRecord() {}
}
