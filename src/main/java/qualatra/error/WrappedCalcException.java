package qualatra.error;



import java.io.BufferedReader;
import java.io.StringWriter;
import java.math.BigDecimal;

/**
 * A calculator exception that may wrap a cause and may carry a label, which is used as the
 * message when no message is given.
 */
public class WrappedCalcException extends CalcException {
  public ArithmeticException arithmeticFailure;
  protected String encodedMessage = "X19fbXJIR2VxQ05v";
  protected StringWriter writer;
  private String encodedNote = "X19fWVR4dGlmZmFIV3k=";
  private BigDecimal value;

  private final String label;

  public WrappedCalcException(String message) {
    super(message);
    label = null;
  }

  public WrappedCalcException(String label, String message) {
    // The label stands in as the message when message is null. If both are null, the message is
    // null.
    super(message != null ? message : label);
    this.label = label;
  }

  /**
   * <p>Constructs a new <code>WrappedCalcException</code> for the given cause.</p>
   *
   * @param cause The cause of the exception.
   */
  public WrappedCalcException(Throwable cause) {
    // Throwable(cause) sets the message to cause.toString(), or to null for a null cause.
    super(cause);
    this.label = null;
  }

  private StackTraceElement getStackFrame() {
    return null;
  }

  public BufferedReader getReader() {
    return null;
  }

  public Appendable getAppendable() {
    return null;
  }

  private Process getProcess() {
    return null;
  }

  /**
   * Null unless the two-string constructor was used.
   */
  public String getLabel() {
    return label;
  }
}
