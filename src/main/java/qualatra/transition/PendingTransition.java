package qualatra.transition;

import android.view.ViewGroup;

/**
 * Holds an action for a ViewGroup host. The current instance for a host is kept
 * as a tag on that host.
 */
public class PendingTransition {

    /**
     * Action executed by {@link #run()}.
     */
    public Runnable runnable;

    /**
     * Host whose tag is checked to see whether this is still its current instance.
     */
    public ViewGroup host;

    /**
     * Fetching a pending transition from a ViewGroup host.
     */
    public static PendingTransition getPending(ViewGroup host) {
        return (PendingTransition) host.getTag(androidx.transition.R.id.transition_current_scene);
    }

    /**
     * Putting a pending transition on the ViewGroup host.
     */
    public static void setPending(ViewGroup host, PendingTransition pendingTransition) {
        host.setTag(androidx.transition.R.id.transition_current_scene, pendingTransition);
    }

    /**
     * Runs the runnable only while this is still the host's current pending transition.
     */
    public void run() {
        // host must be non-null, since its tag is read here.
        PendingTransition exitingTransition = PendingTransition.getPending(host);
        // Identity check: if another instance has been tagged on the host since this one, this one
        // is stale and does nothing. A null runnable is also skipped.
        if (exitingTransition == this && runnable != null) {
            runnable.run();
        }
    }
}
