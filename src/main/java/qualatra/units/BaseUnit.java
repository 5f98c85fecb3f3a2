/*
 * Holds a unit's code, order, factor kept as text, historical flag, category code and an attached
 * preference, plus a link to its category that is not serialized. setConverter keeps the category
 * code in step with that link. After deserialization the link is null, but the category code
 * remains.
 */
package qualatra.units;

import java.io.FileReader;
import java.io.Serializable;

/**
 * A unit of a conversion category: its code, its factor against the category's base unit, its
 * place in the list and its stored preference.
 */
public abstract class BaseUnit implements Serializable {
    protected String code;
    protected int logicalOrder;
    protected String factor;
    protected boolean historicalUnit;
    protected String category;
    /**
     * Transient, so it is lost on serialization and comes back only when setConverter is called
     * again.
     */
    private transient BaseConfig converter;
    /**
     * Can be any object, but it must be serializable itself for the unit to serialize.
     */
    private Object preference;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUnitCode() {
        return code;
    }

    public String getKey() {
        return code;
    }

    /**
     * Widens the stored int order to a double.
     */
    public double getOrder() {
        return logicalOrder;
    }

    public void setOrder(int logicalOrder) {
        this.logicalOrder = logicalOrder;
    }

    public String getFactor() {
        return factor;
    }

    public void setFactor(String factor) {
        this.factor = factor;
    }

    public boolean isHistoricalUnit() {
        return historicalUnit;
    }

    /**
     * Historical units are listed after the current ones.
     */
    public boolean isSecondary() {
        return historicalUnit;
    }

    public void setHistoricalUnit(boolean historicalUnit) {
        this.historicalUnit = historicalUnit;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * The category the unit belongs to.
     */
    public BaseConfig getConverter() {
        return converter;
    }

    public void setConverter(BaseConfig converter) {
        this.converter = converter;
        // The category code follows the converter's code at the time of this call. Passing null
        // clears both.
        this.category = converter != null ? converter.getCode() : null;
    }

    public void setConfig(BaseConfig converter) {
        setConverter(converter);
    }

    public Object getPreference() {
        return preference;
    }

    public void setPreference(Object preference) {
        this.preference = preference;
    }

    public abstract FileReader openReader();
}
