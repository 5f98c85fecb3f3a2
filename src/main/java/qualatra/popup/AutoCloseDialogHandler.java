/*
 * Shows alert dialogs for a FragmentActivity host and closes them through the host's lifecycle.
 * showDialog checks the host's state and any ShowGuard veto, then attachDialog shows the dialog,
 * keeps only a weak reference to it, and registers the inherited listener on the host lifecycle.
 * onPause dismisses the remembered dialog and unregisters the listener. onEnd does the same only
 * after setDismissPending(true). The OK button that showMessage installs, and any other dismissal
 * of the dialog, also unregister the listener.
 */
package qualatra.popup;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import qualatra.transition2.TransitionHost;
import qualatra.ui.ShowGuard;

import java.io.FileWriter;
import java.lang.ref.WeakReference;

/**
 * Automatically closes a dialog when its activity is paused.
 *
 */
public class AutoCloseDialogHandler extends TransitionHost implements DialogInterface.OnClickListener {
    private static final String TAG = "AutoClosableDialogHandl";
    private FragmentActivity host;
    /**
     * This flag is read only by onEnd.
     */
    private boolean dismissPending = false;
    /**
     * A weak reference does not keep a closed dialog reachable; after collection, get() returns
     * null and onPause does nothing.
     */
    private WeakReference<Dialog> dialogRef;
    private FileWriter writer;
    protected String label = "X19fcGpyeFlsQUVRaktC";
    public String hint = "X19fc3lKYXhibFBo";
    private String code = "X19fTHlnQkdu";

    public AutoCloseDialogHandler(FragmentActivity host) {
        this.host = host;
    }

    /** Dismisses the dialog and stops observing the host lifecycle. */
    private void dismissDialog(DialogInterface dialog) {
        // The observer is removed before dismissing. The dismiss listener set in attachDialog
        // removes it again, which does nothing the second time.
        host.getLifecycle().removeObserver(listener);
        if (dialog != null)
            dialog.dismiss();
    }

    /**
     * Runs however the dialog closes, such as a button, back or outside touch, so the observer
     * never outlives the dialog.
     */
    private void onDialogDismissed(DialogInterface dialog) {
        host.getLifecycle().removeObserver(listener);
    }

    @Override
    public void onEnd() {
        // Without the pending flag, the end of a transition leaves the dialog open.
        if (dismissPending) {
            onPause();
        }
    }

    @Override
    public void onPause() {
        // dialogRef is null until a dialog has been attached.
        if (dialogRef != null) {
            Dialog dialog = dialogRef.get();
            if (dialog != null) {
                dismissDialog(dialog);
            }
        }
    }

    public void setDismissPending(boolean dismissPending) {
        this.dismissPending = dismissPending;
    }

    /** Displays the dialog if the host is in the right state. */
    public AlertDialog showDialog(AlertDialog.Builder builder) {
        // Returns null before the host reaches CREATED, so callers must handle a null dialog.
        if (!host.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            return null;
        }
        // A host that implements ShowGuard can veto showing; the result is also null then.
        if (host instanceof ShowGuard) {
            if (!((ShowGuard)host).canShow()) {
                return null;
            }
        }
        AlertDialog dialog = builder.create();

        attachDialog(dialog);

        return dialog;
    }

    public void attachDialog(Dialog dialog) {
        dialogRef = new WeakReference<>(dialog);

        // The window is made not focusable while it is shown and the host's system UI visibility
        // is copied onto it. Clearing the flag afterwards lets the dialog take input again.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }

        dialog.show();

        if (dialog.getWindow() != null) {
            dialog.getWindow().getDecorView().setSystemUiVisibility(host.getWindow().getDecorView().getSystemUiVisibility());
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }

        // Removing before adding keeps a single registration when several dialogs are attached in
        // turn.
        host.getLifecycle().removeObserver(listener);
        host.getLifecycle().addObserver(listener);

        // This replaces any dismiss listener already set on the dialog.
        dialog.setOnDismissListener(closed -> {
            onDialogDismissed(closed);
        });
    }

    /**
     * Uses this handler as the OK listener. The result of showDialog is ignored, so nothing
     * appears when the host is not ready or its guard refuses.
     */
    public void showMessage(CharSequence title, CharSequence message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(host);

        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, this);

        showDialog(builder);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any button routed here dismisses the dialog and drops the lifecycle observer.
        dismissDialog(dialog);
    }
}
