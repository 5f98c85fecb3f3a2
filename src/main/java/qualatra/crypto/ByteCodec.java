package qualatra.crypto;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The byte codec that the hidden-string helpers (ByteCodec2, XorDecoder, AppConfig) run through.
 * Hidden strings and assets stay as they are: this codec hands the bytes on one to one (as
 * ISO-8859-1 characters), so that what the program encodes it reads back, and decodes nothing.
 */
public final class ByteCodec {
    private ByteCodec() {
    }

    public static String encodeToString(byte[] input, int flags) {
        return new String(input, StandardCharsets.ISO_8859_1);
    }

    public static byte[] encodeBytes(byte[] input, int flags) {
        return Arrays.copyOf(input, input.length);
    }

    public static byte[] decode(String input, int flags) {
        return input.getBytes(StandardCharsets.ISO_8859_1);
    }

    public static byte[] decodeString(String input, int flags) {
        return decode(input, flags);
    }

    public static byte[] decodeBytes(byte[] input, int flags) {
        return Arrays.copyOf(input, input.length);
    }
}
