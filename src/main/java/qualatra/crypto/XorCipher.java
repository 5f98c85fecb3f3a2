/*
 * XORs bytes or strings with a repeating key and pairs that with ByteCodec2's transformBytes
 * (decode) or untransformBytes (encode) in both orders. decodeWithKey decodes first and then XORs,
 * while unscrambleWithKey XORs first and then encodes. Every String-to-byte conversion uses the
 * platform default charset.
 */
package qualatra.crypto;

import java.io.BufferedWriter;
import java.math.BigInteger;

public class XorCipher {


    public static String decodeText(String encodedName) {
        byte[] full = ByteCodec2.transformBytes(encodedName.getBytes(), 0);

        return new String(full);
    }

    public static String decodeWithKey(String encodedName, String fieldName) {
        byte[] full = ByteCodec2.transformBytes(encodedName.getBytes(), 0);

        byte[] full2 = xorBytes(full, fieldName.getBytes());
        return new String(full2);
    }

    public static String unscrambleText(String encodedName) {
        byte[] full = ByteCodec2.untransformBytes(encodedName.getBytes(), 0);

        return new String(full);
    }

    public static String unscrambleWithKey(String encodedName, String fieldName) {
        byte[] full2 = xorBytes(encodedName.getBytes(), fieldName.getBytes());

        byte[] full = ByteCodec2.untransformBytes(full2, 0);
        return new String(full);
    }

    /**
     * The key repeats through the index modulo its length, so "abc" with key "k" XORs every byte
     * with 'k'; an empty key makes the modulo throw ArithmeticException.
     */
    public static String xorStrings(String valueString, String keyString) {
        byte[] valueBytes = valueString.getBytes();
        byte[] keyBytes = keyString.getBytes();

        byte[] result = new byte[valueBytes.length];
        for (int i = 0; i < valueBytes.length; i++) {
            result[i] = (byte) (valueBytes[i] ^ keyBytes[i % keyBytes.length]);
        }

        return new String(result);
    }
    /**
     * The output has the value's length, and applying it twice with the same key gives back the
     * original bytes.
     */
    public static byte[] xorBytes(byte[] valueBytes, byte[] keyBytes) {

        byte[] result = new byte[valueBytes.length];
        for (int i = 0; i < valueBytes.length; i++) {
            result[i] = (byte) (valueBytes[i] ^ keyBytes[i % keyBytes.length]);
        }

        return result;
    }
    protected BufferedWriter writer;

    /**
     * Returns null, as do the three getters that follow.
     */
    public Exception getException() {
        return null;
    }


    public BigInteger getBigInteger() {
        return null;
    }

    public StackTraceElement getStackTraceElement() {
        return null;
    }

    private ClassNotFoundException findLookupError() {
        return null;
    }
}
