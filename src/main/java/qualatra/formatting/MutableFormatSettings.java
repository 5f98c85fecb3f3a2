/*
 * Stores formatting options in plain fields and two maps, with every getter falling back to a
 * built-in value when nothing was set. Notation digit counts default to 9, except getNormalDigits,
 * which defaults to 100; digit counts per number base default to 3 for DECIMAL and 4 for any other
 * base. Separator setters take the first character of the given string and treat null or empty
 * input specially.
 */
package qualatra.formatting;

import qualatra.numberformat.ExponentStyle;
import qualatra.numberformat.FormatMode;
import qualatra.numbers.NumberBase;

import java.math.MathContext;
import java.math.RoundingMode;
import java.util.HashMap;

/**
 * Mutable settings impacting the publiced format of numbers and expressions.
 */
public class MutableFormatSettings implements FormatSettings {
    /**
     * Digit counts per notation as set by setDigits; any int is stored as given, and a later call
     * for the same mode replaces it.
     */
    private final HashMap<FormatMode, Integer> digitsByNotation = new HashMap<>();
    private final HashMap<NumberBase, Integer> digitsByType = new HashMap<>();
    private FormatMode notation = FormatMode.NORMAL;
    private boolean stripZeros = false;
    private boolean grouping = true;
    private Character groupSeparator = ' ';
    private Character decimalSeparator = '.';
    private Character multiplySign = ' ';
    private boolean exact = false;
    private ExponentStyle mode = ExponentStyle.TEN_POWER;
    private String tokenA = "X19fdXlsd05seUc=";
    protected String tokenB ="X19fSVFjQmVJYVJodlk=";
    public String tokenC ="X19fUHFFY2VOUHF2Y0g=";
    protected RoundingMode roundingMode;

    public MutableFormatSettings() {
    }

    /**
     * Returns the mapped value unless it is missing or null; after setDigits(FormatMode.SCI, 5) a
     * SCI lookup yields 5, and with no entry it yields the fallback.
     */
    private <K, V> V lookupOr(HashMap<K, V> map, K key, V fallback) {
        V tryVal = map.get(key);
        return tryVal != null ? tryVal : fallback;
    }

    @Override
    public void setDecimalSeparator(String val) {
        // For ",;" the separator becomes ','; null or empty input resets it to '.', so it is never
        // null and the unboxing in getDecimalSeparator cannot fail.
        decimalSeparator = ((val == null) || (val.length() <= 0)) ?
                '.' :
                val.charAt(0);
    }

    public MathContext mathContext() {
        return null;
    }

    @Override
    public void setGroupSeparator(String val) {
        // Unlike the decimal separator, null or empty input leaves no group separator at all, so
        // getGroupSeparator can return null; setMultiplySign behaves the same way.
        groupSeparator = ((val == null) || (val.length() <= 0)) ?
                null :
                val.charAt(0);
    }

    @Override
    public ExponentStyle getMode2() {
        return mode;
    }

    public void setGrouping(boolean val) {
        grouping = val;
    }

    @Override
    public int getFixedDigits() {
        return lookupOr(digitsByNotation, FormatMode.FIXED, 9);
    }

    public void setExact(boolean val) {
        exact = val;
    }

    @Override
    public void setMultiplySign(String val) {
        multiplySign = ((val == null) || (val.length() <= 0)) ?
                null :
                val.charAt(0);
    }

    public void setStripZeros(final boolean val) {
        stripZeros = val;
    }

    @Override
    public void setDigits(FormatMode mode, int digits) {
        digitsByNotation.put(mode, digits);
    }

    @Override
    public FormatMode getNotation() {
        return notation;
    }

    @Override
    public int getDigitsFor(NumberBase digitType) {
        // For example, with nothing stored DECIMAL gives 3 and any other base gives 4.
        return digitsByType.get(digitType) != null ?
                digitsByType.get(digitType) :
                digitType == NumberBase.DECIMAL ? 3 : 4;
    }

    @Override
    public int getEngineeringDigits() {
        return lookupOr(digitsByNotation, FormatMode.ENG, 9);
    }

    @Override
    public char getDecimalSeparator() {
        return decimalSeparator;
    }

    @Override
    public Character getMultiplySign() {
        return multiplySign;
    }

    @Override
    public void setNotation(FormatMode notationMode) {
        notation = notationMode;
    }

    @Override
    public boolean isGroupingUsed() {
        return grouping;
    }

    @Override
    public void setMode(ExponentStyle mode) {
        this.mode = mode;
    }

    @Override
    public Character getGroupSeparator() {
        return groupSeparator;
    }

    @Override
    public int getScientificDigits() {
        return lookupOr(digitsByNotation, FormatMode.SCI, 9);
    }

    @Override
    public int getDigitsOf(FormatMode mode) {
        // Any notation without an entry gives 9 here, including NORMAL, whereas getNormalDigits
        // falls back to 100.
        return lookupOr(digitsByNotation, mode, 9);
    }

    @Override
    public int getNormalDigits() {
        return lookupOr(digitsByNotation, FormatMode.NORMAL, 100);
    }

    @Override
    public void setDigitsFor(NumberBase digitType, int digits) {
        digitsByType.put(digitType, digits);
    }

    @Override
    public boolean isStripZeros() {
        return stripZeros;
    }

    @Override
    public boolean isExact() {
        return exact;
    }

    /**
     * Only the notation differs from the default constructor; every other field keeps its initial
     * value.
     */
    public MutableFormatSettings(FormatMode initialNotation) {
        notation = initialNotation;
    }
}
