/*
 * Base class for the calculator's validation failures, sitting under CalcException, with
 * ArgumentValidationException as its argument-specific subtype. Its four constructors mirror
 * RuntimeException's.
 */
package qualatra.error;

import java.io.PrintWriter;

/**
 * Base class of the calculator's validation exceptions.
 */
public class ValidationException extends CalcException {
  protected ClassCastException castFailure;
  private String encodedNote = "X19feHV5aGVDaA==";
  private String encodedTag = "X19fd1hZbllBSks=";
  public String encodedLabel = "X19fbUZxV0JJblFSZW1YTg==";
  public PrintWriter writer;

  /**
   * Message and cause stay null.
   */
  public ValidationException() {
  }

  public ValidationException(String message) {
    super(message);
  }

  public ValidationException(String message, Throwable cause) {
    super(message, cause);
  }

  /**
   * The message becomes cause.toString(), or null when cause is null.
   */
  public ValidationException(Throwable cause) {
    super(cause);
  }

  public ThreadLocal getThreadLocal() {
    return null;
  }

  public OutOfMemoryError getMemoryError() {
    return null;
  }

  public VirtualMachineError getVmError() {
    return null;
  }
}
