/*
 * Lists the five notation modes, each with a stable integer code. Every mode except NORMAL is
 * marked as precision-based.
 */
package qualatra.numberformat;

/*** The number format mode*/
public enum FormatMode {
    NORMAL(0), FIXED(1, true), ENG(2, true), ENG_SI(3, true), SCI(4, true);
    private final int value;
    private final boolean precisionBased;

    FormatMode(int val) {
        this(val, false);
    }

    FormatMode(int val, boolean precisionBased) {
        this.value = val;
        this.precisionBased = precisionBased;
    }

    /**
     * This is a linear search over all modes, and an unknown code returns null. The Integer is
     * unboxed in the comparison, so a null argument throws NullPointerException.
     */
    public static FormatMode fromValue(Integer value) {
        for (FormatMode item : FormatMode.values()) {
            if (item.getValue() == value) {
                return item;
            }
        }
        return null;
    }

    public boolean isPrecisionBased() {
        return precisionBased;
    }

    public int getValue() {
        return value;
    }
}
