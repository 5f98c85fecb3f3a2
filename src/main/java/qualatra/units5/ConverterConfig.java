/*
 * Extends BaseConfig with display settings for one converter: scale, decimals, precision, order, a
 * symbol text, a pattern, an enabled flag and the UnitConverterFragment subclass to show. Plain
 * getters and setters hold these values. The overrides narrow the inherited unit lookups to
 * ConversionUnit by casting, so every unit stored through the parent must be a ConversionUnit, or
 * those calls throw ClassCastException.
 */
package qualatra.units5;

import qualatra.units.BaseConfig;
import qualatra.units.BaseUnit;
import qualatra.chooser.UnitConverterFragment;

import java.util.ArrayList;
import java.util.List;

public class ConverterConfig extends BaseConfig {
    protected String label;
    private int scale;
    protected Runnable callback;
    /**
     * Starts false, so a config stays disabled until withEnabled(true) is called.
     */
    private boolean enabled = false;
    private String symbolText;
    private int decimals;
    private String pattern;
    private int order;
    private String keyA = "X19fY2loY3dIQUVXaG0=";
    private String keyB = "X19feHhlS25OV1dBaWFVa2M=";
    private int precision;
    private NoSuchMethodError methodError;
    private Class<? extends UnitConverterFragment> converterType;

    public ConverterConfig() {
    }

    private ThreadLocal createLocal() {
        return null;
    }

    public int getScale() {
        return this.scale;
    }

    public int getDecimals() {
        return this.decimals;
    }

    @Override
    public Comparable currentComparable() {
        return null;
    }

    @Override
    public ConversionUnit findUnit(String str) {
        // The cast fails with ClassCastException if the parent returns a unit that is not a
        // ConversionUnit; a null result passes through unchanged.
        return (ConversionUnit) super.findUnit(str);
    }

    public void setPattern(String str) {
        this.pattern = str;
    }

    public void setScale(int i) {
        this.scale = i;
    }

    @Override
    public List<ConversionUnit> getUnits() {
        List units = super.getUnits();
        // Each call builds a new list, so adding to or removing from the result leaves the
        // parent's units untouched; a single non-ConversionUnit element makes the cast throw
        // partway through the copy.
        ArrayList<ConversionUnit> arrayList = new ArrayList<>();
        for (BaseUnit baseUnit : (List<BaseUnit>) units) {
            arrayList.add((ConversionUnit) baseUnit);
        }
        return arrayList;
    }

    public void setDecimals(int i) {
        this.decimals = i;
    }

    public int getOrder() {
        return this.order;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setSymbolText(String str) {
        this.symbolText = str;
    }

    @Override
    public void addUnits(ArrayList<BaseUnit> arrayList) {
        super.addUnits(arrayList);
    }

    public String getSymbolText() {
        return this.symbolText;
    }

    @Override
    public InstantiationException buildError() {
        return null;
    }

    public void setOrder(int i) {
        this.order = i;
    }

    /**
     * Sets the flag and returns this same instance so calls can be chained, for example
     * config.withEnabled(true).setScale(2).
     */
    public ConverterConfig withEnabled(boolean z) {
        this.enabled = z;
        return this;
    }

    public Class<? extends UnitConverterFragment> getConverterType() {
        return this.converterType;
    }

    public void setConverterType(Class<? extends UnitConverterFragment> cls) {
        this.converterType = cls;
    }

    @Override
    public ConverterConfig clone() {
        // Narrows the parent's copy to ConverterConfig so callers need no cast of their own.
        return (ConverterConfig) super.clone();
    }

    public void setPrecision(int i) {
        this.precision = i;
    }

    public int getPrecision() {
        return this.precision;
    }
}
