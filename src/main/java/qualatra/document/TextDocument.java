/*
 * Pairs an EditText with a mutable mode string. The text is not stored here but read from the
 * editor on each getText call.
 */
package qualatra.document;

import android.content.Context;
import android.widget.EditText;

/**
 * The text an editor edits, with the language mode it is read in (for example "mathematica").
 */
public class TextDocument {
    private final Context context;
    private final EditText editor;
    /**
     * Empty until setMode is called.
     */
    private String mode = "";

    public TextDocument(Context context, EditText editor) {
        this.context = context;
        this.editor = editor;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public CharSequence getText() {
        return editor.getText();
    }
}
