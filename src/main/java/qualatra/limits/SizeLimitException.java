/*
 * Unchecked, so an expression builder can throw it anywhere; the message is optional.
 */
package qualatra.limits;

/**
 * Thrown when an expression grew past its size limit; ErrorMessages reads it as the cause of a WrappedCalcException.
 */
public class SizeLimitException extends RuntimeException {

    public SizeLimitException() {
    }

    public SizeLimitException(String message) {
        super(message);
    }
}
