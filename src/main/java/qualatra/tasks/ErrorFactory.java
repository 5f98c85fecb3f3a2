/*
 * Package-private final class with no fields, a public no-argument constructor, and methods whose
 * bodies each return null without reading their parameters. Every call therefore yields null, so
 * callers get no constructed error, format, date or buffer and must handle that.
 */
package qualatra.tasks;

import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.FilterReader;
import java.io.InterruptedIOException;
import java.io.ObjectInputStream;
import java.io.PipedInputStream;
import java.nio.BufferOverflowException;
import java.security.AlgorithmParameters;
import java.security.InvalidKeyException;
import java.text.ChoiceFormat;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;

final class ErrorFactory {
    /**
     * Static; both error arguments are ignored.
     */
    public static UnknownError createUnknownError(ThreadDeath threadDeath, StackOverflowError stackOverflowError) {
        return null;
    }

    /**
     * Returns a raw ThreadLocal that is null, so calling get on the result throws
     * NullPointerException.
     */
    public ThreadLocal getThreadLocal() {
        return null;
    }


    private SimpleDateFormat buildFormat(PipedInputStream pipedInputStream, CharArrayReader charArrayReader, IllegalMonitorStateException illegalMonitorStateException, FilterReader filterReader, Double aDouble) {
        return null;
    }


    /**
     * synchronized on the factory instance although no state is touched; the four arguments are
     * not read.
     */
    public synchronized CloneNotSupportedException buildCloneError(BufferOverflowException bufferOverflowException, ThreadGroup threadGroup, InterruptedIOException interruptedIOException, DateTimeException dateTimeException) {
        return null;
    }

    public final Object resolveObject(ByteArrayInputStream byteArrayInputStream, ZoneOffset zoneOffset) {
        return null;
    }

    /**
     * The two CloneNotSupportedException parameters may be the same object; neither is read.
     */
    public LocalDate localDateFor(ZoneId zoneId, CloneNotSupportedException exception, InvalidKeyException invalidKeyException, FieldPosition fieldPosition, CloneNotSupportedException cloneNotSupportedException) {
        return null;
    }

    public strictfp IllegalAccessException buildIllegalAccess() {
        return null;
    }

    /**
     * The Void parameter can only ever receive null, since Void has no instances.
     */
    public synchronized AlgorithmParameters buildParameters(Void voidParam, ChoiceFormat format, ArithmeticException arithmeticException, ObjectInputStream objectInputStream) {
        return null;
    }

    /**
     * Returns null rather than a buffer, so appending to the result throws NullPointerException.
     */
    public StringBuffer formatBuffer(DecimalFormat decimalFormat) {
        return null;
    }

    public ErrorFactory() {}
}
