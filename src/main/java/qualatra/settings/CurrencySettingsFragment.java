/*
 * Settings screen for unit and currency options. loadPreferenceXml inflates the preference
 * resource and binds the summaries of the unit sorting, category sorting, refresh interval and
 * update preferences to their stored values. It then enables the refresh interval preference
 * according to the stored auto-update flag.
 */
package qualatra.settings;

import android.os.Bundle;

import androidx.preference.Preference;

import qualatra.preferenceui.PreferenceHelper;

import java.io.BufferedOutputStream;
import java.nio.InvalidMarkException;

import scientific.calculator.app.R;

public class CurrencySettingsFragment extends BasePreferenceFragment {
    protected String sortingKey = "X19fQXB0UGxUVVU=";
    private String categorySortKey = "X19fS05wcW5xcGRWVg==";
    public String currencyKey = "X19fQWpzamVha0FrTlNF";
    public InvalidMarkException markError;

    public BufferedOutputStream getExportStream() {
        return null;
    }

    public Float getDefaultRate() {
        return null;
    }

    public static CurrencySettingsFragment newInstance() {
        Bundle args = new Bundle();
        CurrencySettingsFragment fragment = new CurrencySettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override // qualatra.settings.BasePreferenceFragment
    public void loadPreferenceXml() {
        addPreferencesFromResource(R.xml.khimeywgkomjdusa_gx_etj_opihexskmjdjqrgspukg_psrpclst);
        PreferenceHelper.bindSummaryToValue(findPreference(getString(R.string.pref_key_unit_sorting)));
        PreferenceHelper.bindSummaryToValue(findPreference(getString(R.string.pref_key_category_sorting)));
        PreferenceHelper.bindSummaryToValue(findPreference("pref_currencyRefreshInterval"));
        PreferenceHelper.bindSummaryToValue(findPreference("pref_updateCurrencies"));
        // The auto-update flag defaults to true when nothing is stored, so on a fresh install the
        // refresh interval starts enabled.
        boolean autoUpdate = qualatra.util8.PreferenceHelper.readBooleanOr(getActivity(), "pref_autoUpdateCurrency", true);
        // The flag is negated here and negated again inside setEnabledInverted, so the interval
        // preference is enabled exactly while auto-update is on. For example, autoUpdate true
        // passes false, which becomes setEnabled(true).
        setEnabledInverted(findPreference("pref_currencyRefreshInterval"), !autoUpdate);
    }

    /**
     * Enables the preference when b is false and disables it when b is true. A null preference is
     * ignored, so a key missing from the resource does not throw.
     */
    public static void setEnabledInverted(Preference preference, boolean b) {
        if (preference != null) preference.setEnabled(!b);
    }
}
