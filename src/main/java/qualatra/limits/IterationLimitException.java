/*
 * Unchecked, so any engine code can throw it without declaring it; the message may be left out.
 */
package qualatra.limits;

/**
 * Thrown when an iteration limit was passed; ErrorMessages reads it as the cause of a WrappedCalcException.
 */
public class IterationLimitException extends RuntimeException {

    public IterationLimitException() {
    }

    public IterationLimitException(String message) {
        super(message);
    }
}
