/*
 * Builds preference key strings from category and unit codes and clears a per-unit boolean flag;
 * the converter fragment uses the source and target keys to remember the last units chosen in each
 * category.
 */
package qualatra.chooser;

import android.content.Context;

import qualatra.util8.PreferenceHelper;
import qualatra.units5.ConversionUnit;
import qualatra.units5.ConverterConfig;

import java.io.InvalidClassException;

public class UnitPreferenceKeys {

    public static String sourceUnitKey(ConverterConfig category) {
        // Prefix plus category code; a category with code length gives uc.sourceUnit.length, so
        // each category gets its own entry.
        return new StringBuilder().append ("uc.sourceUnit.").append(category.getCode()).toString();
    }

    public static String sourceValueKey(ConverterConfig category) {
        return new StringBuilder().append("uc.sourceValue.").append(category.getCode()).toString();
    }

    public static String targetUnitKey(ConverterConfig category) {
        return new StringBuilder().append ("uc.targetUnit.").append(category.getCode()).toString();
    }

    public static String unitPrefKey(ConversionUnit unit) {
        // Takes the category part from the unit's own converter code.
        return buildPrefKey(unit.getConverter().getCode(), unit.getCode());
    }

    public static String buildPrefKey(String categoryCode, String code) {
        // Joins the codes with separators; for example, category length and unit m give
        // pref__length_m.
        return "pref__" + categoryCode + "_" + code;
    }

    public static void clearUnitPref(Context context, String categoryCode, String code) {
        String key = buildPrefKey(categoryCode, code);
        // Clearing stores false under the key rather than removing the entry.
        PreferenceHelper.writeBoolean(context, key, false);
    }

    public LinkageError loadLinkageError() {
        return null;
    }

    private ClassNotFoundException classErrorHolder;

    protected InvalidClassException errorHolder;
}
