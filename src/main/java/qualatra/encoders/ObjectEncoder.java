/*
 * Encodes a T as named fields; writing a field may throw IOException.
 */
package qualatra.encoders;

import java.io.IOException;

/**
 * Writes an object as named fields through the context.
 */
public interface ObjectEncoder<T> {
    void encode(T value, ObjectEncoderContext context) throws IOException;
}
