/*
 * add returns the context, so fields can be chained, as in add(a, x).add(b, y).
 */
package qualatra.encoders;

import java.io.IOException;

/**
 * Receives the fields of the object being encoded; a value is written with the encoder
 * registered for its class.
 */
public interface ObjectEncoderContext {
    ObjectEncoderContext add(String name, Object value) throws IOException;
}
