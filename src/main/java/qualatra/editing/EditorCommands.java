/*
 * Static commands that edit an EditText's text in place around its selection: duplicating it or
 * the current line, and changing its case with the default locale. The selection is read as
 * min..max of its two ends, so a selection made backwards behaves the same.
 */
package qualatra.editing;

import android.text.Editable;
import android.widget.EditText;

import java.util.Locale;

/**
 * Text commands of the code editor, applied to the selection.
 */
public class EditorCommands {

    /**
     * Inserts a copy of the selection after it; with no selection, the current line is copied
     * below itself.
     */
    public static void duplicateSelection(EditText editor) {
        Editable text = editor.getText();
        // Both ends are -1 when the editor has no selection, so checking start alone is enough.
        int start = Math.min(editor.getSelectionStart(), editor.getSelectionEnd());
        int end = Math.max(editor.getSelectionStart(), editor.getSelectionEnd());
        if (start < 0) {
            return;
        }
        // With a bare cursor the line is found by scanning: for "ab\ncd" with the cursor at 4,
        // lineStart stops at 3 and lineEnd at 5, and "\ncd" goes in at 5.
        if (start == end) {
            int lineStart = start;
            while (lineStart > 0 && text.charAt(lineStart - 1) != '\n') {
                lineStart--;
            }
            int lineEnd = start;
            while (lineEnd < text.length() && text.charAt(lineEnd) != '\n') {
                lineEnd++;
            }
            text.insert(lineEnd, "\n" + text.subSequence(lineStart, lineEnd));
        } else {
            text.insert(end, text.subSequence(start, end));
            // The copy becomes the selection: for "hello" with 1..3 selected, "el" goes in at 3
            // and the selection becomes 3..5.
            editor.setSelection(end, end + (end - start));
        }
    }

    public static void convertToUpperCase(EditText editor) {
        replaceSelection(editor, true);
    }

    public static void convertToLowerCase(EditText editor) {
        replaceSelection(editor, false);
    }

    private static void replaceSelection(EditText editor, boolean upper) {
        Editable text = editor.getText();
        int start = Math.min(editor.getSelectionStart(), editor.getSelectionEnd());
        int end = Math.max(editor.getSelectionStart(), editor.getSelectionEnd());
        if (start < 0 || start == end) {
            return;
        }
        String part = text.subSequence(start, end).toString();
        text.replace(start, end, upper ? part.toUpperCase(Locale.getDefault()) : part.toLowerCase(Locale.getDefault()));
        editor.setSelection(start, end);
    }
}
