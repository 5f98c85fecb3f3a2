/*
 * Unchecked stop signal for a timed-out calculation; the message is optional.
 */
package qualatra.limits;

/**
 * Thrown when a calculation was stopped because its time ran out; ErrorMessages reads it as the cause of a WrappedCalcException.
 */
public class TimeoutSignal extends RuntimeException {

    public TimeoutSignal() {
    }

    public TimeoutSignal(String message) {
        super(message);
    }
}
