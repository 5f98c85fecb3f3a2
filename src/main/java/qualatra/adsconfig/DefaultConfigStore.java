/*
 * Serves default ad and feature settings from an in-memory map. Both getters first call getAll
 * when the map is empty, then look the key up. The entries that getAll writes depend on which
 * package variant PackageVariants reports for the context from AppContextProvider.
 */
package qualatra.adsconfig;

import qualatra.remoteconfig.ConfigKeys;
import qualatra.remoteconfig.ConfigStore;
import qualatra.calculator.presenter.PackageVariants;

import java.util.HashMap;
import java.util.Map;

import ncalcfx.brigde.AppContextProvider;

public class DefaultConfigStore implements ConfigStore {
    /**
     * Filled lazily; getAll swaps in a new map on every call, so entries put here from outside are
     * lost on the next getAll.
     */
    public HashMap<String,Object> values = new HashMap<>();

    @Override
    public boolean getBoolean(String key) {
        if(values.isEmpty()) {
            getAll();
        }
        if(values.containsKey(key)){
            // Every value is turned into text first, so Boolean true gives "true" and parses to
            // true, while any String other than a case-insensitive "true" parses to false.
            String value= String.valueOf(values.get(key));
            return Boolean.parseBoolean(value);
        }
        return false;
    }

    @Override
    public String getString(String key) {
        if(values.isEmpty())   getAll();
        // A non-String value such as Boolean false gives null rather than its text, as does a
        // missing key.
        if(values.get(key) instanceof String)
            return (String) values.get(key);
        return null;
    }

    // Rebuilds the store with its default values
    @Override
    public Map<String,Object> getAll() {
        values = new HashMap<>();

        values.put(AdsKeys.configKey01.get(), false);
        values.put(AdsKeys.configKey02.get(), "");
        values.put(ConfigKeys.EMPTY_KEY_4.get(), false);
        values.put(ConfigKeys.EMPTY_KEY_5.get(), false);
        // Variant F turns this flag on; every other variant gets false.
        if(PackageVariants.isVariantF(AppContextProvider.getContext())) {
            values.put(ConfigKeys.EMPTY_KEY_6.get(), true);
        }else {
            values.put(ConfigKeys.EMPTY_KEY_6.get(), false);
        }
        values.put(ConfigKeys.EMPTY_KEY_2.get(), true);
        // Graphing builds are checked before variant C, so a build reporting both gets the first
        // branch's value.
        if(PackageVariants.isGraphingVariant(AppContextProvider.getContext())){
            values.put(ConfigKeys.EMPTY_KEY_1.get(), "");
        } else if(PackageVariants.isVariantC(AppContextProvider.getContext())){
            values.put(ConfigKeys.EMPTY_KEY_1.get(), "applovin");
        } else {
            values.put(ConfigKeys.EMPTY_KEY_1.get(), "admob");
        }

        values.put(ConfigKeys.EMPTY_KEY_13.get(), "");
        values.put(ConfigKeys.EMPTY_KEY_14.get(), "");
        values.put(ConfigKeys.EMPTY_KEY_16.get(), "");
        values.put(ConfigKeys.EMPTY_KEY_15.get(), "");
        values.put(ConfigKeys.EMPTY_KEY_17.get(), "");
        values.put(ConfigKeys.EMPTY_KEY_8.get(), "");
        values.put(ConfigKeys.EMPTY_KEY_9.get(), "");
        values.put(ConfigKeys.EMPTY_KEY_10.get(), "");
        values.put(ConfigKeys.EMPTY_KEY_11.get(), "");
        values.put(ConfigKeys.EMPTY_KEY_12.get(), "");
        values.put("", false);
        values.put("", "");
        values.put("create_crash", false);
        values.put(AdsKeys.configKey05.get(), true);
        values.put(ConfigKeys.EMPTY_KEY_30.get(), true);

        values.put("feature_enable_step", false);
        // Overwrites the false put above for variants F and E, so feature_enable_step ends up true
        // for them and false for the rest.
        if(PackageVariants.isVariantF(AppContextProvider.getContext()) ||
                PackageVariants.isVariantE(AppContextProvider.getContext())) {
            values.put("feature_enable_step",  true);
        }
        return values;
    }
}
