/*
 * Unchecked, so callers need not declare it; it carries only a message.
 */
package qualatra.exceptions;

/**
 * Base of the calculator's unchecked exceptions.
 */
public class BaseException extends RuntimeException {
    public BaseException(String message) {
        super(message);
    }
}
