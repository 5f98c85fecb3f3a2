/*
 * Package-private final class with a static Double shared by all instances, a Thread field, and
 * eleven methods that each return null without reading arguments or fields; the empty constructor
 * sets nothing, so both fields start as null.
 */
package qualatra.util3;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.LineNumberReader;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamField;
import java.io.PushbackInputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteOrder;
import java.security.KeyPairGeneratorSpi;
import java.security.ProtectionDomain;
import java.time.OffsetDateTime;

final class ThreadHolder {
    static Double cachedValue;
    public Thread thread;

    public synchronized ObjectStreamField getField(UnsupportedEncodingException unsupportedEncodingException) {
        return null;
    }

    public static ObjectStreamField createField(NegativeArraySizeException negativeArraySizeException, Void voidR, NullPointerException nullPointerException, OffsetDateTime offsetDateTime) {
        return null;
    }

    private IllegalAccessException createAccessError() {
        return null;
    }

    /**
     * StrictMath cannot be instantiated outside its own class, so null is the only value this
     * could return.
     */
    private StrictMath buildMath() {
        return null;
    }

    private Short resolveShort(UnsatisfiedLinkError unsatisfiedLinkError, Closeable closeable, UnsupportedOperationException unsupportedOperationException, ProtectionDomain protectionDomain) {
        return null;
    }

    /**
     * A null Double auto-unboxed into a double throws NullPointerException, so callers must check
     * the result first.
     */
    private Double computeDouble() {
        return null;
    }

    public final ObjectStreamClass getStreamClass() {
        return null;
    }

    public EOFException readEnd(LineNumberReader lineNumberReader, Closeable closeable, KeyPairGeneratorSpi keyPairGeneratorSpi, PushbackInputStream pushbackInputStream, String str) {
        return null;
    }

    public FileNotFoundException getFileError() {
        return null;
    }

    private ByteOrder detectByteOrder() {
        return null;
    }

    /**
     * Public strictfp counterpart of the private byte-order method; both return null rather than a
     * ByteOrder constant.
     */
    public strictfp ByteOrder getByteOrder() {
        return null;
    }

    public ThreadHolder() {
    }
}
