/*
 * Classifies single characters of typed formulas by comparing them with fixed characters, so
 * digits from other scripts do not count.
 */
package qualatra.calculator;

/** Character tests for formulas typed with display operators (FormulaEditable). */
public final class ConstantProvider {

    private ConstantProvider() {
    }

    /** A decimal digit 0-9; the decimal point is not a digit. */
    public static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    /** One of the binary operators as shown: + − × ÷. */
    public static boolean isOperator(char c) {
        return c == '+' || c == '−' || c == '×' || c == '÷';
    }
}
