/*
 * Builds themed alert dialogs. setShowInfo sets the title, the message and an OK button, then
 * shows the dialog and returns it.
 */
package qualatra.popup;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import qualatra.alert.ThemedDialogBuilder;

/**
 * Builds and shows the app's information dialogs.
 */
public class DialogBuilder extends ThemedDialogBuilder {

    public DialogBuilder(Context context) {
        super(context);
    }

    /**
     * Shows a dialog with the title, the message and an OK button.
     */
    public AlertDialog setShowInfo(CharSequence title, CharSequence message) {
        setTitle(title);
        setMessage(message);
        // A null listener means OK only closes the dialog.
        setPositiveButton(android.R.string.ok, null);
        return show();
    }
}
