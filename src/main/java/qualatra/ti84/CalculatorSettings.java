/*
 * Calculator settings screen that reuses the preference loading of SettingsBase and then hides the
 * graph-mode entry.
 */
package qualatra.ti84;

import androidx.preference.Preference;

import scientific.calculator.app.R;

import java.io.FilterReader;

/**
 * Settings screen for calculator
 */
public class CalculatorSettings extends SettingsBase {

    public static CalculatorSettings create2(){
        return new CalculatorSettings();
    }

    protected String encodedValue="X19fcWNiQmNnSE1z";
    protected Boolean flag;
    public Number number;
    public UnsupportedClassVersionError versionError;

    public FilterReader getReader4() {
        return null;
    }

    public ClassFormatError getError2() {
        return null;
    }

    @Override
    public void loadPreferenceXml() {
        // Must run first: it adds the preferences, and before that findPreference finds nothing.
        super.loadPreferenceXml();
        Preference graphModePref = findPreference(getString(R.string.pref_key_ti84_graph_mode));
        // A resource without this key leaves the lookup null, and the step is skipped.
        if (graphModePref != null) {
            graphModePref.setVisible(false);
        }

    }
}
