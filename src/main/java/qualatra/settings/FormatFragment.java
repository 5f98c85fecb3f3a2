/*
 * Builds the number format settings screen and keeps the thousand and thousandth separator choices
 * consistent with the decimal separator. loadPreferenceXml writes defaults, loads the hierarchy,
 * creates settings, runs updateSeparatorPrefs once, and then registers this fragment as a shared
 * preference listener, which onDestroy removes. After that, a change to any of the three separator
 * keys reruns updateSeparatorPrefs. That method rebuilds the list options, moves a conflicting
 * value and refreshes the example number shown as a preference title.
 */
package qualatra.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;

import qualatra.token.NumberToken;
import qualatra.calculator.presenter.PackageVariants;
import qualatra.preferences.CalculatorSettings;
import qualatra.preferenceui.PreferenceHelper;
import qualatra.dialogs2.Handler2;
import qualatra.ast.Codec;

import java.io.OutputStreamWriter;
import java.io.Writer;

import scientific.calculator.app.R;

public class FormatFragment extends BasePreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Created in loadPreferenceXml before updateSeparatorPrefs runs, because that method reads the
     * separators from it.
     */
    private CalculatorSettings settings;
    protected ExceptionInInitializerError unusedError;
    public OutputStreamWriter outputWriter;
    protected Writer writer;


    /**
     * Only the extended variant hides the four grouping entries; other variants keep them. The
     * first key is a literal string, while the rest come from resources.
     */
    private void hideGroupingPrefs() {
        Context context = getContext();
        if (context == null) return;

        if (!PackageVariants.isExtendedVariant(context)) return;

        hidePreference("digits_grouping");
        hidePreference(getString(R.string.pref_key_binary_digit_grouping));
        hidePreference(getString(R.string.pref_key_octal_digit_grouping));
        hidePreference(getString(R.string.pref_key_hex_digit_grouping));
    }

    /**
     * The decimal and the thousand separators must not be the same
     */
    private void updateSeparatorPrefs() {
        // Assumes that all three list preferences exist and already hold a value; none of them is
        // null-checked here.
        ListPreference decimalSeparatorPref = (ListPreference) findPreference(getString(R.string.key_pref_decimal_separator));
        ListPreference thousandPref = (ListPreference) findPreference(getString(R.string.key_pref_thousand_separator));
        ListPreference thousandthPref = (ListPreference) findPreference(getString(R.string.key_pref_thousandth_separator));

        String decimalSeparator = decimalSeparatorPref.getValue();
        // A null or "0" decimal value takes this branch, which offers the comma (value "2") and
        // not the point (value "1"), so a stored "1" is moved to "2". Any other decimal value
        // offers the point instead and moves a stored "2" to "1". setValue persists the change, so
        // once the listener is registered it triggers further passes, which end once no value
        // conflicts.
        if (decimalSeparator == null || decimalSeparator.equals("0")) {
            String[] labels = {
                    getString(R.string.pref_label_thousand_sep_none),
                    getString(R.string.pref_label_thousand_sep_comma),
                    getString(R.string.pref_label_thousand_sep_space),
                    getString(R.string.pref_label_thousand_sep_apostrophe)
            };
            String[] values = {"0", "2", "3", "4"};
            thousandPref.setEntries(labels);
            thousandPref.setEntryValues(values);

            if (thousandPref.getValue().equals("1")) {//if choose the previous value
                thousandPref.setValue("2");
            }

            thousandthPref.setEntries(labels);
            thousandthPref.setEntryValues(values);

            if (thousandthPref.getValue().equals("1")) {//if choose the previous value
                thousandthPref.setValue("2");
            }

        } else {
            String[] labels = {
                    getString(R.string.pref_label_thousand_sep_none),
                    getString(R.string.pref_label_thousand_sep_point),
                    getString(R.string.pref_label_thousand_sep_space),
                    getString(R.string.pref_label_thousand_sep_apostrophe)
            };
            String[] values = {"0", "1", "3", "4"};
            thousandPref.setEntries(labels);
            thousandPref.setEntryValues(values);

            if (thousandPref.getValue().equals("2")) {//if choose the previous value
                thousandPref.setValue("1");
            }

            thousandthPref.setEntries(labels);
            thousandthPref.setEntryValues(values);

            if (thousandthPref.getValue().equals("2")) {//if choose the previous value
                thousandthPref.setValue("1");
            }
        }

        PreferenceHelper.initPreference(thousandPref);
        PreferenceHelper.initPreference(thousandthPref);

        // The example title is built from settings. For instance, with group separator ',',
        // decimal separator '.' and a null multiply sign, it reads 123,456,789.123456789.
        Character groupSeparator = settings.getGroupSeparator();

        String displayNumber = "";
        if (groupSeparator != null) {
            displayNumber += "123" + groupSeparator + "456" + groupSeparator + "789";
        } else {
            displayNumber += "123456789";
        }

        displayNumber += settings.getDecimalSeparator();

        // The digits after the decimal separator are grouped with settings.getMultiplySign() and
        // stay ungrouped when that is null.
        Character multiplySign = settings.getMultiplySign();
        if (multiplySign != null) {
            displayNumber += "123" + multiplySign + "456" + multiplySign + "789";
        } else {
            displayNumber += "123456789";
        }
        Preference preference = findPreference(getString(R.string.pref_key_number_format_example));
        if (preference != null) {
            preference.setTitle(displayNumber);
        }
    }

    /**
     * Creates a new instance of this fragment with empty arguments.
     *
     * @return A new instance of FormatFragment.
     */
    public static FormatFragment newInstance() {
        Bundle args = new Bundle();
        FormatFragment fragment = new FormatFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onDestroy() {
        // Removes the listener registered in loadPreferenceXml before the fragment is torn down.
        PreferenceManager.getDefaultSharedPreferences(getContext()).unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    @Override
    public void loadPreferenceXml() {
        // Defaults are written before the hierarchy is loaded; with readAgain false, this happens
        // only if default values have not been set before.
        PreferenceManager.setDefaultValues(getContext(), R.xml.weragacliccuhbmcxolobiffuytkg_epqxp_khvvrahrmzjghxdei, false);
        addPreferencesFromResource(R.xml.weragacliccuhbmcxolobiffuytkg_epqxp_khvvrahrmzjghxdei);

        settings = new CalculatorSettings(getContext());

        ListPreference decimalSeparator = (ListPreference) findPreference(getString(R.string.key_pref_decimal_separator));
        ListPreference thousandSeparator = (ListPreference) findPreference(getString(R.string.key_pref_thousand_separator));
        // This first pass runs before the listener is registered, so values it rewrites do not
        // call back into this fragment.
        updateSeparatorPrefs();

        PreferenceHelper.initPreference(decimalSeparator);
        PreferenceHelper.initPreference(thousandSeparator);
        PreferenceHelper.initPreference(findPreference(getString(R.string.key_precision_fix_mode)));
        PreferenceHelper.initPreference(findPreference(getString(R.string.key_precision_science_mode)));
        PreferenceHelper.initPreference(findPreference(getString(R.string.key_precision_eng_mode)));

        // Registered here and removed in onDestroy.
        PreferenceManager.getDefaultSharedPreferences(getContext()).registerOnSharedPreferenceChangeListener(this);

        // Opens the format dialog on the fixed sample number 1231.1234567891124. Returning false
        // leaves normal click handling in place.
        findPreference(getString(R.string.pref_key_select_decimal_format_mode)).setOnPreferenceClickListener(
                new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        Handler2.createFormatDialog(new NumberToken(1231.1234567891124))
                                .show(FormatFragment.this.getActivity(), null);
                        return false;
                    }
                });

        PreferenceHelper.initPreference(findPreference(getString(R.string.pref_key_binary_digit_grouping)));
        PreferenceHelper.initPreference(findPreference(getString(R.string.pref_key_octal_digit_grouping)));
        PreferenceHelper.initPreference(findPreference(getString(R.string.pref_key_hex_digit_grouping)));

        // Runs last, so the hiding applies after the grouping entries have been set up.
        hideGroupingPrefs();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // A null key names no single preference to react to, so it is ignored, as is a callback
        // after the fragment has lost its context.
        if (key == null) return;
        if (getContext() == null) return;

        // Any of the three separator keys triggers a full refresh, and the method returns because
        // those keys need nothing else.
        if (key.equals(getString(R.string.key_pref_decimal_separator))
                || key.equals(getString(R.string.key_pref_thousand_separator))
                || key.equals(getString(R.string.key_pref_thousandth_separator))
        ) {
            updateSeparatorPrefs();
            return;
        }

        if (key.equals(getString(R.string.key_pref_traditional_form))) {
            // Writes settings.isStripZeros() into the static Codec.traditionalForm, so the value
            // outlives this fragment and is seen by other code using Codec.
            Codec.traditionalForm = settings.isStripZeros();
        }
    }
}
