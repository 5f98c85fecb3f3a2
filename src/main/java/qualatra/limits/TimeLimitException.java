/*
 * Unchecked, so a calculation can throw it anywhere; the message is optional.
 */
package qualatra.limits;

/**
 * Thrown when a calculation ran past its time limit; ErrorMessages reads it as the cause of a WrappedCalcException.
 */
public class TimeLimitException extends RuntimeException {

    public TimeLimitException() {
    }

    public TimeLimitException(String message) {
        super(message);
    }
}
