/*
 * Encodes either into a Writer, which may throw IOException, or straight to a String.
 */
package qualatra.encoders;

import java.io.IOException;
import java.io.Writer;

/**
 * Turns an object into text.
 */
public interface TextEncoder {
    void write(Object value, Writer writer) throws IOException;

    String encodeToString(Object value);
}
