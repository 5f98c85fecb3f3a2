package qualatra.numberformat;

/***
 * Describes the way an exponential notation number is formatted
 */
public enum ExponentStyle {
    /**
     * Formatted as 10^(exponent)
     */
    TEN_POWER("0"),
    /**
     * Formatted as old fashion 1.23456E7
     */
    E_CHARACTER("1");

    /**
     * A code string for each style, "0" or "1", returned by getSymbol.
     */
    private final String symbol;

    ExponentStyle(String symbol) {
        this.symbol = symbol;
    }

    public String getSymbol() {
        return symbol;
    }
}
