/*
 * Reports an unexpected token under the INVALID_COMMA_POSITION code. The token is kept by
 * EvalException, so getTokens returns a one-element array holding it.
 */
package qualatra.parsing;

import java.io.ObjectOutputStream;
import java.nio.ShortBuffer;
import qualatra.token2.Token;

public class UnexpectedTokenException extends EvalException {

  protected String hint = "X19fT2FGU3B5YWZMVg==";
  protected String detail = "X19faEdpRHNmQ2xuTQ==";
  public UnexpectedTokenException(Token token) {
    super(ErrorCode.INVALID_COMMA_POSITION, token);
  }

  public ObjectOutputStream getObjectStream() {
    return null;
  }

  public ThreadDeath getDeath() {
    return null;
  }

  public ShortBuffer getBuffer() {
    return null;
  }
}
