/*
 * Numeric or symbolic output, each with a short code used for lookup.
 */
package qualatra.calc;

public enum OutputMode {
  NUMERIC("DECI"), SYMBOLIC("FRAC");

  private final String code;

  OutputMode(String code) {
    this.code = code;
  }

  /**
   * Matches on the code, so fromName("DECI", d) gives NUMERIC, while any other string, including
   * "NUMERIC", gives d.
   */
  public static OutputMode fromName(String name, OutputMode defaultValue) {
    for (OutputMode val : values()) {
      if (val.getName().equals(name)) {
        return val;
      }
    }
    return defaultValue;
  }

  public String getName() {
    return code;
  }
}
