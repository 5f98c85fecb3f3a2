/*
 * Searches every unit of every category in the unit registry. It matches the query as a lower-case
 * substring of each unit's name, symbol or code. The context is kept so that localized names and
 * symbols can be read.
 */
package qualatra.search2;

import android.content.Context;

import qualatra.converter2.UnitRegistry;
import qualatra.units5.ConversionUnit;
import qualatra.units5.ConverterConfig;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Finds the units of every category whose name, symbol or code holds the query, ignoring case.
 */
public class UnitSearchHelper {
    private final Context context;

    public UnitSearchHelper(Context context) {
        this.context = context;
    }

    /**
     * Units in category order, then in each category's order.
     */
    public ArrayList<ConversionUnit> search(String query) {
        ArrayList<ConversionUnit> found = new ArrayList<>();
        // Trims the query and lower-cases it with the default locale. The same locale is applied
        // to the unit texts in contains, so both sides compare alike.
        String needle = query.trim().toLowerCase(Locale.getDefault());
        // A blank query returns an empty list at once instead of matching every unit.
        if (needle.isEmpty()) {
            return found;
        }
        for (ConverterConfig category : UnitRegistry.getInstance(context).getUnits()) {
            for (ConversionUnit unit : category.getUnits()) {
                // A unit is added once even when several of its fields match, because the || stops
                // at the first hit.
                if (contains(unit.getName(context), needle) || contains(unit.getSymbol(context), needle) || contains(unit.getCode(), needle)) {
                    found.add(unit);
                }
            }
        }
        return found;
    }

    private static boolean contains(String text, String needle) {
        // A null name, symbol or code never matches.
        return text != null && text.toLowerCase(Locale.getDefault()).contains(needle);
    }
}
