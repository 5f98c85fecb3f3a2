package scientific.calculator.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;
import androidx.preference.TwoStatePreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import qualatra.theme.ThemeHelper;
import scientific.calculator.c880.main.MainActivity;
import scientific.calculator.settings.SettingsActivity;
import scientific.calculator.theme.ThemeActivity;
import scientific.calculator.tile.QuickSettingsTile;

/** Settings change stored preferences; the theme screen applies the theme shown. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void switchStoresPreferenceAndThemeScreenAppliesTheme() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Start start = new Start();
        Activity settings = start.open(new Intent(context, SettingsActivity.class));
        String screen = start.text();
        assertTrue(screen, screen.contains("Indian digit grouping"));

        // The switch is read back from the screen's own preference: its key is the stored key.
        TwoStatePreference grouping = findPreference((FragmentActivity) settings, "Indian digit grouping");
        SharedPreferences prefs = grouping.getSharedPreferences();
        boolean before = grouping.isChecked();
        clickRow(settings, "Indian digit grouping");
        start.settle();
        assertEquals(!before, grouping.isChecked());
        assertEquals(!before, prefs.getBoolean(grouping.getKey(), before));
        clickRow(settings, "Indian digit grouping");
        start.settle();
        assertEquals(before, prefs.getBoolean(grouping.getKey(), !before));

        clickRow(settings, "Change theme");
        start.settle();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertNotNull("Change theme opened nothing", next);
        assertEquals(ThemeActivity.class.getName(), next.getComponent().getClassName());

        ThemeHelper.saveThemeName(context, "none");
        start.open(next);
        String first = ThemeHelper.getThemes(context).get(0).getName();
        screen = start.text();
        assertTrue(screen, screen.contains(first));
        start.tap("id/gthfbqpgkrjzlxks_oxsxwqvbxhqli");
        start.settle();
        assertEquals(first, ThemeHelper.getSavedName(context));
    }

    @Test
    public void tileOpensCalculator() {
        QuickSettingsTile tile = Robolectric.setupService(QuickSettingsTile.class);
        tile.launchDirect();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the tile opened nothing", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("device_name", false));
    }

    private static TwoStatePreference findPreference(FragmentActivity activity, String title) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (!(fragment instanceof PreferenceFragmentCompat)) continue;
            PreferenceScreen screen = ((PreferenceFragmentCompat) fragment).getPreferenceScreen();
            for (int i = 0; i < screen.getPreferenceCount(); i++) {
                Preference preference = screen.getPreference(i);
                if (title.contentEquals(preference.getTitle())) return (TwoStatePreference) preference;
            }
        }
        throw new AssertionError("no preference " + title);
    }

    /** Clicks the row that holds the given text, as a finger on the list item would. */
    private static void clickRow(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no " + text, view);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
