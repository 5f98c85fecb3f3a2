/*
 * Shows a one-off instruction dialog and keeps, in the default shared preferences, a flag for
 * whether it should appear again. show() inflates the dialog and wires its switch to
 * onInstructionToggle, which writes that flag, and its done view to dismissDialog.
 * shouldShowInstruction reads the flag back, so a caller can decide whether to call show().
 */
package qualatra.dialogs3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import qualatra.popup.AutoCloseDialogHandler;
import qualatra.util2.Logger2;
import qualatra.annotations.Marker;

import scientific.calculator.app.R;

@Marker
public class InstructionDialogHelper {

    public static void onInstructionToggle(CompoundButton button, boolean isChecked) {
        // Stores the inverse of the switch: checking it writes false, so shouldShowInstruction
        // then returns false. The key must match the one read there.
        PreferenceManager.getDefaultSharedPreferences(button.getContext()).edit().putBoolean("Ti84SolveInstructionDialogBuilder" + ".showed", !isChecked).apply();
    }

    public static void dismissDialog(AlertDialog dialog, View view) {
        if(dialog != null) {
            dialog.dismiss();
        }
    }

    public static boolean shouldShowInstruction(Context context) {
        // Defaults to true when the key was never written, so a first run shows the dialog. It
        // returns false whenever Logger2.isInfoEnabled() is true, whatever the stored flag.
        return PreferenceManager.getDefaultSharedPreferences(context)
            .getBoolean("Ti84SolveInstructionDialogBuilder" + ".showed", true) && !Logger2.isInfoEnabled();
    }



    public static void show(final AppCompatActivity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View instructionView = LayoutInflater.from(activity)
            .inflate(R.layout.ugphepvravrrtdthabtekraejhoqxunmyckaguymcdiiwfmagibsn, null);

        CompoundButton showInstructionSwitch = instructionView.findViewById(R.id.lxume_nqsjxokkmuziyricvntmsvjj);
        // Reset to unchecked before the listener is attached, so this call writes no preference.
        showInstructionSwitch.setChecked(false);
        showInstructionSwitch.setOnCheckedChangeListener((button, isChecked) -> onInstructionToggle(button, isChecked));
        builder.setView(instructionView);
        // The returned dialog is captured by the done handler below; dismissDialog ignores a null
        // dialog.
        final AlertDialog dialog = new AutoCloseDialogHandler(activity).showDialog(builder);
        View doneView = instructionView.findViewById(R.id.fthsqzxmtshcpdrsc_jjacxmkzlbdu);
        doneView.setOnClickListener(view -> dismissDialog(dialog, view));
    }
}
