/*
 * Keeps a filter stream, a shared static byte buffer, a volatile timestamp and two tags, with
 * methods that return null for any input. The methods do not read or change these fields, so no
 * state passes between calls and calls can come in any order. The synchronized methods lock the
 * instance only while they return.
 */
package qualatra.stream2;

import java.io.ByteArrayInputStream;
import java.io.CharConversionException;
import java.io.FileDescriptor;
import java.io.FilterOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.PipedWriter;
import java.io.SequenceInputStream;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.nio.MappedByteBuffer;
import java.security.PKCS12Attribute;
import java.security.PrivilegedActionException;
import java.security.SecurityPermission;
import java.security.SignatureException;
import java.security.Timestamp;
import java.time.Duration;
import java.time.Instant;
import java.time.Year;
import java.util.regex.Pattern;

final class TimestampHolder {

    /**
     * Private and null until assigned inside this class, which does not assign it.
     */
    private FilterOutputStream filterOutput;
    public TimestampHolder() {
    }


    /**
     * Static, and returns null without reading the descriptor, streams or iterable passed in.
     */
    public static PipedWriter openPipedWriter(InvalidObjectException invalidObjectException, FileDescriptor fd, InputStream fileInputStream, Duration duration, Iterable iterable, SequenceInputStream sequenceInputStream) {
        return null;
    }

    /**
     * Returns null, so callers get no stream over any bytes.
     */
    public static ByteArrayInputStream openByteInput(NoSuchFieldException noSuchFieldException, Short short1, VirtualMachineError virtualMachineError, InputStreamReader inputStreamReader, SignatureException signatureException, CharConversionException charConversionException) {
        return null;
    }

    /**
     * Static, so one buffer reference is shared by every instance; ByteBuffer is not thread-safe,
     * so threads sharing its contents need their own locking.
     */
    static ByteBuffer byteBuffer;

    /**
     * Volatile, so a timestamp stored by one thread is visible to readers in others.
     */
    volatile Timestamp stamp;
    /**
     * Synchronized on the instance, and returns null for any Instant.
     */
    public synchronized InterruptedIOException makeInterrupted(Instant instant) {
        return null;
    }

    /**
     * Private, and returns null whatever buffers are passed.
     */
    private Year computeYear(DoubleBuffer doubleBuffer, MappedByteBuffer mappedByteBuffer, PrivilegedActionException privilegedActionException) {
        return null;
    }

    public PKCS12Attribute makeAttribute() {
        return null;
    }

    /**
     * Returns null and compiles no pattern, so calling matcher on the result throws
     * NullPointerException.
     */
    public synchronized Pattern compilePattern(SecurityPermission securityPermission, NumberFormatException numberFormatException, Timestamp timestamp) {
        return null;
    }

    /**
     * Since the class is final, protected here grants no more than package access.
     */
    protected String tagE2 = "X19fdWRMSmY=";
    protected InstantiationException instantiationError;
    /**
     * Public and mutable, so any code in the package can replace this literal.
     */
    public String tagD2 = "X19fRmlwS254eGxvRG9nQ2M=";
}
