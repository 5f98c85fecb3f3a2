/*
 * An unchecked exception, so JSON accessors can throw it without a throws clause. The three
 * constructors take a message, a cause, or both.
 */
package qualatra.json;

/**
 * Raised when JSON text cannot be read or a value is missing or of the wrong kind.
 */
public class JsonException extends RuntimeException {

    public JsonException(String message) {
        super(message);
    }

    public JsonException(String message, Throwable cause) {
        super(message, cause);
    }

    public JsonException(Throwable cause) {
        super(cause);
    }
}
