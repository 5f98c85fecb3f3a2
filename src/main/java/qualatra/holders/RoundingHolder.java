/*
 * Extends UnitConverterFragment with a rounding mode, a field error and two strings. The private
 * getClassLoader method returns null.
 */
package qualatra.holders;

import qualatra.chooser.UnitConverterFragment;

import java.math.RoundingMode;

public class RoundingHolder extends UnitConverterFragment {

  public RoundingMode rounding;
  private NoSuchFieldError fieldError;
  public String labelA = "X19faUNJcUx1dVA=";
  private String labelB = "X19fWVZ2QW9jR2dP";

  private ClassLoader getClassLoader() {
    return null;
  }
}
