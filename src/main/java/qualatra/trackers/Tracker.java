/*
 * One lock guards the listener set, the current state and the start and stop of tracking.
 * Subclasses report changes through setState, which ignores equal values and posts the rest to the
 * main thread.
 */
package qualatra.trackers;

import android.content.Context;

import qualatra.constraints.ResultCallback;
import qualatra.executor.TaskExecutor;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Tracks one device state (charging, battery, network) for constraint controllers. Tracking starts
 * with the first listener and stops with the last; every change of state is passed to the
 * listeners on the main thread.
 */
public abstract class Tracker<T> {
    protected final Context appContext;
    private final TaskExecutor taskExecutor;
    private final Object lock = new Object();
    /**
     * Iteration follows insertion order, so listeners are notified in the order they were added. A
     * listener added twice counts once.
     */
    private final Set<ResultCallback<T>> listeners = new LinkedHashSet<>();
    private T currentState;

    protected Tracker(Context context, TaskExecutor taskExecutor) {
        // The application context is kept, so a tracker that lives for the whole process does not
        // hold on to an activity.
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    /**
     * The new listener gets the current state at once.
     */
    public void addListener(ResultCallback<T> listener) {
        synchronized (lock) {
            // A duplicate add returns false, so it neither restarts tracking nor repeats the first
            // callback.
            if (listeners.add(listener)) {
                // For the first listener, the state is read fresh before tracking starts, because
                // nothing was tracked while there were no listeners.
                if (listeners.size() == 1) {
                    currentState = getInitialState();
                    startTracking();
                }
                // This call runs synchronously on the caller's thread while the lock is held.
                // Later changes from setState are delivered on the main thread instead.
                listener.onResult(currentState);
            }
        }
    }

    public void removeListener(ResultCallback<T> listener) {
        synchronized (lock) {
            // Removing an unknown listener does nothing. Tracking stops only when the last
            // listener is removed.
            if (listeners.remove(listener) && listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    public void setState(T newState) {
        synchronized (lock) {
            // The check covers both null and equal values, so a repeated broadcast of the same
            // state notifies nobody.
            if (currentState == newState || (currentState != null && currentState.equals(newState))) {
                return;
            }
            currentState = newState;
            // The snapshot is taken under the lock, so listeners added or removed after this point
            // are not part of this round.
            final List<ResultCallback<T>> copy = new ArrayList<>(listeners);
            taskExecutor.getMainThreadExecutor().execute(() -> {
                for (ResultCallback<T> listener : copy) {
                    listener.onResult(currentState);
                }
            });
        }
    }

    public abstract T getInitialState();

    public abstract void startTracking();

    public abstract void stopTracking();
}
