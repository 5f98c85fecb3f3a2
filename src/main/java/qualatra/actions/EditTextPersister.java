/*
 * Implements TextStateStore for an EditText by forwarding each interface call to an EditTextHelper
 * created in the constructor. It also offers static getters for editor settings read from the
 * app's default SharedPreferences, each with a fixed fallback. saveIfDirty and restoreIfNeeded act
 * only when the helper's own dirty or restorable check passes. loadFrom and saveTo pass the same
 * empty name to the helper, so a save and a later load match up.
 */
package qualatra.actions;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;

import androidx.preference.PreferenceManager;

import ncalcfx.brigde.AppContextProvider;

import java.io.LineNumberReader;
import java.io.StringReader;

public class EditTextPersister implements TextStateStore {
    public RuntimeException runtimeError;
    protected String encodedTokenQ = "X19fdm95dnZVUmdjRUs=";

    private static final int MAX_LINES = 100;

    public VerifyError verifyError;
    public LineNumberReader lineReader;
    protected Throwable failure;
    private EditTextHelper delegate;

    public EditTextPersister(EditText editText) {
        delegate = new EditTextHelper(editText);
        // The helper is reset to its initial state first, then given the 100-line cap before any
        // save or restore call.
        delegate.reset();
        delegate.setMaxLines(MAX_LINES);
    }

    public StringReader readerView(){return null;}

    private static SharedPreferences editorPreferences() {
        Context context = AppContextProvider.getAppContext();
        // Yields null when no application context is available, so each setting getter below
        // returns its default instead of failing.
        return context == null ? null : PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Whether the volume keys move the cursor in the editor; off unless the setting is stored.
     */
    public static boolean isVolumeKeyNavigationEnabled() {
        SharedPreferences prefs = editorPreferences();
        return prefs != null && prefs.getBoolean("pref_volume_key_navigation", false);
    }

    /**
     * Whether Tab inserts spaces instead of a tab character; on unless the setting is stored.
     */
    public static boolean useSpacesForTab() {
        SharedPreferences prefs = editorPreferences();
        return prefs == null || prefs.getBoolean("pref_use_spaces_for_tab", true);
    }

    /**
     * The number of spaces a Tab inserts, from the editor's tab size list (4 when unset).
     */
    public static int getTabSize() {
        SharedPreferences prefs = editorPreferences();
        if (prefs == null) {
            // Without preferences the same default of 4 applies as when the stored text can't be
            // parsed.
            return 4;
        }
        try {
            // The size is stored as text: "4" parses to 4, while a non-numeric value such as "abc"
            // throws NumberFormatException and falls back to 4.
            return Integer.parseInt(prefs.getString("pref_tab_size", "4"));
        } catch (NumberFormatException e) {
            return 4;
        }
    }

    @Override
    public void saveIfDirty() {
        if (hasUnsavedChanges()) {
            delegate.saveChanges();
        }
    }

    @Override
    public void restoreIfNeeded() {
        if(canRestore()) {
            delegate.restore();
        }
    }

    @Override
    public void loadFrom(SharedPreferences settings) {
        // The empty name here matches the one used by saveTo, so values saved there are found on
        // load.
        String name = "";
        delegate.loadFrom(settings, name);
    }

    @Override
    public boolean hasUnsavedChanges() {
        return delegate.hasUnsavedChanges();
    }

    @Override
    public void markClean() {
        delegate.markClean();
    }

    @Override
    public boolean canRestore() {
        return delegate.canRestore();
    }

    @Override
    public void reset() {
        delegate.reset();
    }

    @Override
    public void saveTo(SharedPreferences settings) {
        String name = "";
        // The helper writes into this editor, and apply() commits all of its changes to the
        // in-memory preferences at once, writing to disk in the background; without apply()
        // nothing is stored.
        SharedPreferences.Editor editor = settings.edit();
        delegate.saveTo(editor, name);
        editor.apply();
    }
}
