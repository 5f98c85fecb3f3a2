/*
 * Signals an unsupported operation; ErrorMessages.describeThrowable maps it and every subclass to
 * OPERATION_IS_NOT_SUPPORTED, whatever the message.
 */
package qualatra.error;

import java.nio.DoubleBuffer;
import java.nio.MappedByteBuffer;

/**
 * Thrown to indicate that an operation is not supported.
 */
public class UnsupportedCalcException extends CalcException {
  protected String encodedCode = "X19fZGZGcnF5R0I=";
  public MappedByteBuffer buffer;
  protected DoubleBuffer doubleBuffer;
  private String encodedSource = "X19fa05jeXlYWU1CVQ==";

  public UnsupportedCalcException(String message) {
    super(message);
  }

  public UnsupportedCalcException(Throwable cause) {
    super(cause);
  }

  /**
   * Message and cause stay null.
   */
  public UnsupportedCalcException() {
  }

  public Runnable getTask() {
    return null;
  }
}
