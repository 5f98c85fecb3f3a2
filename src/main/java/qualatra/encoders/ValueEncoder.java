/*
 * Encodes a T as one plain value through a ValueWriter.
 */
package qualatra.encoders;

import java.io.IOException;

/**
 * Writes an object as a single plain value.
 */
public interface ValueEncoder<T> {
    void encode(T value, ValueWriter writer) throws IOException;
}
