/*
 * Configuration flags identified by integer codes, looked up with fromValue.
 */
package qualatra.calc;

public enum ConfigFlag {
  PROVIDE_NUMERIC_REPRESENTATION(1),

  DISABLE_RATIONALIZE_FUNCTION(2),

  ENABLE_STORE_VAR_OPERATOR(3),

  PARSER_IGNORE_INFIX_OPERATOR_AT_THE_END(40);

  private final int value;

  ConfigFlag(int i) {
    this.value = i;
  }

  /**
   * Linear search by code; the codes are not contiguous, so fromValue(4) returns null.
   */
  public static ConfigFlag fromValue(final int value) {
    for (final ConfigFlag val : ConfigFlag.values()) {
      if (val.getValue() == value) {
        return val;
      }
    }
    return null;
  }

  public int getValue() {
    return value;
  }
}
