/*
 * Gives the formula reader one place to get separator tokens. The decimal separator comes from
 * qualatra.token.TokenFactory, and the other two come from this package's TokenFactory.
 */
package qualatra.token2;

/**
 * The separator tokens the formula reader produces for ',' and '.': a decimal separator, a digit
 * grouping mark, or the separator between arguments.
 */
public final class SeparatorFactory {

    private SeparatorFactory() {
    }

    public static Token decimalSeparator() {
        return qualatra.token.TokenFactory.decimalSep();
    }

    /** A digit grouping mark written as the given symbol, as in 1,234. */
    public static Token groupingSeparator(String symbol) {
        return TokenFactory.digitsGroupingToken(symbol);
    }

    public static Token argumentSeparator() {
        return TokenFactory.termSeparatorToken();
    }
}
