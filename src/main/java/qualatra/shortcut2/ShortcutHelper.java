/*
 * Builds a request to pin a home-screen shortcut that opens a unit conversion for a chosen
 * category and unit pair. createShortcut looks up the category through UnitRegistry, makes a label
 * from the two unit symbols and packs the codes into an Intent aimed at ConversionCategories.
 * loadIcon resolves the category's themed icon. A request is sent only when the launcher reports
 * pin support, and the boolean result says whether one was sent, not whether the user accepted it.
 */
package qualatra.shortcut2;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;

import androidx.core.graphics.drawable.IconCompat;

import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.content.pm.ShortcutInfoCompat;
import qualatra.converter2.UnitRegistry;
import qualatra.units5.ConverterConfig;
import qualatra.units5.ConversionUnit;

import scientific.calculator.app.R;
import scientific.calculator.c880.conversion.ConversionCategories;

public class ShortcutHelper {

    protected String tag = "X19fUUFramFxaw==";

    /**
     * Returns false with no side effects when the category code is unknown or pinning is
     * unsupported. The unit symbols are read before the support check, so null units fail even on
     * launchers that cannot pin.
     */
    public static boolean createShortcut (Context context, String categoryCode, ConversionUnit srcUnit, ConversionUnit targetUnit) {

        ConverterConfig conversionCategory = UnitRegistry.getInstance(context).findUnit(categoryCode);

        if (conversionCategory == null)
            return false;

        // The label is also the shortcut id, so two pairs with the same symbols share one id. For
        // example, units m and km give m, then the favorites_to text, then km.
        String shortcutName = srcUnit.getSymbol(context) + context.getString(R.string.favorites_to) + targetUnit.getSymbol(context);

        Intent shortcutIntent = new Intent(context, ConversionCategories.class);
        // Shortcut intents must carry an action or the shortcut builder rejects them.
        shortcutIntent.setAction(Intent.ACTION_MAIN);
        shortcutIntent.putExtra("device_name", true);
        shortcutIntent.putExtra("selectedCategoryCode", categoryCode);
        // Only string codes go into the extras, so the Intent holds nothing that needs
        // serializing.
        shortcutIntent.putExtra("selectedSourceUnitCode", srcUnit.getCode());
        shortcutIntent.putExtra("EXTRA_TARGET_UNIT_CODE", targetUnit.getCode());

        if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            ShortcutInfoCompat pinShortcutInfo =
                    new ShortcutInfoCompat.Builder(context, shortcutName)
                            .setIntent(shortcutIntent)
                            .setShortLabel(shortcutName)
                            .setIcon(loadIcon(context, conversionCategory))
                            .build();

            // With a null callback, no IntentSender fires when the user confirms, so the true
            // below only means the request reached the launcher.
            ShortcutManagerCompat.requestPinShortcut(context, pinShortcutInfo, null);
            return true;
        }


        return false;
    }

    private static Intent.ShortcutIconResource createIconResource (Context context, int resId) {

        return Intent.ShortcutIconResource.fromContext(context, resId);
    }

    private static IconCompat loadIcon (Context context, ConverterConfig conversionCategory ) {

        // The value from getPrecision() is used as a theme attribute id. The lookup yields the
        // drawable that attribute points to, or ic_length when the theme leaves it undefined.
        TypedArray typedArray = context.obtainStyledAttributes(new int[]{conversionCategory.getPrecision()});
        int icon = typedArray.getResourceId(0, R.drawable.ic_length);
        // Recycling must come after the getResourceId read; the array cannot be used afterwards.
        typedArray.recycle();

        return IconCompat.createWithResource(context, icon);
    }
}
