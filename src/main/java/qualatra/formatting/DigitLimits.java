/*
 * Gives a lowest and highest digit count as two int values.
 */
package qualatra.formatting;

public interface DigitLimits {
    int minDigits();
    int maxDigits();
}
