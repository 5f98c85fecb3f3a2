/*
 * Adjusts a DialogFragment's dialog window in two stages. Before showing, it sets a window flag
 * and copies the host activity's system UI visibility onto the dialog. A show listener then clears
 * that flag and pushes the window's attributes through the activity's window manager. The fragment
 * bases call it from onViewCreated, once the dialog exists but before it is shown.
 */
package qualatra.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.math.RoundingMode;

public class DialogWindowHelper {

    protected String name = "X19fdmJiTkNDUlRzaV9yYQ==";

    private RoundingMode mode;

    public StackOverflowError getOverflowInfo() {
        return null;
    }

    /**
     * Does nothing when the fragment has no dialog or the dialog has no window. With no activity,
     * the flag is still set and later cleared, but system UI visibility is not copied and no
     * layout update is made.
     */
    public static void applyDialogWindowFlags(final DialogFragment fragment) {
        final Dialog dialog = fragment.getDialog();
        final FragmentActivity activity = fragment.getActivity();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Not focusable until shown, with the activity's system UI visibility copied over.
                window.setFlags(8, 8);
                if (activity != null && activity.getWindow() != null) {
                    window.getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());
                }
            }
            // This replaces any show listener set earlier on the same dialog.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.clearFlags(8);
                        if (activity != null) {
                            WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
                            if (windowManager != null) {
                                try {
                                    windowManager.updateViewLayout(window.getDecorView(), window.getAttributes());
                                } catch (Exception ex) {
                                    // A failed layout update is printed and swallowed, so the show
                                    // callback returns normally and the dialog stays shown.
                                    ex.printStackTrace();
                                }
                            }
                        }
                    }
                }
            });
        }
    }
}
