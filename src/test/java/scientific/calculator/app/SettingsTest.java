/*
 * Exercises the settings screens through Start, with direct preference and dialog calls. The
 * switch test flips a preference by clicking its row and reads the value from the preference's own
 * SharedPreferences under its key. It then follows Change theme and checks that the theme screen's
 * button saves the first theme's name. The keymap test rebinds a shortcut with a key event, checks
 * that back asks before dropping the edit, then saves and reopens. The format test picks FIX and
 * reads the main screen's result, and the tile test starts the quick settings service and checks
 * the intent it fires.
 */
package scientific.calculator.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.ListView;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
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
import org.robolectric.shadows.ShadowDialog;

import qualatra.numberformat.DecimalFormatManager;
import qualatra.theme.ThemeHelper;
import scientific.calculator.c880.main.MainActivity;
import scientific.calculator.settings.KeymapSettingsActivity;
import scientific.calculator.settings.SettingsActivity;
import scientific.calculator.theme.ThemeActivity;
import scientific.calculator.tile.QuickSettingsTile;
import scientific.calculator.view.display.ExpressionBaseView;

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
        // The store is taken from the preference itself, so the test needs no file name.
        SharedPreferences prefs = grouping.getSharedPreferences();
        // The starting value is whatever is stored or defaulted; every check is relative to it, so
        // the test holds either way.
        boolean before = grouping.isChecked();
        clickRow(settings, "Indian digit grouping");
        start.settle();
        assertEquals(!before, grouping.isChecked());
        // The default passed here is the old value, so a value that was never written reads as
        // before and fails.
        assertEquals(!before, prefs.getBoolean(grouping.getKey(), before));
        clickRow(settings, "Indian digit grouping");
        start.settle();
        // This time the default is the flipped value, so only a written value passes; the second
        // click also leaves the store as it was found.
        assertEquals(before, prefs.getBoolean(grouping.getKey(), !before));

        clickRow(settings, "Change theme");
        start.settle();
        // getNextStartedActivity removes the intent from the shadow's queue, so the test opens it
        // itself below.
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertNotNull("Change theme opened nothing", next);
        assertEquals(ThemeActivity.class.getName(), next.getComponent().getClassName());

        // Storing "none" first means the final equality can only hold if the button tap saved the
        // name.
        ThemeHelper.saveThemeName(context, "none");
        start.open(next);
        // The first listed theme is expected on screen when it opens, as the next assertion
        // checks.
        String first = ThemeHelper.getThemes(context).get(0).getName();
        screen = start.text();
        assertTrue(screen, screen.contains(first));
        // The id/ prefix makes tap resolve the name through getIdentifier rather than by text.
        start.tap("id/gthfbqpgkrjzlxks_oxsxwqvbxhqli");
        start.settle();
        assertEquals(first, ThemeHelper.getSavedName(context));
    }

    @Test
    public void keymapAsksBeforeLeavingUnsavedShortcutAndKeepsSavedOne() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KeymapSettingsActivity.class);
        Start start = new Start();
        Activity keymap = start.open(intent);
        // text() puts each view's text on its own line, so this means the key G directly follows
        // the title row.
        assertTrue(start.text(), start.text().contains("Graph current input\nG\n"));
        start.tap("Graph current input");
        start.settle();
        // The key goes straight into the newest dialog, which the tap on the row opened to capture
        // a key.
        ShadowDialog.getLatestDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_J));
        start.settle();
        assertTrue(start.text(), start.text().contains("Graph current input\nJ\n"));

        keymap.onBackPressed();
        start.settle();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertNotNull("no unsaved-edits prompt", Start.find(ask.getWindow().getDecorView(), "Discard changes?"));
        // The activity is not finishing, so back is held until the prompt is answered.
        assertFalse(keymap.isFinishing());
        // Dismissing without a choice keeps the unsaved edit, so Save can still store it.
        ask.dismiss();

        start.tap("Save");
        start.settle();
        keymap.onBackPressed();
        // After saving, back finishes at once with no prompt.
        assertTrue(keymap.isFinishing());
        // A fresh activity reads the stored keymap, so J showing again proves it persisted.
        start.open(intent);
        assertTrue(start.text(), start.text().contains("Graph current input\nJ\n"));
    }

    @Test
    public void formatDialogChoiceIsFollowedByCalculator() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Start start = new Start();
        start.open(new Intent(context, SettingsActivity.class));
        start.tap("Fix, Sci or Norm");
        start.settle();
        ListView modes = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("FIXED  1231.123457", modes.getItemAtPosition(1).toString()); // 6 digits in FIX mode
        // Position and id 1 select the FIXED row, as a user's pick would.
        modes.performItemClick(modes.getChildAt(1), 1, 1);
        start.settle();

        Activity main = start.open(new Intent(context, MainActivity.class));
        // Wrapping the text in newlines makes FIX match only as a whole line, not inside a longer
        // label.
        assertTrue(start.text(), ("\n" + start.text() + "\n").contains("\nFIX\n")); // the notation indicator
        // The keys are tapped with no settle between them; one settle follows.
        for (String key : new String[] {"1", "+", "2", "="}) start.tap(key);
        start.settle();
        ExpressionBaseView editor = (ExpressionBaseView) main.findViewById(R.id.hcosyqdgnphzqnozmbiv_l_gwmwzay);
        // In FIX with six digits, 1 + 2 shows 3.000000, held one token per character.
        assertEquals("[3, ., 0, 0, 0, 0, 0, 0]", editor.getExpression().toString());
        // formatFixed(3, 0) gives 3 with no trailing point.
        assertEquals("3", DecimalFormatManager.formatFixed(3, 0)); // Fix 0 shows no bare point
    }

    @Test
    public void tileOpensCalculator() {
        // setupService creates the service and runs its onCreate.
        QuickSettingsTile tile = Robolectric.setupService(QuickSettingsTile.class);
        tile.launchDirect();
        // The start is read from the application's shadow, where the service's startActivity is
        // recorded.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the tile opened nothing", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The default is false, so an intent without the extra fails.
        assertTrue(next.getBooleanExtra("device_name", false));
    }

    private static TwoStatePreference findPreference(FragmentActivity activity, String title) {
        // Only PreferenceFragmentCompat fragments are searched, and only their top-level
        // preferences, so a switch inside a category is not found.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (!(fragment instanceof PreferenceFragmentCompat)) continue;
            PreferenceScreen screen = ((PreferenceFragmentCompat) fragment).getPreferenceScreen();
            for (int i = 0; i < screen.getPreferenceCount(); i++) {
                Preference preference = screen.getPreference(i);
                // contentEquals compares by characters with the CharSequence title; the cast
                // throws if the title names a preference that is not a two-state one.
                if (title.contentEquals(preference.getTitle())) return (TwoStatePreference) preference;
            }
        }
        throw new AssertionError("no preference " + title);
    }

    /** Clicks the row that holds the given text, as a finger on the list item would. */
    private static void clickRow(Activity activity, String text) {
        // Start.find prefers a match that reacts to touch.
        View view = Start.find(activity.getWindow().getDecorView(), text);
        assertNotNull("no " + text, view);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        // The click goes to the first clickable ancestor, such as the row's container, rather than
        // to the title TextView.
        view.performClick();
    }
}
