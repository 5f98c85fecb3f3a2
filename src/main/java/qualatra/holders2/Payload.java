/*
 * Declares a final, package-private class, so it can have no subclass and only code in
 * qualatra.holders2 can name it. Its fields hold error, writer and helper references; each of its
 * methods ignores its arguments and returns null.
 */
package qualatra.holders2;

import java.io.CharConversionException;
import java.io.DataOutput;
import java.io.EOFException;
import java.io.File;
import java.io.FilterWriter;
import java.io.IOError;
import java.io.ObjectStreamClass;
import java.io.StringWriter;
import java.io.Writer;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.ProviderException;
import java.security.SecureRandomSpi;
import java.security.SignedObject;
import java.util.AbstractList;
import java.util.ArrayDeque;

final class Payload {
    public CharConversionException charError;
    protected StringWriter buffer;
    volatile ObjectStreamClass cachedClass;
    public NoSuchAlgorithmException algError;
    public String tag = "";
    private String token = "";
    public FilterWriter filter;
    /**
     * Typed with the same qualatra.io2 class as AbstractRecord.holder, and left null here.
     */
    public qualatra.io2.VectorDimDialog factory;
    /**
     * Static, so a single DataOutput reference is shared by every Payload.
     */
    static DataOutput output;

    public Payload() {
    }

    /**
     * Private and returns null, so no File is created.
     */
    private File tempFile() {
        return null;
    }

    public Comparable ordering() {
        return null;
    }

    public Key deriveKey(Throwable th, AbstractList abstractList) {
        return null;
    }

    public SignedObject signPayload(ProviderException providerException, IOError iOError, Cloneable cloneable) {
        return null;
    }

    /**
     * Returns a boxed Byte that is null, so unboxing it to a byte would throw a
     * NullPointerException.
     */
    public strictfp Byte pickByte(EOFException eOFException, KeyManagementException keyManagementException, BigInteger bigInteger) {
        return null;
    }

    public strictfp SecureRandomSpi newRandom(UnsatisfiedLinkError unsatisfiedLinkError, InvalidAlgorithmParameterException invalidAlgorithmParameterException) {
        return null;
    }

    public strictfp ClassFormatError buildFormat(ArrayDeque arrayDeque, Writer writer) {
        return null;
    }
}
