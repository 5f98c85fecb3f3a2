/*
 * Decides on each call whether to wipe and rebuild the default shared preferences, then records
 * the first launch time. initializeDefaults reads a stored version number and a done flag to make
 * that choice. When it resets, it clears every stored preference, loads defaults from seven
 * preference XML resources, and then overrides chosen keys according to which package variant the
 * context belongs to. Clearing runs first and later writes overwrite earlier ones, so the order of
 * the steps decides the value each key ends with.
 */
package qualatra.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import qualatra.keyboard2.KeyboardLayoutManager;
import qualatra.keyboard2.KeyboardType;
import qualatra.util2.ViewUtils;
import qualatra.calculator.presenter.PackageVariants;

import scientific.calculator.app.R;

public class DefaultSettingsInitializer {

    protected String label = "X19fb0hGVUxT";
    /**
     * Key for the stored version number. initializeDefaults compares it against 1048 and writes a
     * fixed, larger value after a reset.
     */
    private static final String appVersionKey = "KEY_APP_VERSION";
    /**
     * Set true after a reset, so that a later call with a stored version of at least 1048 does not
     * reset again.
     */
    private static final String defaultValueFlagKey = "KEY_HAS_SET_DEFAULT_VALUE";

    private static void applyXmlDefaults(Context context, int xmlResId) {
        // A ClassCastException from one file is caught and dropped, so initializeDefaults goes on
        // to the next file.
        try {
            // Passing true makes PreferenceManager read the XML again even if it has done so
            // before; it still only fills keys that have no stored value.
            PreferenceManager.setDefaultValues(context, xmlResId, true);
        }
        catch(ClassCastException e) {

        }
    }

    public static void initializeDefaults(Context context, boolean isDemo) {

        boolean shouldSetDefault = false;
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);

        // From version 1048 upward, the done flag decides: a reset happens only if the flag is
        // unset. Below 1048, including 0 when no version is stored, a reset happens only when no
        // keyboard type is stored. For example, version 0 with a saved keyboard type skips the
        // reset.
        if(sharedPref.getInt(appVersionKey, 0) >= 1048){
            if(!sharedPref.getBoolean(defaultValueFlagKey, false))
                shouldSetDefault = true;
        }
        else if(sharedPref.getString(context.getString(R.string.pref_key_keyboard_type), "").isEmpty()) {
            shouldSetDefault = true;
        }

        // When isDemo is true, a reset happens on every call, whatever the version checks decided.
        if(isDemo)
            shouldSetDefault = true;

        // Let's perform initialization
        if(shouldSetDefault) {
            // Reset all stored preferences
            sharedPref.edit().clear().apply();

            // Flag that we have set the default value
            sharedPref.edit().putBoolean(defaultValueFlagKey, true).apply();

            // Set version
            sharedPref.edit().putInt(appVersionKey, 20241201).apply();

            // Load default values from the preference XML files
            applyXmlDefaults(context, R.xml.cfmwifgrjiwjbmtmofuhsfkfdcgddxwepjufpshfkskemkenyklwt);
            applyXmlDefaults(context, R.xml.osdyxxbioydzfutqvvoowjqjoldoskz_wjmumbae_vgwyzloznwuk);
            applyXmlDefaults(context, R.xml._turrtewxlzsmzhpirarcyeemk_lycuoatutzveakndxmtsskqyxh);
            applyXmlDefaults(context, R.xml.weragacliccuhbmcxolobiffuytkg_epqxp_khvvrahrmzjghxdei);
            applyXmlDefaults(context, R.xml.khimeywgkomjdusa_gx_etj_opihexskmjdjqrgspukg_psrpclst);
            applyXmlDefaults(context, R.xml.ujs_nzmjyxuisngnuzpsemcqdnpwrgh_brafquiz_f_afclcmhmqp);
            applyXmlDefaults(context, R.xml.uat__moxtdqcvd_pgpbpspemmcehqvg_qlvzrnikifc_gwvgouame);

            // Pick the default keyboard type
            KeyboardLayoutManager layoutManager = new KeyboardLayoutManager(context);
            // Runs after the XML defaults, so the layout chosen by KeyboardLayoutManager replaces
            // any keyboard type a file set. The stored value is the layout's title string.
            KeyboardType defaultLayout = layoutManager.getDefaultKeyboardType();
            sharedPref.edit().putString(context.getString(R.string.pref_key_keyboard_type), context.getString(defaultLayout.getTitleRes())).apply();

            // Set default button label style
            if (PackageVariants.isVariantC(context))
                sharedPref.edit().putString(context.getString(R.string.pref_key_calculator_button_label_style), context.getString(R.string.pref_value_calculator_button_label_style_block)).apply();
            // This edit is applied after the variant C label style above, so for a context that is
            // both, the graphing label style wins. The font size is stored in pixels converted
            // from 16 dp.
            if (PackageVariants.isGraphingVariant(context)) {
                sharedPref.edit()
                        .putString(context.getString(R.string.pref_key_angle_unit), context.getString(R.string.value_angle_mode_radian))
                        .putString(context.getString(R.string.key_pref_thousand_separator), context.getString(R.string.value_thousand_sep_space))
                        .putString(context.getString(R.string.key_pref_thousandth_separator), context.getString(R.string.value_thousand_sep_space))
                        .putInt(context.getString(R.string.pref_key_display_font_size), ViewUtils.dpToPx(context, 16.0f))
                        .putString(context.getString(R.string.pref_key_calculator_button_label_style), context.getString(R.string.pref_value_calculator_button_label_style_char))
                        .apply();
            }

            String implicitMultiplicationKey = context.getString(R.string.pref_key_implicit_multiplication);

            // Graphing and free scientific variants turn implicit multiplication off and every
            // other variant turns it on, so the key is always written after a reset.
            if(PackageVariants.isGraphingVariant(context) || PackageVariants.isFreeScientificVariant(context))
                sharedPref.edit().putBoolean(implicitMultiplicationKey, false).apply();
            else
                sharedPref.edit().putBoolean(implicitMultiplicationKey, true).apply();

            if(!PackageVariants.isGraphingVariant(context) && !PackageVariants.isVariantF(context) && !PackageVariants.isFreeScientificVariant(context) && !PackageVariants.isVariantC(context)) {
                PackageVariants.isGraphingVariant(context);
            }

            sharedPref.edit().putBoolean(context.getString(R.string.pref_key_show_navigation_bar), true).apply();

            // Writes the navigation-bar key again with the same true value, and adds the status
            // bar and symbolic output settings.
            if(PackageVariants.isScientificVariant(context)) {
                sharedPref.edit()
                        .putBoolean(context.getString(R.string.pref_key_show_status_bar), true)
                        .putBoolean(context.getString(R.string.pref_key_show_navigation_bar), true)
                        .putString(context.getString(R.string.pref_key_calculation_type), context.getString(R.string.pref_value_output_symbolic_value))
                        .apply();
            }
            // Applied last, so for variant B the 18 dp size replaces the 16 dp size that a
            // graphing variant would have set.
            if(PackageVariants.isKnownVariantB(context)) {
                sharedPref.edit()
                        .putInt(context.getString(R.string.pref_key_display_font_size), ViewUtils.dpToPx(context, 18.0f))
                        .apply();
            }
        }
        // Sits outside the reset block, so it runs on every call whether or not a reset happened.
        new CalculatorSettings(context).saveFirstLaunchTime();
    }

    public UnsupportedOperationException getUnsupportedError() {
        return null;
    }
}
