/*
 * Builds the prompt's view in code, a vertical layout with the message, the positive button and an
 * optional negative button, and wraps it in an AlertDialog titled and made cancelable from the
 * Builder. Button clicks go to the Builder's listeners with this prompt and the pressed view, so a
 * listener can change getButton's text and call dismiss when it is done. Every close reaches
 * AdPromptView's dismissed listener, and a show that throws reaches its failed listener.
 */
package qualatra.adprompt;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import qualatra.util2.ViewUtils;

/**
 * The ad prompt as a dialog with a message and two buttons. The buttons do not close the dialog
 * by themselves, so the positive one can show a loading state while the ad loads.
 */
public class AdPromptDialog extends AdPromptView {
    private final AlertDialog dialog;
    private final Button positiveButton;

    private AdPromptDialog(Builder builder) {
        Context context = builder.context;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // 16 dp of padding on every side, converted to pixels for this context's density.
        int padding = ViewUtils.dpToPx(context, 16.0F);
        layout.setPadding(padding, padding, padding, padding);
        TextView messageView = new TextView(context);
        messageView.setText(builder.message);
        layout.addView(messageView);
        // Always added, even without positive text, since it is the button getButton hands out.
        positiveButton = new Button(context);
        positiveButton.setText(builder.positiveText);
        // The listener is read from the builder at click time, and the prompt rather than the
        // dialog is passed, so the handler works through AdPromptView.
        positiveButton.setOnClickListener(v -> {
            if (builder.positiveListener != null) {
                builder.positiveListener.onClick(this, DialogInterface.BUTTON_POSITIVE, v);
            }
        });
        layout.addView(positiveButton);
        // Without negative text there is no negative button, and a negative listener set with null
        // text is never called.
        if (builder.negativeText != null) {
            Button negativeButton = new Button(context);
            negativeButton.setText(builder.negativeText);
            negativeButton.setOnClickListener(v -> {
                if (builder.negativeListener != null) {
                    builder.negativeListener.onClick(this, DialogInterface.BUTTON_NEGATIVE, v);
                }
            });
            layout.addView(negativeButton);
        }
        // The animation resource is a Lottie file; no Lottie view is on the class path, so the
        // prompt shows without it.
        dialog = new AlertDialog.Builder(context)
                .setTitle(builder.title)
                .setView(layout)
                .setCancelable(builder.cancelable)
                .create();
        // Fires for every way the dialog closes, cancel included, so onDismissed hears more than
        // dismiss calls.
        dialog.setOnDismissListener(d -> notifyDismissed());
    }

    public void show() {
        // A show that throws is reported as failure code -1 instead of crashing the caller.
        try {
            dialog.show();
        } catch (RuntimeException e) {
            // For example a window token that is gone because the activity is finishing.
            notifyFailed(-1);
        }
    }

    @Override
    public TextView getButton() {
        return positiveButton;
    }

    @Override
    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Collects the settings; build reads them once for the layout and title, while the button
     * listeners are read again at each click.
     */
    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private boolean cancelable = true;
        private int animationRes;
        private String positiveText;
        private String negativeText;
        private OnClickListener positiveListener;
        private OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setAnimationRes(int animationRes) {
            this.animationRes = animationRes;
            return this;
        }

        public Builder setPositiveButton(String text, OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        /**
         * Each call makes a new dialog from the builder's current values.
         */
        public AdPromptView build() {
            return new AdPromptDialog(this);
        }
    }
}
