/*
 * Holds one dismissed and one failed listener, each replaced by its setter. Subclasses call
 * notifyDismissed and notifyFailed, which wrap the event in an AdEvent named "dismissed" with code
 * 0 or "failed" with the given code. With no listener set the event is dropped.
 */
package qualatra.adprompt;

import android.widget.TextView;

import qualatra.callbacks.AdEvent;

import java.util.function.Consumer;

/**
 * A prompt that offers to watch an ad. Listeners hear when it is dismissed and when it fails.
 */
public abstract class AdPromptView {
    private Consumer<AdEvent> onDismissed;
    private Consumer<AdEvent> onFailed;

    public interface OnClickListener {
        void onClick(AdPromptView prompt, int which, android.view.View view);
    }

    public void setOnDismissed(Consumer<AdEvent> listener) {
        onDismissed = listener;
    }

    public void setOnFailed(Consumer<AdEvent> listener) {
        onFailed = listener;
    }

    protected void notifyDismissed() {
        if (onDismissed != null) {
            onDismissed.accept(new AdEvent("dismissed", 0));
        }
    }

    protected void notifyFailed(int code) {
        if (onFailed != null) {
            onFailed.accept(new AdEvent("failed", code));
        }
    }

    /**
     * The button that starts the ad.
     */
    public abstract TextView getButton();

    public abstract void dismiss();
}
