/*
 * Offers a one-time choice of how percentages are calculated. showIfNeeded() returns false if a
 * stored flag says the dialog was already confirmed. Otherwise it builds an AlertDialog with a
 * tinted icon and two labelled options and passes it to AutoCloseDialogHandler. Tapping an option
 * writes the PercentType to CalculatorSettings at once, while pressing OK records the flag that
 * suppresses later calls.
 */
package qualatra.dialogs;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import qualatra.calc.PercentType;
import qualatra.compat.DrawableLoader;
import androidx.core.graphics.drawable.DrawableCompat;
import qualatra.encoding.ByteString;
import qualatra.popup.AutoCloseDialogHandler;
import qualatra.util2.ViewUtils;
import qualatra.util2.Logger2;
import qualatra.preferences.CalculatorSettings;

import scientific.calculator.app.R;

public class PercentSettingsDialog {
    /**
     * Static entry point; returns true only when the dialog was handed off for display.
     */
    public static boolean showIfNeeded(FragmentActivity context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Shown only once; the flag is stored when the user confirms the dialog.
        if (preferences.getBoolean("PercentSettingsFirstRunDialog.showed", false)) {
            return false;
        }

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
        builder.setTitle(R.string.pref_title_percent_calculation_type);
        // A failure while loading or tinting the icon is caught and logged, and the dialog is
        // still shown without an icon.
        try {
            Drawable dialog_icon = DrawableLoader.getDrawable(context, R.drawable.new_icon);
            if (dialog_icon != null) {
                DrawableCompat.setTint(dialog_icon, ViewUtils.getColorFromAttr(context, android.R.attr.textColorPrimary));
            }
            builder.setIcon(dialog_icon);
        } catch (Exception e) {
            Logger2.errorTaggedException(emptyPayload, e);
        }

        CalculatorSettings settings = CalculatorSettings.newInstance(context);

        // Label order fixes the index mapping used below: index 0 is divide-by-100 and index 1 is
        // multiply-term.
        String[] labels = new String[] {
                context.getString(R.string.percent_calculate_type_div_100),
                context.getString(R.string.percent_calculate_type_multiply_term)
        };

        // The initial check is 0 only for PERCENT_TYPE_DIVIDE_100; any other stored type, for
        // example PERCENT_TYPE_MULTIPLY_TERM, checks item 1.
        builder.setSingleChoiceItems(labels, settings.getPercentType() == PercentType.PERCENT_TYPE_DIVIDE_100 ? 0 : 1, (dialog, which) -> {
            PercentType percentType;
            switch (which) {
                case 0 : percentType = PercentType.PERCENT_TYPE_DIVIDE_100; break;
                case 1 : percentType = PercentType.PERCENT_TYPE_MULTIPLY_TERM; break;
                // An index outside 0 and 1 returns without writing anything.
                default: return;
            }
            // Stored on each tap, before OK is pressed, so the setting changes even if OK is never
            // pressed.
            settings.setPercentType(percentType);
        });
        builder.setPositiveButton(R.string.ok, (dialog, which) -> {
            // Only this handler writes the flag; apply() saves it asynchronously, and then the
            // dialog is cancelled.
            preferences.edit().putBoolean("PercentSettingsFirstRunDialog.showed", true).apply();
            dialog.cancel();
        });
        AutoCloseDialogHandler dialogHandler = new AutoCloseDialogHandler(context);
        dialogHandler.showDialog(builder);
        return true;
    }

    /**
     * Empty ByteString given to Logger2 as the tag when icon loading fails.
     */
    public static final ByteString emptyPayload = new ByteString(new byte[] {});
}
