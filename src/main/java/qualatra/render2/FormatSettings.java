/*
 * Holds the options for formatting a number: label, unit and suffix text, exponent symbol,
 * significant-digit and decimal counts, left and right padding, zero hiding, an enabled flag and
 * the number base. The constructor fills each option with a default and takes the three text
 * fields from the caller. After that, each option is read and changed through its own getter and
 * setter, and every setter except setLabel stores its value as given.
 */
package qualatra.render2;

import qualatra.numbers.NumberBase;

import java.io.FilterWriter;
import java.io.SequenceInputStream;
import java.nio.LongBuffer;

public class FormatSettings {
    public LongBuffer buffer;
    protected FilterWriter writer;
    private String exponentSymbol;
    private boolean hideZeros;
    private int significantDigits;
    private int decimalPlaces;
    private int leftPadding;
    private int rightPadding;
    private boolean enabled;
    private NumberBase numberSystem;
    private String label;
    private String unit;
    private String suffix;

    /**
     * Defaults are "E" as the exponent symbol, zeros shown, 3 significant digits, 4 decimal
     * places, left and right padding of 4, enabled, and decimal base. The label, unit and suffix
     * are stored unchecked, so they may be null.
     */
    public FormatSettings(String label, String unit, String suffix) {
        this.exponentSymbol = "E";
        this.hideZeros = false;
        this.significantDigits = 3;
        this.decimalPlaces = 4;
        this.leftPadding = 4;
        this.rightPadding = 4;
        this.enabled = true;
        this.numberSystem = NumberBase.DECIMAL;
        this.label = label;
        this.unit = unit;
        this.suffix = suffix;
    }

    public SequenceInputStream openStream() {
        return null;
    }

    public RuntimeException buildError() {
        return null;
    }

    public NumberBase getNumberSystem() {
        return numberSystem;
    }

    public int getDecimalPlaces() {
        return decimalPlaces;
    }

    public int getSignificantDigits() {
        return significantDigits;
    }

    public String getLabel() {
        return label;
    }

    public String getExponentSymbol() {
        return exponentSymbol;
    }

    public int getLeftPadding() {
        return leftPadding;
    }

    public int getRightPadding() {
        return rightPadding;
    }

    public String getUnit() {
        return unit;
    }

    public String getSuffix() {
        return suffix;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isHideZeros() {
        return hideZeros;
    }

    public void setNumberSystem(NumberBase numberSystem) {
        this.numberSystem = numberSystem;
    }

    /**
     * There is no range check, so zero or negative counts are stored as given.
     */
    public void setDecimalPlaces(int decimalPlaces) {
        this.decimalPlaces = decimalPlaces;
    }

    public void setSignificantDigits(int significantDigits) {
        this.significantDigits = significantDigits;
    }

    public void setLabel(String label) {
        // An empty label is ignored and the old one is kept. A null label throws
        // NullPointerException from isEmpty().
        if (label.isEmpty()) {
            return;
        }
        this.label = label;
    }

    public void setExponentSymbol(String exponentSymbol) {
        this.exponentSymbol = exponentSymbol;
    }

    public void setLeftPadding(int leftPadding) {
        this.leftPadding = leftPadding;
    }

    public void setRightPadding(int rightPadding) {
        this.rightPadding = rightPadding;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setHideZeros(boolean hideZeros) {
        this.hideZeros = hideZeros;
    }

    public Number computeValue() {
        return null;
    }
}
