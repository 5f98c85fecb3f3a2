/*
 * Registers a class with an executor and a callback accepting T's supertypes.
 */
package qualatra.listeners;

import java.util.concurrent.Executor;

public interface ListenerRegistry {

    <T> void registerListener(Class<T> clazz, Executor executor, ResultCallback<? super T> callback);
}
