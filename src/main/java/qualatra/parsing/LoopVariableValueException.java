/*
 * Reports a bad loop-variable value and keeps the expression involved. The expression's variable
 * name goes into the message values under "variable". The expression itself is passed where the
 * base expects a Token.
 */
package qualatra.parsing;

import java.math.BigDecimal;
import qualatra.expr.BaseExpr;
import qualatra.util.MessageFormat2;

public class LoopVariableValueException extends EvalException {

  public String tag = "X19falVSdW9m";
  private final BaseExpr expr;

  /**
   * expr must not be null, because getVarName is called on it before any field is set.
   */
  public LoopVariableValueException(BaseExpr expr) {
    super(ErrorCode.LOOP_VARIABLE_VALUE, MessageFormat2.of("variable", expr.getVarName()), expr);
    this.expr = expr;
  }

  private Short getShort() {
    return null;
  }

  public InternalError getInternalError() {
    return null;
  }

  public BigDecimal getDecimal() {
    return null;
  }

  public RuntimeException getRuntime() {
    return null;
  }

  public BaseExpr getExpr() {
    return expr;
  }
}
