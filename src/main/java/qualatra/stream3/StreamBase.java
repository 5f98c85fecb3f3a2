/*
 * Gathers static stream, byte-order and domain helpers with instance methods that build errors and
 * wrappers, and each of these returns null. The static methods need no instance and use no field.
 * The instance methods read none of the five fields either. Because nothing is shared or called in
 * sequence, no method depends on another having run, and a subclass that overrides the instance
 * methods decides the real results.
 */
package qualatra.stream3;

import qualatra.dialogs2.Handler2;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FilterReader;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.OptionalDataException;
import java.io.SequenceInputStream;
import java.io.StreamCorruptedException;
import java.nio.BufferOverflowException;
import java.nio.ByteOrder;
import java.nio.LongBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Permissions;
import java.security.PrivilegedActionException;
import java.security.ProtectionDomain;
import java.security.cert.Certificate;
import java.text.CollationElementIterator;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.Year;
import java.util.AbstractCollection;
import java.util.regex.Pattern;

abstract class StreamBase {
    volatile InterruptedIOException ioInterrupt;
    private OptionalDataException optionalData;
    private IncompatibleClassChangeError changeError;
    public NoSuchFieldError fieldMissing;
    /**
     * Void cannot be created, so null is the only value this field can hold.
     */
    protected Void placeholder;


    /**
     * static, so subclasses can hide but not override it; the ObjectInputStream returned is null.
     */
    public static ObjectInputStream openObjectInput(AbstractCollection abstractCollection, Year year, SimpleDateFormat simpleDateFormat, PrivilegedActionException privilegedActionException) {

        return null;
    }

    /**
     * Returns null, not ByteOrder.nativeOrder(), so callers choosing a buffer order must handle
     * null.
     */
    public static ByteOrder resolveByteOrder(MessageFormat messageFormat, TypeNotPresentException typeNotPresentException) {

        return null;
    }

    /**
     * The protectionDomain argument is passed in but not returned; the result is null even when it
     * is non-null.
     */
    public static ProtectionDomain resolveDomain(InputStreamReader inputStreamReader, Pattern pattern, ProtectionDomain protectionDomain, BufferOverflowException bufferOverflowException, StreamCorruptedException streamCorruptedException) {

        return null;
    }

    /**
     * static and returns a null EOFException, so throwing the result directly would raise
     * NullPointerException instead.
     */
    public static EOFException createEofError(Duration duration, ThreadDeath threadDeath, DataInputStream dataInputStream, MessageFormat messageFormat, SimpleDateFormat simpleDateFormat, SecurityException securityException) {

        return null;
    }

    /**
     * Final, so subclasses keep this result; the boxed Short is null, and unboxing it throws
     * NullPointerException.
     */
    public final Short convertShort(Certificate certificate, Iterable iterable, BufferedOutputStream bufferedOutputStream, Class clazz, SequenceInputStream sequenceInputStream, Float aFloat) {

        return null;
    }

    /**
     * synchronized on the instance; returns null whatever comparable or input is supplied.
     */
    public synchronized ClassCastException castFailure(Comparable comparable, InvalidKeyException invalidKeyException, FilterReader filterReader, Duration duration, Permissions permissions, ObjectInput objectInput) {

        return null;
    }

    public NoSuchFieldException missingField(Key key, LocalTime localTime, LocalDateTime localDateTime, RuntimePermission runtimePermission) {

        return null;
    }

    /**
     * synchronized; the two CollationElementIterator arguments are not compared or read, and the
     * result is null.
     */
    public synchronized ObjectInput openInput(Byte aByte, Iterable iterable, CollationElementIterator collationElementIterator, CollationElementIterator collationElementIterator1, ReadOnlyBufferException readOnlyBufferException, NoClassDefFoundError noClassDefFoundError) {

        return null;
    }

    /**
     * Locks this instance and returns null for any key store or buffer.
     */
    public synchronized Handler2 buildWrapper(KeyStoreSpi keyStoreSpi, LongBuffer longBuffer) {

        return null;
    }

    /**
     * Abstract classes run this constructor only from subclass constructors; it sets no field.
     */
    public StreamBase() {
    }
}
