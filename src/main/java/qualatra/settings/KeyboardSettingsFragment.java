/*
 * Keyboard settings screen. It writes the resource's default values, inflates the preferences,
 * binds list summaries and titles to the stored values, and wires listeners that vibrate or play a
 * sound as soon as those settings change. It then hides options that do not apply to the package
 * variant or the detected keyboard type. Simple-keyboard button lists go through
 * bindListPreference, which replays the stored value so their titles are right from the start.
 * Sound previews load asset files into a MediaPlayer that releases itself when playback completes.
 */
package qualatra.settings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import qualatra.encoding.ByteString;
import qualatra.intents.IntentUtils;
import androidx.preference.PreferenceViewHolder;
import qualatra.util6.HtmlUtils;
import qualatra.preferenceui.PreferenceHelper;
import qualatra.billing.LicenseChecker;
import qualatra.calculator.presenter.PackageVariants;
import qualatra.keyboard2.KeyboardLayoutManager;
import qualatra.keyboard2.KeyboardType;
import qualatra.annotations.VariantSpecific;
import qualatra.annotations.ScreenSetup;
import qualatra.annotations.FeatureTag;
import qualatra.preferences.CalculatorSettings;
import qualatra.util2.Logger2;

import com.soltavik.common.preferences.SegmentPreference;

import scientific.calculator.app.R;
import scientific.calculator.settings.KeymapSettingsActivity;

public class KeyboardSettingsFragment extends BasePreferenceFragment {
    /**
     * Tag passed to Logger2 when releasing a media player fails.
     */
    private static final ByteString logTag =
            new ByteString(new byte[]{74, 81, 89, 89, 68, 103, 119, 80, 69, 81, 85, 47, 66, 104, 111, 88, 67, 65, 73, 69, 75, 66, 69, 65, 67, 119, 52, 76, 68, 82, 85, 61, 10});

    /**
     * Attaches updateListTitle as the change listener, then calls it once with the stored value so
     * the title already shows the saved choice. A null preference returns at once. A preference
     * that is not a ListPreference throws ClassCastException in the inner block, which is printed,
     * but the listener stays attached.
     */
    private void bindListPreference(Preference preference) {
        if (preference == null) return;
        try {
            Preference.OnPreferenceChangeListener listener = (preference1, newValue) -> updateListTitle(preference1, newValue);
            preference.setOnPreferenceChangeListener(listener);
            //Refresh the preference to show updated value
            try {
                //parse entries as html
                CharSequence[] entries = ((ListPreference) preference).getEntries();
                for (int i = 0; i < entries.length; i++) {
                    // Each entry is converted to a formatted span in place and then set back, so
                    // the list and the title show formatted text instead of raw markup.
                    entries[i] = HtmlUtils.toSpanned(entries[i]);
                }
                ((ListPreference) preference).setEntries(entries);
                SharedPreferences sharedPreferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(
                        preference.getContext());
                // When nothing is stored yet, "" is used. It matches no entry value unless one is
                // empty, and in that case the title becomes null.
                String value = sharedPreferences.getString(preference.getKey(), "");
                // The listener is called directly rather than through the preference, so the title
                // is updated and nothing is written to storage.
                listener.onPreferenceChange(preference, value);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Applies visibility by package variant. The keyboard type choice stays only for the variant D
     * fallback. Extended and F variants lose the scroll, layout and button label options, and F
     * also loses the sound path and division sign. When the fragment has no context, nothing
     * changes.
     */
    @VariantSpecific
    @FeatureTag
    @ScreenSetup
    private void updateKeyboardPrefVisibility() {
        final Context context = getContext();
        if (context == null) return;
        if (!PackageVariants.isVariantDFallback(context)) {
            hidePreference(getString(R.string.pref_key_keyboard_type));
        }
        if (PackageVariants.isExtendedVariant(context) || PackageVariants.isVariantF(context)) {
            hidePreference(getString(R.string.key_keyboard_scroll));
            hidePreference(getString(R.string.key_page_scroll));
            hidePreference("keyboard_layout_group");
            hidePreference(getString(R.string.pref_key_button_label_group));
        }
        if (PackageVariants.isVariantF(context)) {
            hidePreference(getString(R.string.key_sound_path));
            hidePreference(getString(R.string.pref_key_division_sign));
        }
    }

    /**
     * Puts the label of the selected entry into the title. For example, a value found at index 1
     * of the entry values sets the title to entries[1], and an unknown value gives index -1 and a
     * null title. Returning true lets the new value be saved.
     */
    private static boolean updateListTitle(Preference preference, Object newValue) {
        String stringValue = newValue.toString();
        ListPreference listPreference = (ListPreference) preference;
        int index = listPreference.findIndexOfValue(stringValue);
        preference.setTitle(index >= 0 ? listPreference.getEntries()[index] : null);
        return true;
    }

    /**
     * Parses the new strength and vibrates for that many milliseconds as a preview. A value such
     * as "abc" (or null, which becomes "null") fails to parse, no vibration happens, and the value
     * is still accepted.
     */
    private boolean onVibrateStrengthChanged(Preference preference, Object newValue) {
        try {
            Integer duration = Integer.valueOf(String.valueOf(newValue));
            vibrate(duration);
        } catch (Exception e) {
            // Ignored, e.g. number parsing error from non numeric input
        }
        return true;
    }

    /**
     * Previews the chosen sound before the summary is refreshed. A null value skips playback but
     * still updates the summary.
     */
    private boolean onSoundPathChanged(Preference preference, Object newValue) {
        if (newValue != null) {
            playSoundFile(newValue.toString());
        }
        PreferenceHelper.updateSummary(preference, newValue);
        return true;
    }

    /**
     * Replays the current feedback settings. It vibrates at the stored level when isEnabledQ holds
     * and plays the stored sound path when isEnabledI holds, so either, both or neither may run.
     */
    private boolean onTestSoundClicked(Preference preference) {
        final CalculatorSettings mSetting = new CalculatorSettings(requireContext());
        if (mSetting.isEnabledQ()) {
            vibrate(mSetting.getLevel());
        }
        if (mSetting.isEnabledI()) {
            playSoundFile(mSetting.getSoundPath());
        }
        return false;
    }

    /**
     * IntentUtils.prepare is applied before the launch, and returning true marks the click as
     * handled.
     */
    private boolean onShortcutKeymapClicked(Preference preference) {
        Intent intent = new Intent(getActivity(), KeymapSettingsActivity.class);
        IntentUtils.prepare(intent);
        startActivity(intent);
        return true;
    }

    /**
     * Runs from the completion listener. A release failure is logged under logTag instead of being
     * thrown on the playback callback.
     */
    private static void releasePlayer(MediaPlayer mediaPlayer1) {
        try {
            mediaPlayer1.release();
        } catch (Exception e) {
            Logger2.errorTaggedException(logTag, e);
        }
    }

    /**
     * Runs on every bind of the label style row. The container is emptied first, so repeated binds
     * do not stack copies of the inflated layout.
     */
    private static void bindButtonLabelLayout(PreferenceViewHolder holder) {
        final LinearLayout container = (LinearLayout) holder.findViewById(R.id.ffjzvoufvvedliq_zzktysicxtlbsy);
        container.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        View innerLayout = inflater.inflate(R.layout.ylyxtlwflelfgomdidzhbrdydlzz_rguueqeumaxltywguvjjafpc, container, false);
        container.addView(innerLayout);
    }

    public static KeyboardSettingsFragment newInstance() {
        Bundle args = new Bundle();
        KeyboardSettingsFragment fragment = new KeyboardSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens the path as an app asset. The descriptor's start offset and length are passed because
     * an asset descriptor can point into a larger file. Any failure, such as a missing asset or a
     * detached fragment, is printed and no sound plays.
     */
    private void playSoundFile(String path) {
        try {
            final MediaPlayer mediaPlayer1 = new MediaPlayer();
            AssetFileDescriptor descriptor = getContext().getAssets().openFd(path);
            long start = descriptor.getStartOffset();
            long end = descriptor.getLength();
            mediaPlayer1.setDataSource(descriptor.getFileDescriptor(), start, end);
            mediaPlayer1.setVolume(1f, 1f);
            mediaPlayer1.prepare();
            mediaPlayer1.start();
            // Each preview creates its own player, and that player frees itself when playback
            // ends.
            mediaPlayer1.setOnCompletionListener(mp -> releasePlayer(mp));
            // MediaPlayer keeps its own reference to the data source, so the descriptor can be
            // closed once setDataSource has returned.
            descriptor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Attaches the custom row binder to the label style segment preference. Nothing is attached if
     * the resource has no such preference.
     */
    private void bindButtonLabelStyle() {
        SegmentPreference segmentPreference = (SegmentPreference) findPreference(getString(R.string.pref_key_calculator_button_label_style));
        if (segmentPreference == null) return;
        segmentPreference.setOnBindViewHolder(holder -> bindButtonLabelLayout(holder));
    }

    private void vibrate(Integer duration) {
        Vibrator v = (Vibrator) getContext().getSystemService(
                Context.VIBRATOR_SERVICE);
        // The vibrator service can be null, so this check makes vibrate a no-op in that case.
        if (v != null) v.vibrate(duration);
    }

    @Override // qualatra.settings.BasePreferenceFragment
    public void loadPreferenceXml() {
        // With readAgain false, the XML defaults are written only the first time. This makes
        // stored values exist before the summaries and titles below read them.
        if (getContext() != null) {
            androidx.preference.PreferenceManager.setDefaultValues(getContext(), R.xml.osdyxxbioydzfutqvvoowjqjoldoskz_wjmumbae_vgwyzloznwuk,
                    false);
        }
        addPreferencesFromResource(R.xml.osdyxxbioydzfutqvvoowjqjoldoskz_wjmumbae_vgwyzloznwuk);
        PreferenceHelper.bindSummaryToValue(findPreference(getString(R.string.pref_key_keyboard_type)));
        bindListPreference(findPreference(getString(R.string.pref_key_simple_keyboard_fact_button)));
        bindListPreference(findPreference(getString(R.string.pref_key_simple_keyboard_mplus_button)));
        bindListPreference(findPreference(getString(R.string.pref_key_simple_keyboard_mminus_button)));
        bindListPreference(findPreference(getString(R.string.pref_key_simple_keyboard_mc_button)));
        bindListPreference(findPreference(getString(R.string.pref_key_simple_keyboard_mr_button)));
        PreferenceHelper.bindSummaryToValue(findPreference(getString(R.string.key_pref_language)));
        PreferenceHelper.bindSummaryToValue(findPreference(getString(R.string.key_sound_path)));
        // On an unlicensed install the sound path preference is disabled. This step uses the
        // preference without a null check, so that key must be present in the resource.
        if (!LicenseChecker.isLicensed(getActivity())) {
            Preference soundPreference = findPreference(getString(R.string.key_sound_path));
            soundPreference.setEnabled(false);
        }
        Preference vibrateStrength = findPreference(getString(R.string.key_vibrate_strength));
        if (vibrateStrength != null) {
            vibrateStrength.setOnPreferenceChangeListener(
                    (preference, newValue) -> onVibrateStrengthChanged(preference, newValue));
        }
        Preference soundPath = findPreference(getString(R.string.key_sound_path));
        if (soundPath != null) {
            soundPath.setOnPreferenceChangeListener(
                    (preference, newValue) -> onSoundPathChanged(preference, newValue));
            // The test sound button is wired only inside the sound path check, so it gets a
            // listener only when the sound path preference exists.
            Preference testSound = findPreference("pref_key_test_sound");
            if (testSound != null) {
                testSound.setOnPreferenceClickListener(p -> onTestSoundClicked(p));
            }
        }
        updateKeyboardPrefVisibility();
        Context context = requireContext();
        KeyboardLayoutManager keyboardLayoutManager = new KeyboardLayoutManager(context);
        KeyboardType currentKeyboardType = keyboardLayoutManager.detectKeyboardType();
        // The fraction template position option applies only when the detected keyboard type is
        // CALC_84_GRAPH. For that type its summary is bound and it is shown; for any other type it
        // is hidden.
        if (currentKeyboardType == KeyboardType.CALC_84_GRAPH) {
            PreferenceHelper.bindSummaryToValue(findPreference(getString(R.string.pref_key_ti84_fraction_template_position)));
            showPreference(getString(R.string.pref_key_ti84_fraction_template_position));
        } else {
            hidePreference(getString(R.string.pref_key_ti84_fraction_template_position));
        }

        Preference shortcutKeymap = findPreference("shortcut_keymap");
        if (shortcutKeymap != null) {
            shortcutKeymap.setOnPreferenceClickListener(p -> onShortcutKeymapClicked(p));
        }

        // Runs last, after the preference tree is fully inflated.
        bindButtonLabelStyle();
    }
}
