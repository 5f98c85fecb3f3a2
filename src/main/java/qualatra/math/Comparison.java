/*
 * Lists the five comparison relations, each pairing a typed operator, a display form that uses
 * Unicode signs for the two non-strict ones, and a code from 0 to 4 in declaration order.
 */
package qualatra.math;

public enum Comparison {
    EQUAL("=", "=", 0),
    LESS("<", "<", 1),
    LESS_EQUAL("<=", "≤", 2),
    GREATER(">", ">", 3),
    GREATER_EQUAL(">=", "≥", 4);
    private String symbol;
    private String text;
    private int code;

    Comparison(String symbol, String text, int code) {
        this.symbol = symbol;
        this.text = text;
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }

    public String getSymbol() {
        return this.symbol;
    }

    /**
     * For LESS_EQUAL and GREATER_EQUAL this gives ≤ and ≥; for the other three constants it equals
     * getSymbol().
     */
    public String getUnicodeSymbol() {
        return this.text;
    }

    /**
     * true for EQUAL, GREATER_EQUAL and LESS_EQUAL
     */
    public boolean isInclusive() {
        return (this == EQUAL || this == GREATER_EQUAL || this == LESS_EQUAL);
    }
}
