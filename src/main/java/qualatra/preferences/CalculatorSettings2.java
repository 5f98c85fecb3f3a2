/*
 * Defines the calculator-level settings contract: getter and setter pairs for percent type, angle
 * unit, output format, number base, bit mode and grouping, plus read-only flags and limits such as
 * precision and maximum digits.
 */
package qualatra.preferences;

import qualatra.calc.AngleUnit;
import qualatra.calc.OutputFormat;
import qualatra.calc.PercentType;
import qualatra.numbers.NumberBase;
import qualatra.numbers.NumberMath;

/**
 * DisplayConfig extends this interface, and DefaultCalculatorSettings implements it through
 * DisplayConfig.
 */
public interface CalculatorSettings2 {
    void setPercentType(PercentType percentType);

    void setAngleUnit(AngleUnit unit);

    PercentType getPercentType();

    void setNumberMode(OutputFormat format);

    void setAutoSave(boolean enabled);

    boolean isStrictMode();

    boolean isDegreeMode();

    boolean isExtended();

    NumberBase getBase();

    int getPrecision();

    AngleUnit getAngleUnitValue();

    NumberMath.BitMode getBitMode();

    boolean isShowHistory();

    int getMaxDigits();

    void setBitMode(NumberMath.BitMode bitMode);

    boolean isGrouping();

    void setBase(NumberBase base);

    boolean isRounding();

    void setGrouping(boolean enabled);

    OutputFormat getNumberMode();
}
