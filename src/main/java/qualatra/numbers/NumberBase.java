/*
 * Maps the four base-N number systems to their radix, which also serves as the stored int, and
 * checks typed digits against that radix.
 */
package qualatra.numbers;

/**
 * The number systems of the base-N mode. toValue and fromValue use the radix as the stored int.
 */
public enum NumberBase {
    BINARY(2),
    OCTAL(8),
    DECIMAL(10),
    HEXADECIMAL(16);

    private final int radix;

    NumberBase(int radix) {
        this.radix = radix;
    }

    public int getRadix() {
        return radix;
    }

    public int toValue() {
        return radix;
    }

    /**
     * An unknown value gives DECIMAL.
     */
    public static NumberBase fromValue(int value) {
        for (NumberBase base : values()) {
            if (base.radix == value)
                return base;
        }
        // Any other value, e.g. 3 or 0, falls back to DECIMAL rather than failing.
        return DECIMAL;
    }

    /**
     * True for a digit (0-9, A-Z in either case) whose value is below the radix.
     */
    public boolean isValidDigit(char c) {
        // Reads the char in base 36 so every letter gets a value, then compares it with the radix:
        // 'F' is 15, valid only in HEXADECIMAL.
        int d = Character.digit(c, 36);
        return d >= 0 && d < radix;
    }
}
