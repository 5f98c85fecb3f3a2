package qualatra.observer;

import androidx.lifecycle.LifecycleOwner;

/**
 * The owner whose lifecycle state changed, as StateObserver receives it.
 */
public interface StateOwner extends LifecycleOwner {
}
