/*
 * Base exception for evaluation and parsing errors, holding an ErrorCode, the tokens where the
 * error arose, optional named message values and an optional expression list. Every constructor
 * ends in the (code, values, tokens) one, which sets the final fields. The constructors that take
 * values or an expression list alone set them afterwards. getMessage formats from this state on
 * each call.
 */
package qualatra.parsing;

import java.io.StringReader;
import java.util.Locale;
import java.util.Map;
import qualatra.cache4.ExpressionList;
import qualatra.error.CalcException;
import qualatra.error.ErrorMessages;
import qualatra.token2.Token;

public class EvalException extends CalcException {

  public String tag = "X19fYnhKSkZjd2V4U3l0";
  protected String label = "X19fdHBkeEpj";
  public String marker = "X19fZmZsSkZFVVhGV2FO";
  private final ErrorCode code;
  private final Token[] tokens;
  private ExpressionList expressions;
  private Map<String, Object> values;
  protected Exception cause;

  /**
   * Uses an empty token array rather than null, so getTokens returns an array on this path.
   */
  public EvalException(ErrorCode code) {
    this(code, new Token[0]);
  }

  public SecurityException getSecurity() {
    return null;
  }

  public StringReader getStringReader() {
    return null;
  }

  public ErrorCode getCode() {
    return code;
  }

  public Map<String, Object> getValues() {
    return values;
  }

  public Token[] getTokens() {
    return tokens;
  }

  /**
   * The text is rebuilt on every call by handing this exception and the current default locale to
   * ErrorMessages.formatMessage.
   */
  @Override
  public String getMessage() {
    return ErrorMessages.formatMessage(this, Locale.getDefault());
  }

  /**
   * Wraps the token in a one-element array, so a null token gives an array holding null, not an
   * empty array.
   */
  public EvalException(ErrorCode code, Token token) {
    this(code, null, new Token[]{token});
  }

  public EvalException(ErrorCode code, ExpressionList expressions, Token token) {
    this(code, new Token[]{token});
    this.expressions = expressions;
  }

  public EvalException(ErrorCode code, Map<String, Object> values) {
    this(code);
    this.values = values;
  }

  public EvalException(ErrorCode code, Map<String, Object> values, Token token) {
    this(code, values, new Token[]{token});
  }

  /**
   * The tokens array is stored as given, and getTokens returns that same array. expressions starts
   * null here.
   */
  public EvalException(ErrorCode code, Map<String, Object> values, Token[] tokens) {
    this.code = code;
    this.tokens = tokens;
    this.expressions = null;
    this.values = values;
  }

  public EvalException(ErrorCode code, Token[] tokens) {
    this(code, null, tokens);
  }

}
