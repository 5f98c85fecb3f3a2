/*
 * Groups two Base64-looking string constants with buffer, stack and text fields, and offers
 * private and public methods that each return null. The string fields get their literals each time
 * an instance is built. None of the methods reads them or the buffers, so calls share no state and
 * need no order.
 */
package app.io.codec;

import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.NotActiveException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.StreamCorruptedException;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;
import java.security.SecureRandom;
import java.text.AttributedString;
import java.text.Bidi;
import java.text.Collator;
import java.text.DateFormatSymbols;
import java.time.OffsetTime;
import java.util.Stack;

public class BufferHolder {
    /**
     * Public, so any caller can read or overwrite it; the value is stored exactly as written, with
     * no decoding done here.
     */
    public String encodedTextOne = "X19fQ1lZYUZx";
    /**
     * Private counterpart to encodedTextOne; nothing in this class reads it.
     */
    private String encodedTextTwo = "X19fRGVQbXVDaVBQQXBIYmg=";
    private NoSuchFieldError fieldError;
    protected StringBuilder pathBuilder;
    public IllegalMonitorStateException monitorError;
    public ThreadDeath deathSignal;
    protected Math mathUtil;
    protected ByteBuffer byteBuffer;
    public ShortBuffer shortBuffer;
    /**
     * Raw Stack, so it takes elements of any type with no compile-time check.
     */
    protected Stack stackBuffer;

    /**
     * Private, so only this class can call it; it returns null for any input.
     */
    private ClassCastException resolveCastError(StreamCorruptedException value, Runtime branch, FileOutputStream divider, ObjectInput stream, Collator processor, InternalError output) {
        return null;
    }

    private StringIndexOutOfBoundsException indexFailure() {
        return null;
    }

    private UnsatisfiedLinkError linkFailure() {
        return null;
    }

    private NoSuchFieldException fieldLookupFailure() {
        return null;
    }

    public OffsetTime parseOffsetTime(ObjectInputStream output, DateFormatSymbols stream) {
        return null;
    }

    public StackOverflowError stackFailure() {
        return null;
    }

    public final Bidi createBidi(ObjectInputStream stream, NegativeArraySizeException version, InternalError property, IllegalThreadStateException selector) {
        return null;
    }

    /**
     * Synchronized on this instance; returns null, so writing to the result throws a
     * NullPointerException.
     */
    public synchronized FileWriter openFileWriter(IllegalAccessException activeException, Exception eventId, ShortBuffer archiveActivator, SecureRandom digSpi) {
        return null;
    }

    /**
     * Final, so subclasses keep this version that returns null.
     */
    public final ShortBuffer wrapShortBuffer(NotActiveException signatureSpi, AbstractMethodError prefix, AttributedString until) {
        return null;
    }
}
