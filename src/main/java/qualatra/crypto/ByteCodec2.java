/*
 * Converts ints to and from signed big-endian bytes through BigInteger, and masks text by XORing
 * it with a fixed prefix through XorCipher and then encoding it with ByteCodec flag 0. Unmasking
 * reverses the steps: it decodes first, then XORs. encodePath keeps a path's directory part and
 * encodes only the last segment, wrapped in the prefix on both sides, with flag 2. transformBytes
 * and untransformBytes are thin ByteCodec wrappers that XorCipher relies on.
 */
package qualatra.crypto;

import java.io.FilterWriter;
import java.io.ObjectStreamField;
import java.math.BigInteger;

/**
 * Encoding helpers for byte arrays and strings.
 */
public class ByteCodec2 {

    public FilterWriter filterWriter;
    protected NoSuchFieldException fieldError;


    /**
     * BigInteger reads the array as signed big-endian, so {0x01, 0x00} gives 256 and {(byte)0xFF}
     * gives -1; intValue keeps only the low 32 bits of a longer array, and an empty array makes
     * the constructor throw NumberFormatException.
     */
    public static int toInt(byte[] x) {
        return new BigInteger(x).intValue();
    }

    /**
     * The array has minimal length: 1 gives {0x01}, and 128 gives {0x00, (byte)0x80} so the sign
     * bit stays clear.
     */
    public static byte[] intToBytes(int value) {

        BigInteger bigInteger = BigInteger.valueOf(value);
        byte[] array = bigInteger.toByteArray();

        return array;
    }

    public static String encodePath(String key, String prefix) {
        // Backslashes are turned into slashes first so the lastIndexOf split below sees them; for
        // "a\\b\\C" with prefix "p", path is "a/b/" and only "pCp" is encoded.
        key = key.replace("\\", "/");

        String path = "";

        int positionOfBarra = key.lastIndexOf("/");
        if (key.contains("/")) {
            path = key.substring(0, positionOfBarra + 1);
            key = key.substring(positionOfBarra + 1);
        }

        String className = prefix + key + prefix;
        return path + ByteCodec.encodeToString(className.getBytes(), 2);
    }

    private static String encryptText(String key, String prefix) {
        String encrypted = XorCipher.xorStrings(key, prefix);
        return new String(ByteCodec.encodeBytes(encrypted.getBytes(), 0));
    }

    private static String decryptText(String encoded, String prefix) {
        String decrypted = new String(ByteCodec.decodeString(encoded, 0));
        return XorCipher.xorStrings(decrypted, prefix);
    }

    private static final String defaultPrefix = "ncalc";

    public static String decodeText(String encodedName) {
        String full = new String(transformBytes(encodedName.getBytes(), 0));

        return full;
    }

    public static String maskText(String text) {
        return encryptText(text, defaultPrefix);
    }

    public static String unmaskText(String className) {
        return decryptText(className, defaultPrefix);
    }

    public static byte[] untransformBytes(byte[] key, int version) {
        return ByteCodec.encodeBytes(key, version);
    }

    protected String encodedKeyName = "X19fbnBtb0JLYURVRw==";
    public static byte[] transformBytes(byte[] key, int version) {
        return ByteCodec.decodeBytes(key, version);
    }
    public String encodedValueName = "X19fdUJMQm9OT2VyU0J2cA==";
    protected ObjectStreamField streamField;
    public IllegalStateException stateError;
}
