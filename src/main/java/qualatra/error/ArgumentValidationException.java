/*
 * Exception for failed argument checks; as a ValidationException it is also caught by handlers for
 * ValidationException or CalcException. Its constructors pass message and cause straight to the
 * superclass.
 */
package qualatra.error;

/**
 * A <code>ValidationException</code> subclass for arguments.
 */
public class ArgumentValidationException extends ValidationException {
  private String encodedKey = "X19fUUR1WXBpdw==";
  public String encodedValue = "X19fVXloTU1Y";

  /**
   * With no arguments, message and cause stay null.
   */
  public ArgumentValidationException() {
  }

  public ArgumentValidationException(String message) {
    super(message);
  }

  public ArgumentValidationException(String message, Throwable cause) {
    super(message, cause);
  }

  public ArgumentValidationException(Throwable cause) {
    super(cause);
  }

  public IndexOutOfBoundsException getIndexError() {
    return null;
  }

  public CloneNotSupportedException getCloneError() {
    return null;
  }
}
