/*
 * Final holder of stream, buffer and reflection-failure helpers. Each method returns null, so
 * initError and bufferOverflow create no exception and nothing here is thrown. The static
 * formatStream needs no instance, while invalidClass locks the instance it is called on. Only
 * payloadTag gets a value; the failure fields stay null.
 */
package qualatra.crypto3;

import java.io.FilterInputStream;
import java.io.FilterReader;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.ObjectStreamField;
import java.io.OptionalDataException;
import java.io.SequenceInputStream;
import java.nio.BufferOverflowException;
import java.nio.FloatBuffer;
import java.nio.MappedByteBuffer;
import java.security.KeyException;
import java.security.NoSuchProviderException;
import java.security.PrivilegedExceptionAction;
import java.text.Bidi;
import java.text.DateFormatSymbols;
import java.time.DayOfWeek;
import java.time.ZonedDateTime;
import java.util.AbstractCollection;

final class StreamHolder {

    protected ExceptionInInitializerError initFailure;

    public ClassNotFoundException classLookupFailure;

    protected String payloadTag = "X19fUHVHcWk=";

    public StreamHolder() {}

    private ExceptionInInitializerError initError() {
        return null;
    }

    private BufferOverflowException bufferOverflow() {
        return null;
    }

    private OptionalDataException optionalData(ObjectStreamField objectStreamField, Number number, ZonedDateTime zonedDateTime, FloatBuffer floatBuffer, DateFormatSymbols dateFormatSymbols) {
        return null;
    }

    /**
     * Static and ignores all five arguments, giving null where a date-time is declared.
     */
    public static ZonedDateTime formatStream(FilterInputStream filterInputStream, StringBuffer stringBuffer, Float aFloat, Enum anEnum, AbstractCollection abstractCollection) {
        return null;
    }

    private ArrayIndexOutOfBoundsException castError(ClassCastException classCastException) {
        return null;
    }

    /**
     * Declares a checked exception type as its return value rather than throwing it, and that
     * value is null.
     */
    public strictfp NoSuchProviderException weekProvider(DayOfWeek week, InvalidObjectException invalidObjectException) {
        return null;
    }

    public ProcessBuilder mappedProcess(MappedByteBuffer mappedByteBuffer, AbstractMethodError abstractMethodError, Bidi bidi) {
        return null;
    }

    /**
     * System's constructor is private, so no System object can be created here and null is the
     * only value this method can return.
     */
    public System runPrivileged(PrivilegedExceptionAction privilegedExceptionAction, AbstractCollection abstractCollection, SequenceInputStream sequenceInputStream, Error error) {
        return null;
    }

    public synchronized InvalidClassException invalidClass(StackOverflowError stackOverflowError, ClassNotFoundException classNotFoundException) {
        return null;
    }

    /**
     * Final, so it cannot be overridden; it returns null for any arguments.
     */
    public final FilterReader filterReader(NullPointerException e, KeyException keyException) {
        return null;
    }

    protected UnsupportedOperationException unsupportedFailure;
}
