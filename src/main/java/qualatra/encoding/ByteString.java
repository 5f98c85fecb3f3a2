/*
 * The constructor keeps the given array without copying it; getBytes hands out a copy, and get
 * maps each byte to one char.
 */
package qualatra.encoding;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Holds a key or text as the bytes it was stored as, and hands them on unchanged: get() gives the
 * same bytes as characters, without any decoding.
 */
public class ByteString {
    private final byte[] bytes;

    public ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] getBytes() {
        return Arrays.copyOf(bytes, bytes.length);
    }

    public String get() {
        // ISO-8859-1 maps the byte values 0-255 to chars U+0000-U+00FF one to one, so
        // get().length() equals the byte count.
        return new String(bytes, StandardCharsets.ISO_8859_1);
    }

    @Override
    public String toString() {
        return get();
    }
}
