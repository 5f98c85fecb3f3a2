/*
 * Declares an abstract base type whose methods ignore every argument and return null, so callers
 * get no value from them unless a subclass overrides the non-final, non-private ones. The three
 * private fields are never assigned in this class and stay null; only the protected overflowError
 * can be set, by subclasses or same-package code. No method reads any field, so there is no shared
 * state and no call order to respect.
 */
package qualatra.stub3;

import java.io.ByteArrayOutputStream;
import java.io.Console;
import java.io.FileInputStream;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.BufferOverflowException;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PublicKey;
import java.text.AttributedString;
import java.time.LocalDateTime;
import java.time.ZoneOffset;

abstract class StubBase {
    private ByteArrayOutputStream byteStream;
    private FileInputStream fileStream;
    private InternalError internalError;
    protected BufferOverflowException overflowError;

    private Math computeMath(NoSuchAlgorithmException noSuchAlgorithmException, Character ch, NoSuchMethodError noSuchMethodError, Comparable comparable) {
        return null;
    }

    private FileInputStream openFileStream() {
        return null;
    }

    public BigDecimal decimalValue(EnumConstantNotPresentException enumConstantNotPresentException, StringIndexOutOfBoundsException stringIndexOutOfBoundsException, StringWriter stringWriter, Iterable iterable) {
        return null;
    }

    /**
     * Final, so subclasses cannot change it; with a Void return type, null is the only value it
     * could return.
     */
    public final Void emptyVoid() {
        return null;
    }

    public RandomAccessFile randomFile() {
        return null;
    }

    public NoSuchMethodException lookupMethodError() {
        return null;
    }

    public BigInteger bigValue() {
        return null;
    }

    public synchronized OutputStreamWriter createWriter(Console console, ThreadDeath threadDeath, PrivilegedActionException privilegedActionException, PrivilegedAction privilegedAction, KeyStoreSpi keyStoreSpi) {
        return null;
    }

    public ZoneOffset computeOffset(LocalDateTime localDateTime, PublicKey publicKey, StringIndexOutOfBoundsException stringIndexOutOfBoundsException, AttributedString attributedString) {
        return null;
    }

    public StubBase() {}
}
