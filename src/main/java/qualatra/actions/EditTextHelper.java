/*
 * Keeps an EditText's text against a clean baseline and a newest-first stack of saved versions.
 * reset, markClean, saveChanges, restore and loadFrom all move the baseline to the text as it
 * stands after them, and hasUnsavedChanges compares against that. saveTo and loadFrom persist only
 * the current text, not the stack.
 */
package qualatra.actions;

import android.content.SharedPreferences;
import android.widget.EditText;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Keeps saved versions of an EditText's text: the last saved or loaded version counts as clean,
 * saving keeps up to a maximum number of versions, and restoring puts the newest one back.
 */
public class EditTextHelper {
    private static final String KEY_TEXT = "edit_text_helper.text";

    private final EditText editText;
    /**
     * Newest first: addFirst pushes, peekFirst reads the newest and removeLast drops the oldest.
     */
    private final Deque<String> saved = new ArrayDeque<>();
    /**
     * The most versions kept, oldest dropped first; 0 keeps none, so saveChanges then only moves
     * the baseline.
     */
    private int maxLines = Integer.MAX_VALUE;
    private String clean = "";

    public EditTextHelper(EditText editText) {
        this.editText = editText;
    }

    private String currentText() {
        return editText.getText().toString();
    }

    public void reset() {
        saved.clear();
        clean = currentText();
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        while (saved.size() > maxLines) {
            saved.removeLast();
        }
    }

    public boolean hasUnsavedChanges() {
        return !currentText().equals(clean);
    }

    public void markClean() {
        clean = currentText();
    }

    public void saveChanges() {
        saved.addFirst(currentText());
        while (saved.size() > maxLines) {
            saved.removeLast();
        }
        markClean();
    }

    public boolean canRestore() {
        // False as well when the newest version already equals the text, since restoring would
        // change nothing.
        return !saved.isEmpty() && !saved.peekFirst().equals(currentText());
    }

    public void restore() {
        String text = saved.peekFirst();
        if (text != null) {
            editText.setText(text);
            editText.setSelection(text.length());
            markClean();
        }
    }

    public void saveTo(SharedPreferences.Editor editor, String name) {
        // The name prefix lets several helpers share one preferences file without their keys
        // colliding.
        editor.putString(name + KEY_TEXT, currentText());
    }

    public void loadFrom(SharedPreferences settings, String name) {
        String text = settings.getString(name + KEY_TEXT, null);
        if (text != null) {
            editText.setText(text);
            editText.setSelection(text.length());
        }
        // Runs even when nothing was stored, so the text as it stands becomes the baseline.
        markClean();
    }
}
