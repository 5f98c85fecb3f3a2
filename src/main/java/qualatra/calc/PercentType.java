package qualatra.calc;

/**
 * Defines how the percentage operator calculates:
 *
 * <ul>
 *   <li>{@link #PERCENT_TYPE_DIVIDE_100}: 50% means 50 / 100 = 0.5
 *   <li>{@link #PERCENT_TYPE_MULTIPLY_TERM}: 500 + 50% means 500 + 500 * 50 / 100
 * </ul>
 */
public enum PercentType {
  /** Percent type: 50% means 50 / 100 = 0.5 */
  PERCENT_TYPE_DIVIDE_100(0),

  /** Percent type: 500 + 10% means 500 + 500 * 10 / 100 */
  PERCENT_TYPE_MULTIPLY_TERM(1);

  /**
   * The explicit codes 0 and 1 match the ordinals now, but only these codes stay fixed if the
   * constants are reordered.
   */
  private final int value;

  PercentType(int i) {
    this.value = i;
  }

  public int getValue() {
    return value;
  }
}
