/*
 * Unchecked exception that carries only a message, so callers can throw it without declaring it.
 */
package qualatra.verification;

/**
 * A self-check of a conversion found a wrong result.
 */
public class VerificationException extends RuntimeException {
    public VerificationException(String message) {
        super(message);
    }
}
