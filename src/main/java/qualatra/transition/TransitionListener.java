/*
 * Adapts a lifecycle observer to five named callbacks. onStateChanged sends each lifecycle event
 * to one of them, so an implementer registers the object as an observer and only fills in the
 * named methods.
 */
package qualatra.transition;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle events of an owner under the names its hosts use: start, repeat (resume), pause,
 * cancel (stop) and end (destroy).
 */
public interface TransitionListener extends LifecycleEventObserver {

    void onStart(LifecycleOwner owner);

    void onRepeat(LifecycleOwner owner);

    void onPause(LifecycleOwner owner);

    void onCancel(LifecycleOwner owner);

    void onEnd(LifecycleOwner owner);

    @Override
    default void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (event) {
            case ON_START:
                onStart(owner);
                break;
            case ON_RESUME:
                onRepeat(owner);
                break;
            case ON_PAUSE:
                onPause(owner);
                break;
            case ON_STOP:
                onCancel(owner);
                break;
            case ON_DESTROY:
                onEnd(owner);
                break;
            // ON_CREATE and ON_ANY have no callback and are ignored.
            default:
                break;
        }
    }
}
