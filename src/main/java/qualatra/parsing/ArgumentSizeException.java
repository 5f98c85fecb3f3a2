/*
 * Signals that a call got the wrong number of arguments and records both counts with the token
 * where it happened. The constructor picks an error code from the expected count and passes the
 * counts as message values under "expected" and "actual".
 */
package qualatra.parsing;

import java.nio.DoubleBuffer;
import qualatra.util.MessageFormat2;
import qualatra.token2.Token;

public class ArgumentSizeException extends EvalException {

  private String tag = "X19fY0FBYlk=";
  public Iterable items;
  protected ExceptionInInitializerError initError;
  public Long count;
  private final int expected;
  private final int actual;

  public ArgumentSizeException(Token token, int expected, int actual) {
    super(errorCodeFor(expected), MessageFormat2.ofEntries("expected", expected, "actual", actual), token);
    this.expected = expected;
    this.actual = actual;
  }

  /**
   * Expected counts 1 to 4 get their own codes, so expected 3 gives ARGUMENT_SIZE_3. Any other
   * value, such as 0, 5 or a negative number, falls back to ARGUMENT_SIZE.
   */
  private static ErrorCode errorCodeFor(int expected) {
    switch(expected) {
      case 1:
        return ErrorCode.ARGUMENT_SIZE_1;
      case 2:
        return ErrorCode.ARGUMENT_SIZE_2;
      case 3:
        return ErrorCode.ARGUMENT_SIZE_3;
      case 4:
        return ErrorCode.ARGUMENT_SIZE_4;
      default: return ErrorCode.ARGUMENT_SIZE;
    }
  }

  public DoubleBuffer getBuffer() {
    return null;
  }

  public NoSuchFieldException getField() {
    return null;
  }

  public int getActual() {
    return actual;
  }

  public int getExpected() {
    return expected;
  }
}
