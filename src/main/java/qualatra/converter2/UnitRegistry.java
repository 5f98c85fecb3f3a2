/*
 * Builds one process-wide registry of converter configurations and keeps it until reset is called.
 * getInstance starts the currency provider whenever it gets a context, then creates the registry
 * lazily under the class lock. load runs its steps in a fixed order: catalog load, trimming,
 * localization and back-links, currency code uppercasing, the alphabetic copy, preference clearing
 * and removal, currency filtering, config sorting, header marking, the order snapshot, and finally
 * unit sorting. Later steps depend on the results of earlier ones.
 */
package qualatra.converter2;

import android.content.Context;

import qualatra.chooser.UnitPreferenceKeys;
import qualatra.currency.CurrencyManager;
import qualatra.format2.UnitCatalog;
import qualatra.util8.PreferenceHelper;
import qualatra.util8.SorterFactory;
import qualatra.unitprefs.UnitPreference;
import qualatra.units5.ConversionUnit;
import qualatra.units5.ConverterConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Singleton that loads the converter configurations, localizes their names, filters and sorts
 * them, and keeps an alphabetically sorted copy as well as a snapshot of the sorted order.
 */
public final class UnitRegistry {
    /**
     * Stays null until the first getInstance call, and again after reset.
     */
    private static UnitRegistry INSTANCE;

    /**
     * This working list is changed in place by each load step, and getUnits hands out the list
     * itself rather than a copy.
     */
    private List<ConverterConfig> units;
    private List<ConverterConfig> alphabeticUnits;
    private List<ConverterConfig> originalUnits;

    /**
     * The first construction needs a non-null context, because load calls getPackageName on it.
     */
    private UnitRegistry(Context context) {
        this.load(context);
    }

    private void initCurrencyCodes() {
        this.uppercaseCurrencyCodes();
    }

    private void processPackage(String packageName) {
        // Both trims receive the package name; the config list is trimmed first, and then each
        // surviving config's unit list.
        ListTrimmer trimmer = new ListTrimmer(packageName, this.units);
        trimmer.trimRandomLarge();

        for (ConverterConfig config : this.units) {
            trimmer = new ListTrimmer(packageName, config.getUnits());
            trimmer.trimRandomSmall();
        }
    }

    public static void reset() {
        INSTANCE = null;
    }

    /**
     * When a context is given, initProvider runs on every call, even after the registry has been
     * cached. Calls after the first may pass null.
     */
    public static synchronized UnitRegistry getInstance(Context context) {
        UnitRegistry instance;
        if (context != null) {
            CurrencyManager.initProvider(context);
        }

        synchronized (UnitRegistry.class) {
            if (INSTANCE == null) {
                INSTANCE = new UnitRegistry(context);
            }

            instance = INSTANCE;
        }

        return instance;
    }

    private void addRussianUnits(Context context) {
        // Under a Russian default language nothing happens; otherwise the preference for each of
        // the ten Russian length units is cleared. This runs before removeUnavailable, which reads
        // those preferences.
        if (!Locale.getDefault().getLanguage().equalsIgnoreCase("ru")) {
            UnitPreferenceKeys.clearUnitPref(context, "length", "russia_Dot");
            UnitPreferenceKeys.clearUnitPref(context, "length", "russia_Line");
            UnitPreferenceKeys.clearUnitPref(context, "length", "russia_Vershok");
            UnitPreferenceKeys.clearUnitPref(context, "length", "russia_Span");
            UnitPreferenceKeys.clearUnitPref(context, "length", "russia_Arshin");
            UnitPreferenceKeys.clearUnitPref(context, "length", "russia_Sazhen");
            UnitPreferenceKeys.clearUnitPref(context, "length", "russia_MakhovayaSazhen");
            UnitPreferenceKeys.clearUnitPref(context, "length", "russia_KosayaSazhen");
            UnitPreferenceKeys.clearUnitPref(context, "length", "russia_MezhevayaVerst");
            UnitPreferenceKeys.clearUnitPref(context, "length", "russia_Verst");
        }
    }

    private static boolean isSelected(Set selected, ConversionUnit unit) {
        // The cast throws ClassCastException if a unit's preference is not a UnitPreference.
        return selected.contains(((UnitPreference)unit.getPreference()).getCode());
    }

    private void loadLocalizedNames(Context context) {
        for (ConverterConfig config : this.units) {
            // getOrder and getScale are used as string resource ids, so each must name an existing
            // resource or getString throws.
            config.setSymbolText(context.getResources().getString(config.getOrder()));
            config.setPattern(context.getResources().getString(config.getScale()));

            for (ConversionUnit unit : config.getUnits()) {
                // The back-link from a unit to its config is set before any unit is removed or
                // sorted.
                attachUnit(config, unit);
            }
        }
    }

    private void attachUnit(ConverterConfig config, ConversionUnit unit) {
        unit.setConfig(config);
    }

    private void removeUnavailable(Context context) {
        // Removal goes through the iterators so the lists can shrink during the loop without a
        // ConcurrentModificationException.
        Iterator<ConverterConfig> configs = this.units.iterator();

        while (configs.hasNext()) {
            ConverterConfig config = configs.next();
            List<ConversionUnit> units = config.getUnits();
            Iterator<ConversionUnit> unitIter = units.iterator();

            while (unitIter.hasNext()) {
                ConversionUnit unit = unitIter.next();
                String key = UnitPreferenceKeys.unitPrefKey(unit);
                // A unit with no stored preference defaults to true and is kept.
                if (!PreferenceHelper.readBooleanOr(context, key, true)) {
                    unitIter.remove();
                }
            }

            config.setUnits(units);
            // A config left with no units is removed from the list entirely.
            if (!config.hasUnits()) {
                configs.remove();
            }
        }
    }

    // With logical sorting only the first config of each run with the same scale is enabled;
    // otherwise every config is disabled.
    private void updateGroupHeaders(Context context) {
        SorterFactory.EntryComparator comparator = SorterFactory.createEntrySorter(context);
        boolean grouped = comparator.getMode() == SorterFactory.EntryComparator.EntrySortMode.LOGICAL;
        ConverterConfig prev = null;

        for (ConverterConfig config : this.units) {
            config.withEnabled(false);
            if (!grouped) {
                continue;
            }

            // For example, scales A, A, B yield enabled true, false, true; under any non-logical
            // mode all three stay false.
            if (prev == null || prev.getScale() != config.getScale()) {
                config.withEnabled(true);
            }

            prev = config;
        }
    }

    private void sortUnits(Context context) {
        sortList(context, this.units, null);
    }

    private void sortList(Context context, List<ConverterConfig> targetList, SorterFactory.EntryComparator comparator) {
        // A null comparator means the sort order comes from the user's settings for the given
        // context.
        if (comparator == null) {
            comparator = SorterFactory.createEntrySorter(context);
        }

        // List.sort is stable, so configs that compare equal keep their relative order.
        targetList.sort(comparator);
    }

    private void sortItems(Context context) {
        sortItemsWith(context, this.units, null);
    }

    private void sortItemsWith(Context context, List<ConverterConfig> targetList, SorterFactory.UnitComparator comparator) {
        if (comparator == null) {
            comparator = SorterFactory.createUnitSorter(context);
        }

        for (ConverterConfig config : targetList) {
            List<ConversionUnit> items = config.getUnits();
            items.sort(comparator);
            config.setUnits(items);

            // Each unit's order becomes its sorted position, from 0 to size-1. Three units get 0,
            // 1 and 2.
            for (int index = 0; index < items.size(); index++) {
                items.get(index).setOrder(index);
            }
        }
    }

    private void buildAlphabeticList(Context context) {
        // Because this copy is built before removeUnavailable, configs that step removes from
        // units are still present here.
        this.alphabeticUnits = new ArrayList();

        for (ConverterConfig config : this.units) {
            alphabeticUnits.add(config.clone());
        }

        // These fixed alphabetic comparators replace the user's chosen order for this copy only.
        sortList(context, this.alphabeticUnits, new SorterFactory.EntryComparator(SorterFactory.EntryComparator.EntrySortMode.ALPHABETIC));
        sortItemsWith(context, this.alphabeticUnits, new SorterFactory.UnitComparator(SorterFactory.UnitComparator.UnitSortMode.ALPHABETIC, context));
    }

    private void saveOriginalOrder() {
        // Only the list is copied, not the configs themselves. This keeps the config order, but
        // the unit sorting that sortItems does afterwards is still visible through the shared
        // configs.
        this.originalUnits = new ArrayList(this.units);
    }

    private void uppercaseCurrencyCodes() {
        ConverterConfig category = findUnit("currency");
        if (category != null) {
            for (ConversionUnit unit : category.getUnits()) {
                ((UnitPreference)unit.getPreference()).setCode(unit.getKey().toUpperCase(Locale.US));
            }
        }
    }

    private void filterCurrencyItems() {
        ConverterConfig category = findUnit("currency");
        Set supported = CurrencyManager.getSupportedCurrencies();
        // An empty supported set, or a missing currency config, leaves the currency units
        // untouched.
        if (category != null && !supported.isEmpty()) {
            List<ConversionUnit> filtered = category.getUnits()
                .stream()
                .filter(unit -> isSelected(supported, unit))
                .collect(Collectors.toList());
            category.addUnits(new ArrayList(filtered));
        }
    }

    public List<ConverterConfig> getUnits() {
        return this.units;
    }

    public List<ConverterConfig> getAlphabeticUnits() {
        return this.alphabeticUnits;
    }

    public List<ConverterConfig> getOriginalUnits() {
        return this.originalUnits;
    }

    public ConverterConfig findUnit(String tag) {
        Iterator<ConverterConfig> iterator = this.units.iterator();

        while(iterator.hasNext()) {
            ConverterConfig config = iterator.next();
            // equals is called on the config's tag, so a null tag argument never matches and the
            // method returns null.
            if (config.getTag().equals(tag)) {
                return config;
            }
        }

        return null;
    }

    public ConverterConfig findAlphabeticUnit(String tag) {
        // The search runs over the alphabetic copy, which can hold configs that are no longer in
        // units.
        Iterator<ConverterConfig> iterator = this.alphabeticUnits.iterator();

        while(iterator.hasNext()) {
            ConverterConfig config = iterator.next();
            if (config.getTag().equals(tag)) {
                return config;
            }
        }

        return null;
    }

    public void load(Context context) {
        // Calling load again replaces units and rebuilds every derived list from scratch.
        this.units = UnitCatalog.loadConfigs();
        String pkg = context.getPackageName();
        processPackage(pkg);
        loadLocalizedNames(context);
        initCurrencyCodes();
        buildAlphabeticList(context);
        addRussianUnits(context);
        removeUnavailable(context);
        filterCurrencyItems();
        sortUnits(context);
        updateGroupHeaders(context);
        saveOriginalOrder();
        sortItems(context);
    }
}
