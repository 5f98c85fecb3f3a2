/*
 * Static shortcuts that pass each request straight to TokenFactory: one for each digit 0 to 9 plus
 * the decimal separator, so input code needs no factory instance.
 */
package qualatra.digit;

import qualatra.token.DigitToken;
import qualatra.token.TokenFactory;

/**
 * New digit tokens for typed input, made by TokenFactory.
 */
public final class DigitFactory {
    private DigitFactory() {
    }

    public static DigitToken digit0() { return TokenFactory.digit0(); }
    public static DigitToken digit1() { return TokenFactory.digit1(); }
    public static DigitToken digit2() { return TokenFactory.digit2(); }
    public static DigitToken digit3() { return TokenFactory.digit3(); }
    public static DigitToken digit4() { return TokenFactory.digit4(); }
    public static DigitToken digit5() { return TokenFactory.digit5(); }
    public static DigitToken digit6() { return TokenFactory.digit6(); }
    public static DigitToken digit7() { return TokenFactory.digit7(); }
    public static DigitToken digit8() { return TokenFactory.digit8(); }
    public static DigitToken digit9() { return TokenFactory.digit9(); }

    /**
     * Same token source as digit0.
     */
    public static DigitToken zero() {
        return TokenFactory.digit0();
    }

    /**
     * decimalPoint and decimalSeparator both return TokenFactory.decimalSep(), so either name
     * gives the same kind of token.
     */
    public static DigitToken decimalPoint() {
        return TokenFactory.decimalSep();
    }

    public static DigitToken decimalSeparator() {
        return TokenFactory.decimalSep();
    }
}
