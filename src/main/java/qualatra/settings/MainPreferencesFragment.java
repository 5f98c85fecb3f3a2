/*
 * Shows the main settings screen. loadPreferenceXml inflates main_preferences, binds value
 * summaries, gives the digits-after-point preference a live sample, and hides entries the package
 * variant does not support. The fragment registers itself on the default SharedPreferences in
 * onCreate and unregisters in onDestroy. While registered, each keyed change rebuilds
 * CalculatorSettings and pushes it to MathEvaluator.
 */
package qualatra.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceManager;

import qualatra.encoding.ByteString;
import qualatra.annotation.ProtectedMember;
import qualatra.annotation.GuardedMember;
import qualatra.annotations.FeatureTag;
import qualatra.preferences.CalculatorSettings;
import qualatra.token.NumberToken;
import qualatra.calc.ArithmeticSettings;
import qualatra.numbers.NumberBase;
import qualatra.util2.Logger2;
import qualatra.evaluator.MathEvaluator;
import qualatra.preferenceui.PreferenceHelper;
import qualatra.calculator.presenter.PackageVariants;

import java.io.DataOutputStream;

public class MainPreferencesFragment extends BasePreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {
    private String s3 = "X19fUE1VV0xnUWtHcG4=";
    /**
     * Tag passed to Logger2 when a new value for the digits preference fails to parse.
     */
    private static final ByteString LOG_TAG = new ByteString(new byte[]{76, 81, 73, 78, 68, 120, 89, 67, 65, 104, 85, 70, 68, 65, 65, 119, 66, 66, 103, 88, 66, 119, 48, 71, 75, 104, 69, 80, 66, 65, 119, 61, 10});
    private DataOutputStream outputStream;

    public static MainPreferencesFragment newInstance() {
        Bundle bundle = new Bundle();
        MainPreferencesFragment mainPreferencesFragment = new MainPreferencesFragment();
        mainPreferencesFragment.setArguments(bundle);
        return mainPreferencesFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getContext() != null) {
            PreferenceManager.getDefaultSharedPreferences(getContext()).unregisterOnSharedPreferenceChangeListener(this);
        }
    }

    @Override
    public void loadPreferenceXml() {
        addPreferencesFromResource(scientific.calculator.app.R.xml.main_preferences);
        PreferenceHelper.bindSummaryToValue(findPreference(getString(scientific.calculator.app.R.string.key_def_output_complex)));
        PreferenceHelper.bindSummaryToValue(findPreference(getString(scientific.calculator.app.R.string.pref_key_bit_size)));
        PreferenceHelper.bindSummaryToValue(findPreference(getString(scientific.calculator.app.R.string.pref_key_table_max_entries)));
        Preference preference = findPreference(getString(scientific.calculator.app.R.string.pref_key_basen_number_of_digits_after_floating_point));
        if (preference != null) {
            // The summary shows this fixed decimal sample next to its binary form from
            // toStringInRadix, and is recomputed whenever the preference changes.
            final String str = "3.1235123";
            NumberToken val = new NumberToken(str);
            // The same NumberToken and sample string are captured once and reused on every change.
            preference.setOnPreferenceChangeListener((pref, o) -> updateDecimalSummary(val, str, pref, o));
            String strVal = val.toStringInRadix(NumberBase.BINARY);
            preference.setSummary(str + " (10) = " + strVal + " (2)");
        }
        hideUnsupportedPreferences();
    }

    public StringBuffer getStringBuffer() {
        return null;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        if (str != null) {
            if (getContext() != null) {
                MathEvaluator.applySettings(CalculatorSettings.newInstance(getContext()));
            }
        }
    }

    @ProtectedMember
    @FeatureTag
    @GuardedMember
    private void hideUnsupportedPreferences() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        if (PackageVariants.isExtendedVariant(context)) {
            hidePreference("pref_key_casio_stat_group");
            hidePreference("pref_key_casio_basen_group");
            hidePreference("pref_key_casio_table_group");
            hidePreference("pref_key_casio_cmplx_group");
            hidePreference(getString(scientific.calculator.app.R.string.pref_key_instant_result_integral));
        }
        if (PackageVariants.isVariantF(context)) {
            hidePreference(getString(scientific.calculator.app.R.string.pref_key_cas));
        }
    }

    /**
     * Parses the new value as an int. A positive value is written to ArithmeticSettings.maxWorkers
     * before the binary sample is recomputed, so the new summary follows it. Zero or a negative
     * value leaves the summary unchanged, and a non-number is logged. The method returns true on
     * every path, so the preference always stores the new value.
     */
    private static boolean updateDecimalSummary(NumberToken numberToken, String sample, Preference pref, Object newValue) {
        try {
            int i2 = Integer.parseInt(newValue.toString());
            if (i2 > 0) {
                ArithmeticSettings.maxWorkers = i2;
                String strVal = numberToken.toStringInRadix(NumberBase.BINARY);
                pref.setSummary(sample + " (10) = " + strVal + " (2)");
            }
        } catch (Exception e) {
            Logger2.errorTaggedException(LOG_TAG, e);
        }
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Registration here pairs with unregistration in onDestroy, and both are skipped when
        // there is no context.
        super.onCreate(bundle);
        if (getContext() != null) {
            PreferenceManager.getDefaultSharedPreferences(getContext()).registerOnSharedPreferenceChangeListener(this);
        }
    }
}
