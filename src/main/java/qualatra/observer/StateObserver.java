/*
 * Turns every lifecycle event into one onStateChanged(StateOwner) call and drops the event; a
 * source that is not a StateOwner is wrapped in a lambda that forwards getLifecycle to it.
 */
package qualatra.observer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A lifecycle observer told of every state change of the owner it is added to, whatever the
 * event.
 */
public interface StateObserver extends LifecycleEventObserver {

    void onStateChanged(StateOwner owner);

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        onStateChanged(source instanceof StateOwner ? (StateOwner) source : source::getLifecycle);
    }
}
