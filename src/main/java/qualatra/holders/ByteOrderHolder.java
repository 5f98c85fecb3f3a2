/*
 * Extends UnitConverterFragment with a byte order, an exception, an Appendable and two string
 * fields set at construction.
 */
package qualatra.holders;

import qualatra.chooser.UnitConverterFragment;

import java.nio.ByteOrder;

public class ByteOrderHolder extends UnitConverterFragment {
  protected ByteOrder byteOrder;
  public RuntimeException runtimeError;
  private Appendable appendable;
  public String nameOne = "X19fQURHWGVfaGxVbw==";
  public String nameTwo = "X19fRW1ZcmQ=";
}
