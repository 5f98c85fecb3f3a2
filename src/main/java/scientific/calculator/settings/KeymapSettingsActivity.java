/*
 * Hosts the keyboard shortcut editor and guards against leaving it with unsaved edits. onCreate
 * puts a ShortcutsFragment into the container and keeps it in keymapFragment. handleBackPressed
 * reads that fragment's dirty value and then either asks before discarding the edits or leaves at
 * once.
 */
package scientific.calculator.settings;

import android.os.Bundle;

import qualatra.attrs.ActivityHost;
import qualatra.shortcut.ShortcutsFragment;
import qualatra.util2.UiHelper;

import scientific.calculator.app.R;

public class KeymapSettingsActivity extends ActivityHost {
    @SuppressWarnings("unused")
    public String storedTokenC = "" + "X19fUU9pdWxJVw==";
    @SuppressWarnings("unused")
    public String storedTokenD = "" + "X19fdl91R24=";
    /**
     * Set in onCreate. It is null before that, which handleBackPressed checks for.
     */
    public ShortcutsFragment keymapFragment;

    @Override
    public String getScreenName() {
        return "keymap_settings";
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        setContentView(R.layout.zzyxjnwwdjjyywolmjkjmrhnueqymsm_wynnf_lycajkfyhzjvp_a);setupToolbar();
        setTitle(R.string.title_keymap);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        String tag = "KeymapSettingsFragment";
        keymapFragment = new ShortcutsFragment();
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.ratbpfhipvijkmrehqfvbbalbapaug, keymapFragment, tag)
                .commit();
    }

    @Override
    public void handleBackPressed() {
        boolean dirty = false;
        if (keymapFragment != null) {
            // The value may be null before the fragment sets it, and Boolean.TRUE.equals counts
            // null as not dirty.
            Boolean val = keymapFragment.dirty.getValue();
            dirty = Boolean.TRUE.equals(val);
        }
        if (dirty) {
            KeymapSettingsActivity keymapSettingsActivity = this;
            String message = keymapSettingsActivity.getString(R.string.message_discard_changes);
            // Confirming goes through exitWithoutSaving, because calling handleBackPressed again
            // would find the fragment still dirty and reopen this same dialog.
            UiHelper.showConfirmDialog(this, message, null, () -> keymapSettingsActivity.exitWithoutSaving(), null);
        } else {
            super.handleBackPressed();
        }
    }

    /**
     * Calls the superclass back handling directly, skipping the dirty check in handleBackPressed.
     */
    public final void exitWithoutSaving() {
        super.handleBackPressed();
    }
}
