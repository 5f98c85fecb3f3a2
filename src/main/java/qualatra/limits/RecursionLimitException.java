/*
 * Unchecked signal that recursion went too deep; it can be thrown with or without a message.
 */
package qualatra.limits;

/**
 * Thrown when the recursion depth limit was passed; ErrorMessages reads it as the cause of a WrappedCalcException.
 */
public class RecursionLimitException extends RuntimeException {

    public RecursionLimitException() {
    }

    public RecursionLimitException(String message) {
        super(message);
    }
}
