/*
 * Reports a placeholder error at the given tokens under PLACEHOLDER_ERROR, with no message values.
 */
package qualatra.parsing;

import qualatra.token2.Token;

public class PlaceholderException extends EvalException {

  private Boolean flag;

  public PlaceholderException(Token[] tokens) {
    super(ErrorCode.PLACEHOLDER_ERROR, tokens);
  }
}
