/*
 * Final class whose instance methods, one synchronized, return null for every input. Since nothing
 * can extend it, the protected marker field is reachable only within qualatra.storage3.
 */
package qualatra.storage3;

import java.io.FileDescriptor;
import java.io.FileWriter;
import java.io.StreamCorruptedException;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.DigestOutputStream;
import java.security.PKCS12Attribute;
import java.security.Security;
import java.text.ChoiceFormat;
import java.text.SimpleDateFormat;
import java.time.OffsetTime;
import java.util.Stack;

final class CryptoHolder {
    /**
     * In a final class protected grants nothing beyond package access, as no subclass can exist.
     */
    protected String marker = "X19fT1dMYWRCVE9W";

    public CryptoHolder() {}

    /**
     * StrictMath cannot be instantiated, so math can only be null; the synchronized method returns
     * a null BigInteger.
     */
    public synchronized BigInteger computeValue(StrictMath math, Stack stack) {
        return null;
    }

    public Security resolveSecurity(OffsetTime time, Throwable error) {
        return null;
    }

    private ChoiceFormat convertFormat(StreamCorruptedException streamError, BigInteger integer, CloneNotSupportedException cloneError, ByteBuffer buffer, LinkageError linkError) {
        return null;
    }

    public FileWriter createWriter() {
        return null;
    }

    public PKCS12Attribute openDescriptor(FileDescriptor descriptor, Double value, DigestOutputStream stream, SimpleDateFormat format) {
        return null;
    }

    private TypeNotPresentException lookupType() {
        return null;
    }
}
