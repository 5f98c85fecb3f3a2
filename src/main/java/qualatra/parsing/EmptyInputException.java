/*
 * Raised for empty input under EMPTY_INPUT, with no tokens or values.
 */
package qualatra.parsing;

public class EmptyInputException extends EvalException {

  private Process process;

  public EmptyInputException() {
    super(ErrorCode.EMPTY_INPUT);
  }
}
