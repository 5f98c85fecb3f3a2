/*
 * Shows the number format settings screen. It loads number_format_preferences and attaches a click
 * handler to the decimal format mode preference. A click opens the Handler2 dialog, seeded with a
 * fixed sample number and shown on the current activity.
 */
package qualatra.settings;

import android.os.Bundle;

import androidx.preference.Preference;

import androidx.fragment.app.FragmentActivity;
import qualatra.dialogs2.Handler2;
import qualatra.token.NumberToken;

import java.io.UnsupportedEncodingException;
import java.nio.DoubleBuffer;

public class NumberFormatFragment extends BasePreferenceFragment {
    public VerifyError verifyError;
    protected UnsupportedEncodingException encodingException;
    public Error error;
    public Appendable appendable;
    protected String s3 = "X19fRXdIdmhjQVNZU2ti";
    private String s4 = "X19fY1Fkd1BHdw==";
    private String s5 = "X19fWVRPdExnY1Z1U1c=";

    private Integer getInteger() {
        return null;
    }

    public DoubleBuffer getDoubleBuffer() {
        return null;
    }

    public Number getNumber() {
        return null;
    }

    public static NumberFormatFragment newInstance() {
        Bundle bundle = new Bundle();
        NumberFormatFragment numberFormatFragment = new NumberFormatFragment();
        numberFormatFragment.setArguments(bundle);
        return numberFormatFragment;
    }

    @Override
    public void loadPreferenceXml() {
        addPreferencesFromResource(scientific.calculator.app.R.xml.number_format_preferences);
        Preference preference = findPreference(getString(scientific.calculator.app.R.string.pref_key_select_decimal_format_mode));
        if (preference != null) {
            preference.setOnPreferenceClickListener((pref) -> onFormatModeClick(pref));
        }
    }
    /**
     * Builds a NumberToken from 1231.1234567891124 as the sample the dialog displays, and shows it
     * with a null tag only when an activity is attached. Returns false on both paths, so the click
     * is not reported as handled and the preference's default click handling still runs.
     */
    private boolean onFormatModeClick(Preference pref) {
        NumberToken val = new NumberToken(1231.1234567891124);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Handler2.newInstance(val).show(activity, null);
            return false;
        }
        return false;
    }
}
