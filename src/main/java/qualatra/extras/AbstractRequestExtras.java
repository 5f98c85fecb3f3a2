/*
 * Hands AbstractFuture's set and setException to subclasses under these names, so only the first
 * completion is what get and listeners see.
 */
package qualatra.extras;

/**
 * A future completed once, by a value (addItem) or a failure (addFailure); Guava's AbstractFuture
 * holds the state. Each returns false when the future was already complete.
 */
public abstract class AbstractRequestExtras<V> extends com.google.common.util.concurrent.AbstractFuture<V> {

    protected boolean addItem(V item) {
        return set(item);
    }

    protected boolean addFailure(Throwable failure) {
        return setException(failure);
    }
}
