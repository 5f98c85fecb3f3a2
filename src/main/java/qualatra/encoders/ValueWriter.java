/*
 * Each write returns the writer, so string and boolean writes can be chained.
 */
package qualatra.encoders;

import java.io.IOException;

/**
 * Receives one plain value.
 */
public interface ValueWriter {
    ValueWriter writeString(String value) throws IOException;

    ValueWriter writeBoolean(boolean value) throws IOException;
}
