/*
 * compareTo is used because BigDecimal.equals also compares scale and would treat 2.50 and 2.5 as
 * different.
 */
package qualatra.numeric;

import java.math.BigDecimal;

/**
 * Checks that a number read back from its displayed text equals the value it was shown for.
 */
public final class NumberVerifier {

    private NumberVerifier() {
    }

    /**
     * Equal values pass whatever their scale ("2.50" and "2.5"); otherwise ArithmeticException.
     */
    public static void verify(BigDecimal shown, BigDecimal value) {
        if (shown.compareTo(value) != 0)
            throw new ArithmeticException("Displayed " + shown.toPlainString() + " differs from " + value.toPlainString());
    }
}
