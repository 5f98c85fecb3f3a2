/*
 * Reports unbalanced brackets and holds the expression list being parsed plus the bracket tokens
 * involved. Both constructors call the base with only BRACKET_NOT_BALANCED, so the base holds an
 * empty token array and the brackets live only in these fields.
 */
package qualatra.parsing;

import qualatra.cache4.ExpressionList;
import qualatra.token2.Token;

public class BracketNotBalancedException extends EvalException {

  private String tag = "X19faUxicEFQ";
  protected String label = "X19fQmhtTG5oWVBzVmVRUQ==";
  public String marker = "X19fV0JqUVg=";
  private final ExpressionList expressions;
  private final Token opening;
  private final Token closing;

  /**
   * Used when only the closing bracket is known, so opening stays null.
   */
  public BracketNotBalancedException(ExpressionList expressions, Token closing) {
    super(ErrorCode.BRACKET_NOT_BALANCED);
    this.expressions = expressions;
    this.opening = null;
    this.closing = closing;
  }

  public ExpressionList getExpressions() {
    return expressions;
  }

  public BracketNotBalancedException(ExpressionList expressions, Token opening,
                                     Token closing) {
    super(ErrorCode.BRACKET_NOT_BALANCED);
    this.expressions = expressions;
    this.opening = opening;
    this.closing = closing;
  }
}
