/*
 * Contract for saving, restoring and clearing a text input's state, including to and from
 * SharedPreferences.
 */
package qualatra.actions;

import android.content.SharedPreferences;

// persist ui text input
public interface TextStateStore {
    void saveIfDirty();

    void restoreIfNeeded();

    void loadFrom(SharedPreferences settings);

    boolean hasUnsavedChanges();
    void markClean();
    boolean canRestore();
    void reset();
    void saveTo(SharedPreferences settings);
}
