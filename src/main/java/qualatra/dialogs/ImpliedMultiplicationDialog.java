/*
 * Offers a one-time single-choice dialog about implied multiplication. show() checks a stored
 * preference flag, then builds an AlertDialog with a tinted icon and two choices. The initial
 * choice comes from CalculatorSettings, and the dialog is handed to AutoCloseDialogHandler for
 * display. The OK button writes the flag, so later calls return false without building anything.
 */
package qualatra.dialogs;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;

import androidx.preference.PreferenceManager;

import qualatra.compat.DrawableLoader;
import androidx.core.graphics.drawable.DrawableCompat;
import qualatra.encoding.ByteString;
import qualatra.popup.AutoCloseDialogHandler;
import qualatra.util2.ViewUtils;
import qualatra.util2.Logger2;
import qualatra.preferences.CalculatorSettings;

import scientific.calculator.app.R;

public class ImpliedMultiplicationDialog {
    /**
     * Activity used for the default SharedPreferences, the dialog builder, the icon lookup,
     * CalculatorSettings and the display handler.
     */
    public androidx.appcompat.app.AppCompatActivity context;
    public String summary = "";

    public ImpliedMultiplicationDialog(androidx.appcompat.app.AppCompatActivity context) {
        this.context = context;
    }

    /**
     * Returns true when the dialog was handed off for display and false when it was skipped.
     */
    public boolean show() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Shown only once; the flag is stored when the user confirms the dialog.
        if (preferences.getBoolean("ImpliedMultiplicationSelectionDialogBuilder2.showed", false) || Logger2.isInfoEnabled()) {
            // Also skipped whenever Logger2.isInfoEnabled() returns true, whatever the stored flag
            // holds.
            return false;
        }

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
        builder.setTitle(R.string.pref_title_implied_multiplication);
        // Icon loading and tinting sit in a try block, so a failure there is logged and the dialog
        // is still shown, only without an icon.
        try {
            Drawable dialog_icon = DrawableLoader.getDrawable(context, R.drawable.new_icon);
            if (dialog_icon != null) {
                // Tinted with the theme's textColorPrimary so the icon follows the current text
                // color; a null drawable skips tinting but still reaches setIcon.
                DrawableCompat.setTint(dialog_icon, ViewUtils.getColorFromAttr(context, android.R.attr.textColorPrimary));
            }
            builder.setIcon(dialog_icon);
        } catch (Exception e) {
            // emptyPayload is passed as the tag argument of the error log.
            Logger2.errorTaggedException(emptyPayload, e);
        }

        CalculatorSettings settings = CalculatorSettings.newInstance(context);

        // The checked item starts at index 1 when isStrictMode() is true and at index 0 otherwise.
        builder.setSingleChoiceItems(new String[]{"", ""}, settings.isStrictMode() ? 1 : 0, (dialog, which) -> {
            boolean inStrictMode;
            switch (which) {
                case 0 : inStrictMode = false; break;
                case 1 : inStrictMode = true; break;
                // Any index other than 0 or 1 returns early and leaves the setting untouched.
                default: return;
            }
            settings.setAutoSave(inStrictMode);
        });
        builder.setPositiveButton(R.string.ok, (dialog, which) -> {
            // apply() writes the flag asynchronously; the flag is set only from this OK handler,
            // so choosing an item without pressing OK leaves it unset.
            preferences.edit().putBoolean("ImpliedMultiplicationSelectionDialogBuilder2.showed", true).apply();
            dialog.cancel();
        });
        AutoCloseDialogHandler dialogHandler = new AutoCloseDialogHandler(context);
        dialogHandler.showDialog(builder);
        return true;
    }

    /**
     * Shared empty ByteString handed to Logger2 when icon loading fails.
     */
    public static final ByteString emptyPayload = new ByteString(new byte[] {});
}
