/*
 * Final holder of key and error-related fields, with methods that return null for every input.
 * Three string fields start from fixed literals, two private and one public. The public key and
 * security error are public fields that any caller can reassign, and no method ties them together.
 */
package qualatra.security3;

import java.io.NotSerializableException;
import java.io.RandomAccessFile;
import java.io.UTFDataFormatException;
import java.math.RoundingMode;
import java.nio.BufferUnderflowException;
import java.nio.CharBuffer;
import java.security.AccessController;
import java.security.CryptoPrimitive;
import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.text.CollationKey;

final class SecureKeyHolder {
    private StringIndexOutOfBoundsException buildIndexError() {
        return null;
    }

    /**
     * Synchronized on the instance; none of the four arguments is read and null is returned.
     */
    public synchronized UTFDataFormatException createFormatError(RuntimePermission permission, StringBuffer buffer, AccessController controller, NotSerializableException exception) {
        return null;
    }
    private CharBuffer chars;
    public GeneralSecurityException securityError;
    private String codeValue = "X19fdmdJY05v";
    private RandomAccessFile file;
    /**
     * Returns null rather than a RoundingMode constant, so callers must check it before use;
     * switching on the result would throw a NullPointerException.
     */
    public RoundingMode roundingMode() {
        return null;
    }

    public CollationKey collationKey(StackOverflowError stackOverflowError, BufferUnderflowException bufferUnderflowException, NoClassDefFoundError noClassDefFoundError, CryptoPrimitive cryptoPrimitive) {
        return null;
    }
    protected ArrayStoreException arrayError;
    private String slotValue = "X19fZ25EcGI=";
    public String labelValue = "X19fVFhKaEJkV2poUmRNQw==";
    public PublicKey publicKey;

    public SecureKeyHolder() {}
}
