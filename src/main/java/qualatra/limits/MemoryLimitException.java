/*
 * Unchecked signal that a memory limit was passed; it can be thrown with or without a message.
 */
package qualatra.limits;

/**
 * Thrown when a calculation needed more memory than it may use; ErrorMessages reads it as the cause of a WrappedCalcException.
 */
public class MemoryLimitException extends RuntimeException {

    public MemoryLimitException() {
    }

    public MemoryLimitException(String message) {
        super(message);
    }
}
