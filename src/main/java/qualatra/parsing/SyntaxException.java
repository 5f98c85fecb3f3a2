/*
 * Wraps a matheclipse parser SyntaxError in CalcException. It does not extend EvalException, so it
 * carries no ErrorCode or tokens.
 */
package qualatra.parsing;

import java.io.OutputStreamWriter;
import java.math.BigInteger;
import org.matheclipse.parser.client.SyntaxError;
import qualatra.error.CalcException;

public class SyntaxException extends CalcException {

  public BigInteger value;
  protected Long number;
  protected UnsupportedClassVersionError versionError;
  private OutputStreamWriter writer;

  public SyntaxException(SyntaxError diagnostic) {
    super(diagnostic);
  }
}
