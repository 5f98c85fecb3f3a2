/*
 * Stores a category's code, default target code, symbol affixes and unit list, and routes the
 * title, title resource and icon to abstract fields of the subclass. Several getters return the
 * same single code field, so changing the code changes the tag, key and category at once. addUnits
 * ties units to the category by setting each unit's converter, and with it the unit's category
 * code. clone copies the list but shares the units.
 */
package qualatra.units;

import java.util.ArrayList;
import java.util.List;

/**
 * A conversion category: its code (also its tag), title, icon, the target unit chosen by default
 * and its units.
 */
public abstract class BaseConfig implements Cloneable, java.io.Serializable {
    private String code;
    private String defaultTargetCode;
    private String prefix = "";
    private String suffix = "";
    /**
     * Never null, since addUnits always puts a fresh list here.
     */
    private ArrayList<BaseUnit> units = new ArrayList<>();

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCategoryCode() {
        return code;
    }

    public String getTag() {
        return code;
    }

    public String getKey() {
        return code;
    }

    public String getCategory() {
        return code;
    }

    /**
     * Writes the same code field, so getTag, getKey and getCategoryCode change as well.
     */
    public void setCategory(String category) {
        setCode(category);
    }

    /**
     * The title, its string resource and the icon are kept in the subclass's symbol text, order
     * and precision fields.
     */
    public String getTitle() {
        return getSymbolText();
    }

    public void setTitle(String title) {
        setSymbolText(title);
    }

    public int getTitleRes() {
        return getOrder();
    }

    public void setTitleRes(int titleRes) {
        setOrder(titleRes);
    }

    public int getIconRes() {
        return getPrecision();
    }

    public void setIconRes(int iconRes) {
        setPrecision(iconRes);
    }

    public abstract String getSymbolText();

    public abstract void setSymbolText(String text);

    public abstract int getOrder();

    public abstract void setOrder(int order);

    public abstract int getPrecision();

    public abstract void setPrecision(int precision);

    public String getDefaultTargetCode() {
        return defaultTargetCode;
    }

    public void setDefaultTargetCode(String defaultTargetCode) {
        this.defaultTargetCode = defaultTargetCode;
    }

    /**
     * Text put before and after a unit symbol where the symbol follows the unit's name.
     */
    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<? extends BaseUnit> getUnits() {
        return units;
    }

    public boolean hasUnits() {
        return !units.isEmpty();
    }

    /**
     * Replaces the units with the given ones, which then belong to this category.
     */
    public void addUnits(ArrayList<BaseUnit> units) {
        // Copies the argument, so later changes to the caller's list do not reach this category.
        this.units = new ArrayList<>(units);
        for (BaseUnit unit : this.units) {
            // Each unit's category becomes this category's current code. A code set later with
            // setCode is not passed on to units already added.
            unit.setConverter(this);
        }
    }

    public void setUnits(List<? extends BaseUnit> units) {
        // Copies into an ArrayList, so any kind of list can be passed to addUnits.
        addUnits(new ArrayList<>(units));
    }

    /**
     * The unit with the given code, null when the category has none.
     */
    public BaseUnit findUnit(String code) {
        for (BaseUnit unit : units) {
            // Units with a null code never match, and a null argument matches nothing.
            if (unit.getCode() != null && unit.getCode().equals(code)) {
                return unit;
            }
        }
        return null;
    }

    public abstract Comparable currentComparable();

    public abstract InstantiationException buildError();

    /**
     * A copy with its own list of the same units.
     */
    @Override
    public BaseConfig clone() {
        try {
            BaseConfig copy = (BaseConfig) super.clone();
            // The new list holds the same unit objects, whose converter still points at the
            // original category.
            copy.units = new ArrayList<>(units);
            return copy;
        } catch (CloneNotSupportedException e) {
            // This cannot happen, because the class implements Cloneable.
            throw new AssertionError(e);
        }
    }
}
