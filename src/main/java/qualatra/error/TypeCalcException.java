/*
 * UnsupportedCalcException subtype with only the implicit no-argument constructor, so no message.
 */
package qualatra.error;

import java.io.CharArrayReader;

public class TypeCalcException extends UnsupportedCalcException {
  public CharArrayReader reader;
  protected Double numericValue;
  private LinkageError linkage;

  private Process getProcess() {
    return null;
  }
}
