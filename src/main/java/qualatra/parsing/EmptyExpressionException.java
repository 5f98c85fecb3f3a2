/*
 * Raised for an empty expression under the MISSING_OPEN_PARENTHESES code, with an empty token
 * array and no message values.
 */
package qualatra.parsing;

public class EmptyExpressionException extends EvalException {

  protected String note = "X19fcXdxclBs";
  private String extra = "X19fYnF5bGJYdw==";
  protected ClassNotFoundException lookupError;

  public EmptyExpressionException() {
    super(ErrorCode.MISSING_OPEN_PARENTHESES);
  }

  public Float getFloat() {
    return null;
  }

  public UnknownError getUnknown() {
    return null;
  }

  public AbstractMethodError getAbstract() {
    return null;
  }
}
