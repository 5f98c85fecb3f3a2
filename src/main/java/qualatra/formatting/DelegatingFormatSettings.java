/*
 * Exposes another FormatSettings read-only: every getter forwards to the wrapped settings, and
 * each setter except setNotation does nothing, so the wrapped object is never changed through this
 * view. Notation alone can be overridden locally. getLimit and setMode keep the interface
 * defaults, so getLimit reports 1000 whatever the wrapped settings hold.
 */
package qualatra.formatting;

import qualatra.numberformat.ExponentStyle;
import qualatra.numberformat.FormatMode;
import qualatra.numbers.NumberBase;

import java.io.InvalidObjectException;
import java.io.OutputStreamWriter;

public class DelegatingFormatSettings implements FormatSettings {
    private final FormatSettings delegate;
    /**
     * Local notation; null means none is set and the wrapped value shows through, and
     * setNotation(null) returns to that state.
     */
    private FormatMode modeOverride;
    protected String label ="X19fUmFFdGhsSQ==";

    public DelegatingFormatSettings(FormatSettings delegate) {
        this.delegate = delegate;
    }

    private InvalidObjectException invalidState() {
        return null;
    }

    @Override
    public void setDecimalSeparator(String val) {
        // Do nothing
    }

    @Override
    public void setGroupSeparator(String val) {
        // Do nothing
    }

    /**
     * Forwards the exponent style instead of using the interface default of TEN_POWER.
     */
    @Override
    public ExponentStyle getMode2() {
        return delegate.getMode2();
    }

    public OutputStreamWriter writer() {
        return null;
    }

    public Cloneable snapshot() {
        return null;
    }

    @Override
    public int getFixedDigits() {
        return delegate.getFixedDigits();
    }

    public Void nothing() {
        return null;
    }

    @Override
    public void setMultiplySign(String val) {
        // Do nothing
    }

    /**
     * Digit counts stay as the wrapped settings define them; this call is ignored.
     */
    @Override
    public void setDigits(FormatMode mode, int digits) {
        // Do nothing
    }

    @Override
    public FormatMode getNotation() {
        // For example, after setNotation(FormatMode.SCI) this returns SCI even if the wrapped
        // settings say NORMAL; getDigitsOf still asks the wrapped settings.
        return modeOverride != null ? modeOverride : delegate.getNotation();
    }

    @Override
    public int getDigitsFor(NumberBase digitType) {
        return delegate.getDigitsFor(digitType);
    }

    @Override
    public int getEngineeringDigits() {
        return delegate.getEngineeringDigits();
    }

    @Override
    public char getDecimalSeparator() {
        return delegate.getDecimalSeparator();
    }

    @Override
    public Character getMultiplySign() {
        return delegate.getMultiplySign();
    }

    @Override
    public void setNotation(FormatMode notationMode) {
        modeOverride = notationMode;
    }

    @Override
    public boolean isGroupingUsed() {
        return delegate.isGroupingUsed();
    }

    @Override
    public Character getGroupSeparator() {
        return delegate.getGroupSeparator();
    }

    @Override
    public int getScientificDigits() {
        return delegate.getScientificDigits();
    }

    @Override
    public int getDigitsOf(FormatMode mode) {
        return delegate.getDigitsOf(mode);
    }

    @Override
    public int getNormalDigits() {
        return delegate.getNormalDigits();
    }

    @Override
    public void setDigitsFor(NumberBase digitType, int digits) {
        // Do nothing
    }

    @Override
    public boolean isStripZeros() {
        return delegate.isStripZeros();
    }

    @Override
    public boolean isExact() {
        return delegate.isExact();
    }
}
