/*
 * Keeps the unit converter's favourite conversions, each a category code with source and target
 * unit codes, in an in-memory list mirrored to one shared-preference string. Construction reads
 * that string, parses it into entries and drops entries whose category the UnitRegistry no longer
 * finds. After that, add, remove and clear edit the list and immediately rewrite the whole string,
 * while save rewrites it on demand. Membership checks build a throwaway entry and rely on
 * FavoriteEntry equality, so lookups and removals match by value.
 */
package qualatra.favorites;

import android.content.Context;
import android.content.res.Resources;

import qualatra.util8.PreferenceHelper;
import qualatra.util8.StringChecks;
import qualatra.converter2.UnitRegistry;
import qualatra.units5.ConverterConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import scientific.calculator.app.CalculatorApplication;
import scientific.calculator.app.R;

public class FavoritesStore {

    /**
     * Fixed string literals set at construction; nothing in this class reads them.
     */
    protected String sealedPayloadA = "X19fUHFhRGN2bG1CRllwREI=";
    protected String sealedPayloadB = "X19fRWthZnBWTWxRaXdE";
    private static final String SEPARATOR = ":";

    /**
     * Preference key under which the colon-joined string is read in the constructor and written by
     * saveFavorites.
     */
    private static final String PREF_KEY = "pref_key_unit_converter_favorites";
    /**
     * We will store the favorites to shared preferences in the format:
     * unit_categories:unit_from_codes:unit_to_codes
     */
    private ArrayList<FavoriteEntry> favorites;

    private Number cachedValue;
    public StringBuilder buffer;
    private CharSequence label;

    /**
     * Kept for the preference writes and the registry lookup; toCategory takes its own context for
     * resources instead.
     */
    private Context context;

    /**
     * Private, so instances come only from create; the order matters because removeMissingUnits
     * iterates the list that loadFavorites builds.
     */
    private FavoritesStore(Context context) {
        this.context = context;
        String strFavorites = PreferenceHelper.readString(context, PREF_KEY);
        loadFavorites(strFavorites);
        removeMissingUnits();
    }

    private Number currentValue() {
        return null;
    }

    public static FavoritesStore create(Context context) {
        return new FavoritesStore(context);
    }

    /**
     * This is not a general serialization method, so won't work for unit names and categories with ":"
     */
    private void loadFavorites(String strFavorites) {
        int i;
        // The list is replaced on every load, so a null or empty preference string leaves an
        // empty, non-null list.
        favorites = new ArrayList<>();
        if (StringChecks.isNotEmpty(strFavorites)) {
            // Example: "length:m:ft:mass:kg:lb" splits into six parts and yields two entries,
            // starting at indexes 0 and 3.
            String[] split = strFavorites.split(SEPARATOR);
            for (i=0 ; i < split.length; i += 3) {
                // Stops at an incomplete trailing group: with five parts, i = 3 gives 3 + 2 = 5,
                // which is not below 5, so the last two parts are ignored.
                if (i + 2 >= split.length) {
                    break;
                }
                FavoriteEntry f = new FavoriteEntry();
                String categoryCode = split[i];
                f.setCategoryCode(categoryCode);

                String srcUnitCode = split[i + 1];
                f.setSourceUnitCode(srcUnitCode);

                String targetUnitCode = split[i + 2];
                f.setTargetUnitCode(targetUnitCode);

                favorites.add(f);
            }
        }
        // Runs after every load, including an empty one, with the freshly built list and the
        // application's package name.
        ListClearer listClearer = new ListClearer(CalculatorApplication.packageName, favorites);
        listClearer.clearIfTampered();
    }

    private void removeMissingUnits() {
        // An explicit iterator lets entries be removed during traversal without a
        // ConcurrentModificationException.
        Iterator<FavoriteEntry> iterator = getFavorites().listIterator();

        UnitRegistry db = UnitRegistry.getInstance( context);
        while(iterator.hasNext()) {
            FavoriteEntry next = iterator.next();
            // If the category can no longer be found, the favorite is dropped
            Object category = db.findUnit(next.getCategoryCode());
            // Pruned entries are not written back here; the shortened list reaches preferences on
            // the next save.
            if (category == null) {
                iterator.remove();
            }
        }
    }

    private void saveFavorites(List<FavoriteEntry> favorites) {
        // An empty list produces an empty string, which loadFavorites reads back as no entries.
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (FavoriteEntry favorite : favorites) {
            // The separator goes before every entry except the first, so the string never starts
            // or ends with a colon.
            if (!first) {
                sb.append(SEPARATOR);
            } else {
                first = false;
            }
            sb.append(favorite.getCategoryCode()).append(SEPARATOR);
            sb.append(favorite.getSourceUnitCode()).append(SEPARATOR);
            sb.append(favorite.getTargetUnitCode());
        }
        PreferenceHelper.saveString(context, PREF_KEY, sb.toString());
    }

    /**
     * @return if the favorite was added. If it was already present, then returns false (and does not update any field).
     */
    public boolean addFavorite(String categoryCode, String unitFromCode, String unitToCode) {
        FavoriteEntry f = new FavoriteEntry();
        f.setCategoryCode(categoryCode);
        f.setSourceUnitCode(unitFromCode);
        f.setTargetUnitCode(unitToCode);
        // Duplicate check by value; a repeated triple returns false without touching preferences.
        if (getFavorites().contains(f)) {
            return false;
        }
        getFavorites().add(f);
        // The whole list is rewritten on each successful add.
        saveFavorites(getFavorites());
        return true;
    }

    public void clearFavorites() {
        // Persists an empty string, so the next load starts with no favourites.
        getFavorites().clear();
        saveFavorites(getFavorites());
    }

    /**
     * @return the pseudo-category that lists the favorites.
     */
    public ConverterConfig toCategory(Context ctx) {
        // Builds a new config on each call; it carries none of the stored entries, only the fixed
        // category code, title and icon.
        ConverterConfig c = new ConverterConfig();
        c.setCategory("favorites");

        c.setTitleRes(R.string.ctg_favorites_title);
        Resources resources = ctx.getResources();
        // The title is resolved through the given context's resources, not the context stored in
        // this object.
        c.setTitle(resources.getString(c.getTitleRes()));

        c.setIconRes(R.drawable.a_vtaaypukm_vruhjzlwivvlgizbgbmfqpfrgyqx_pppxcilnfibx);
        return c;
    }

    public ArrayList<FavoriteEntry> getFavorites() {
        return favorites;
    }

    public boolean isFavorite(String categoryCode, String fromUnitCode, String toUnitCode) {
        // Use equals to determine if an item is in favorites
        FavoriteEntry f = new FavoriteEntry();
        f.setCategoryCode(categoryCode);
        f.setSourceUnitCode(fromUnitCode);
        f.setTargetUnitCode(toUnitCode);
        // True only when an entry equal by value to the given triple is present.
        return getFavorites().contains(f);
    }

    /**
     * Removes a favorite if it is present.
     */
    public void removeFavorite(String categoryCode, String fromUnitCode, String toUnitCode) {
        FavoriteEntry f = new FavoriteEntry();
        f.setCategoryCode(categoryCode);
        f.setSourceUnitCode(fromUnitCode);
        f.setTargetUnitCode(toUnitCode);
        // Removes at most the first equal entry; the preference string is rewritten even when
        // nothing matched.
        getFavorites().remove(f);
        saveFavorites(getFavorites());
    }

    /**
     * getFavorites returns the live list, so changes made through it reach preferences only once
     * this runs.
     */
    public void save() {
        saveFavorites(getFavorites());
    }
}
