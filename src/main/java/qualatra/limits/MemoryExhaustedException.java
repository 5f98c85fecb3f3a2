/*
 * Unchecked signal that memory ran out; both constructors exist so a message is optional.
 */
package qualatra.limits;

/**
 * Thrown when the memory ran out during a calculation; ErrorMessages reads it as the cause of a WrappedCalcException.
 */
public class MemoryExhaustedException extends RuntimeException {

    public MemoryExhaustedException() {
    }

    public MemoryExhaustedException(String message) {
        super(message);
    }
}
