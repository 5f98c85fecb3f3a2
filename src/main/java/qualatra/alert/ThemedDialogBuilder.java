/*
 * Extends AlertDialog.Builder with setters that take string resource ids and return this class
 * rather than the base builder, so a chain keeps access to the other setters here. The
 * one-argument constructor gives the dialog the context theme's default alert dialog style.
 */
package qualatra.alert;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Builds an alert dialog in the alert dialog style of the context's theme.
 */
public class ThemedDialogBuilder extends AlertDialog.Builder {

    public ThemedDialogBuilder(Context context) {
        super(context);
    }

    public ThemedDialogBuilder setTitleRes(int titleRes) {
        setTitle(titleRes);
        return this;
    }

    public ThemedDialogBuilder setMessageRes(int messageRes) {
        setMessage(messageRes);
        return this;
    }

    public ThemedDialogBuilder setPositive(int textRes, DialogInterface.OnClickListener listener) {
        setPositiveButton(textRes, listener);
        return this;
    }

    public ThemedDialogBuilder setNegative(int textRes, DialogInterface.OnClickListener listener) {
        setNegativeButton(textRes, listener);
        return this;
    }
}
