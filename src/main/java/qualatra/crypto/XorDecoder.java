package qualatra.crypto;

import java.nio.ByteOrder;

public class XorDecoder {

    public IllegalAccessError accessError;
    private Runnable task;

    /**
     * Decodes the value with {@link ByteCodec}.
     *
     * @param value The String to decode.
     */
    private static byte[] decodeBytes(final String value) {
        return ByteCodec.decodeString(value, 0);
    }

    /**
     * XORs the value with the key, then decodes it.
     *
     * @param value The String to decode.
     */
    public static byte[] decodeXorBytes(final String value, String key) {
        // The XOR is applied to the encoded text before decoding, so the key must match the one
        // applied after encoding.
        return decodeBytes(XorCipher.xorStrings(value, key));
    }

    /**
     * Decodes the value and returns the bytes as a String.
     *
     * @param value The String to decode.
     */
    private static String decodeToString(final String value) {
        byte[] bytes = decodeBytes(value);
        return new String(bytes);
    }

    /**
     * XORs the value with the key, then decodes it to a String.
     *
     * @param value The String to decode.
     */
    public static String xorDecodeToString(final String value, String key) {
        return decodeToString(XorCipher.xorStrings(value, key));
    }

    /**
     * Encodes the value and XORs the result with the key.
     */
    public static String decodeWithKey(String value, String fieldName) {
        return decodeWithOffset(value, fieldName, 0);
    }

    private static String decodeWithOffsetKey(String value, String fieldName, int item) {
        return xorWithOffset(value.getBytes(), fieldName, item);
    }

    /**
     * The item value is passed straight through as the flags argument of encodeToString.
     */
    private static String xorWithOffset(byte[] valueBytes, String fieldName, int item) {
        final String valueString = ByteCodec.encodeToString(valueBytes, item);
        final String valueString2 = XorCipher.xorStrings(valueString, fieldName);

        return valueString2;
    }


    /**
     * Encodes the value with the given flags and XORs the result with the key.
     */
    public static String decodeWithOffset(String value, String fieldName, int item) {
        return decodeWithOffsetKey(value, fieldName, item);
    }

    /**
     * Same as decodeWithKey but takes raw bytes, so no String-to-bytes conversion happens first.
     */
    public static String xorBytesWithKey(byte[] valueBytes, String fieldName) {
        return xorWithOffset(valueBytes, fieldName, 0);
    }

    protected String encodedPayload = "X19fTlJRT3lvYkZQRExB";

    private ByteOrder getByteOrder() {
        return null;
    }

    protected String encodedSalt = "X19fb2FSS1BlZ2VpSVdHSQ==";
}
