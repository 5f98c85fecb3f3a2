/*
 * Unchecked, so encoding methods can throw it without declaring it.
 */
package qualatra.encoders;

/**
 * A value could not be encoded, for example because no encoder is registered for its type.
 */
public class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
