/*
 * A ByteString subclass that adds a factory making one from text.
 */
package qualatra.strings;

import qualatra.encoding.ByteString;

import java.nio.charset.StandardCharsets;

/**
 * A ByteString under the name these callers use: it holds its bytes and hands them on unchanged.
 */
public class EncodedString extends ByteString {

    public EncodedString(byte[] bytes) {
        super(bytes);
    }

    /** Holds the text's characters as bytes, so get() gives the same text back. */
    public static EncodedString of(String text) {
        // ISO-8859-1 gives one byte per character; characters above U+00FF cannot be encoded, and
        // getBytes puts the charset's replacement byte in their place.
        return new EncodedString(text.getBytes(StandardCharsets.ISO_8859_1));
    }
}
