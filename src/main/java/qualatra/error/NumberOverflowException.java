package qualatra.error;

import qualatra.codes.ErrorCode;

/**
 * <code>NumberOverflowException</code> instances indicate a number overflow; they carry the
 * <code>NUMBER_OVERFLOW</code> error code.
 */
public class NumberOverflowException extends CodedCalcException {
  public String encodedHint = "X19fQ0ZWU0NrcnlZTUY=";
  protected String encodedDetail = "X19fYXZZanR2";
  private ClassNotFoundException lookupFailure;

  /**
   * The error code is fixed, and callers choose only the message and cause. describeThrowable
   * reports it through describeCodedError.
   */
  public NumberOverflowException(String message) {
    super(ErrorCode.NUMBER_OVERFLOW, message);
  }

  public NumberOverflowException(String message, Throwable cause) {
    super(ErrorCode.NUMBER_OVERFLOW, message, cause);
  }
}
