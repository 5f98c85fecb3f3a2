package qualatra.formatting;

import qualatra.numberformat.ExponentStyle;
import qualatra.numberformat.FormatMode;
import qualatra.numbers.NumberBase;

/**
 * Interface for settings impacting the publiced format of numbers and expressions.
 */
public interface FormatSettings {
    /**
     * Set the character used for the decimal separator in formatted numeric output.
     *
     * @param val  The decimal separator character
     */
    void setDecimalSeparator(String val);

    /**
     * Set the character used to separate digit groups in formatted numeric output.
     *
     * @param val  The digit group separator character
     */
    void setGroupSeparator(String val);

    /**
     * Return the number of digits to use for fixed notation.
     *
     * @return  Digit count
     */
    int getFixedDigits();

    /**
     * Set the character used as the multiplication symbol in formatted numeric output.
     *
     * @param val  The multiplication symbol
     */
    void setMultiplySign(String val);

    /**
     * Set the maximum amount of digits to use for the given notation mode.
     *
     * @param mode  The notation mode
     * @param digits  Fractional digit count
     */
    void setDigits(final FormatMode mode, final int digits);

    /**
     * Return the local notation mode in use.
     *
     * @return  The notation mode
     */
    FormatMode getNotation();

    /**
     * Return the maximum amount of fractional digits to use for formatting numbers of the given type.
     *
     * @param digitType  The type of number to be formatted
     * @return  Maximum fraction digit count
     */
    int getDigitsFor(NumberBase digitType);

    /**
     * Return the number of fractional digits to use for engineering notation.
     *
     * @return  Digit count
     */
    int getEngineeringDigits();

    /**
     * Return the character used for the decimal separator in formatted numeric output.
     *
     * @return  The decimal separator character
     */
    char getDecimalSeparator();

    /**
     * Return the character used as the multiplication symbol in formatted numeric output.
     *
     * @return  The multiplication symbol
     */
    Character getMultiplySign();

    /**
     * Set the local notation mode.
     *
     * @param notationMode  The notation mode to set
     */
    void setNotation(final FormatMode notationMode);

    /**
     * Return if digit grouping is enabled.
     *
     * @return  If digit grouping is enabled
     */
    boolean isGroupingUsed();

    /**
     * Return the character used to separate digit groups in formatted numeric output.
     *
     * @return  The digit group separator character
     */
    Character getGroupSeparator();

    /**
     * Return the number of fractional digits to use for scientific notation.
     *
     * @return  Digit count
     */
    int getScientificDigits();

    /**
     * Return the amount of fractional digits to use for the given notation mode.
     *
     * @param mode  The notation mode
     * @return  Fractional digit count
     */
    int getDigitsOf(final FormatMode mode);

    /**
     * Return the number of fractional digits to use for normal notation.
     *
     * @return  Digit count
     */
    int getNormalDigits();

    /**
     * Set the maximum amount of fractional digits to use for formatting numbers of the given type.
     *
     * @param digitType  The type of number to be formatted
     * @param digits  Digit count
     */
    void setDigitsFor(NumberBase digitType, int digits);

    /**
     * Return if trailing zeros should be removed from numeric output.
     *
     * @return  If trailing zeros are to be removed
     */
    boolean isStripZeros();

    /**
     * Return if exact values should be shown.
     *
     * @return  If exact values should be shown
     */
    boolean isExact();

    /**
     * Implementations that do not track an exponent style report TEN_POWER. MutableFormatSettings
     * overrides this to return its stored style. DelegatingFormatSettings forwards the call to its
     * delegate.
     */
    default ExponentStyle getMode2() {
        return ExponentStyle.TEN_POWER;
    }

    /**
     * Fixed at 1000. Neither MutableFormatSettings nor DelegatingFormatSettings overrides it, so
     * both report this value regardless of any other setting.
     */
    default int getLimit() {
        return 1000;
    }

    /**
     * Ignored by default, so getMode2 keeps returning TEN_POWER. An implementation that stores a
     * style has to override both this and getMode2, as MutableFormatSettings does. Otherwise the
     * stored value is never seen, or a set call is silently dropped.
     */
    default void setMode(ExponentStyle mode) {
        // no-op
    }
}
