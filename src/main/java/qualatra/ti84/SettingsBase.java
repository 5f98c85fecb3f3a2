/*
 * Preference fragment that loads the calculator settings from an XML resource and wires two
 * entries to dialogs. The angle-unit note opens a text dialog about radian versus degree mode. The
 * decimal-format entry opens a dialog built from a fixed sample number. loadPreferenceXml must add
 * the resource before any findPreference lookup, and subclasses extend it by calling super first.
 * Each click listener returns false, so the click is reported as not handled.
 */
package qualatra.ti84;

import androidx.preference.Preference;

import qualatra.dialogs2.Handler2;
import qualatra.popup.DialogBuilder;
import qualatra.settings.BasePreferenceFragment;
import qualatra.token.NumberToken;

import scientific.calculator.app.R;

import java.io.PrintStream;
import java.io.RandomAccessFile;

public class SettingsBase extends BasePreferenceFragment {
    protected String encodedFirst="X19faXVKZWdIb1h0";
    private String encodedSecond="X19fcVFCamhFZGRmU0Q=";
    private String encodedThird="X19fUnhPT3RnTUFh";
    private PrintStream printStream;
    public UnsupportedClassVersionError versionError;

    public SettingsBase() {
    }

    /**
     * Static factory matching the public no-argument constructor, which fragments need so the
     * system can recreate them.
     */
    public static SettingsBase create() {
        return new SettingsBase();
    }

    @Override
    public void loadPreferenceXml() {
        addPreferencesFromResource(R.xml.ti84_settings);
        // Looked up by a literal key, while the next entry uses a string resource; an absent entry
        // yields null and gets no listener.
        Preference angleInfoPref = findPreference("ti84_angle_unit_note");
        if (angleInfoPref != null) {
            angleInfoPref.setOnPreferenceClickListener(preference -> {
                showRadianNote(preference);
                // Returning false leaves the click unconsumed, so androidx still runs the
                // preference's default click handling.
                return false;
            });
        }
        Preference selectDecimalFormatModePref = findPreference(getString(R.string.pref_key_select_decimal_format_mode));
        if (selectDecimalFormatModePref != null) {
            selectDecimalFormatModePref.setOnPreferenceClickListener(preference -> {
                showDecimalFormat(preference);
                return false;
            });
        }
    }
    private boolean showRadianNote(Preference preference) {
        // The dialog is built only when getActivity() returns an androidx.appcompat.app.AppCompatActivity; otherwise the
        // click shows nothing.
        if (getActivity() instanceof androidx.appcompat.app.AppCompatActivity) {
            // The clicked preference's title becomes the dialog title.
            new DialogBuilder(getActivity())
                    .setShowInfo(preference.getTitle(), "Radian mode is recommended for complex number calculations. Internally, the calculator converts all entered trigonometric values to radians, but it does not convert values for exponential, logarithmic, or hyperbolic functions.\n" +
                            "    In degree mode, complex identities such as e^(i\u03b8) = cos(\u03b8) + i*sin(\u03b8) are not generally true because the values for cos and sin are converted to radians, while those for e^() are not. For example, e^(i*45) = cos(45) + i*sin(45) is treated internally as e^(i*45) = cos(\u03c0/4) + i*sin(\u03c0/4).\n" +
                            "    Complex identities are always true in radian mode.");
        }
        return false;
    }

    private boolean showDecimalFormat(Preference preference) {
        // The same constant is passed on every click, whatever the stored format setting.
        double selectedValue = 1231.1234567891124;
        NumberToken number = new NumberToken(selectedValue);
        androidx.fragment.app.FragmentActivity activity = getActivity();
        // Nothing is shown when getActivity() returns null.
        if (activity != null) {
            // Shown through the current activity with a null tag.
            Handler2.newInstance(number)
                    .showWithTag(activity, null);
        }
        return false;
    }
    /**
     * Returns null.
     */
    public RandomAccessFile getReader() {
        return null;
    }
    private StringBuilder buildText() {
        return null;
    }

    private NumberFormatException getError() {
        return null;
    }
}
