package qualatra.concurrent2;

/**
 * A future completed by set or setException; Guava's AbstractFuture holds the state and listeners.
 * setException is redeclared here so MoreExecutors in this package may call it.
 */
public abstract class BaseFuture<V> extends com.google.common.util.concurrent.AbstractFuture<V> {

    @Override
    protected boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }

    /** Base of futures whose set and setException are opened to callers (SettableFuture). */
    public abstract static class Completable<V> extends BaseFuture<V> {
    }
}
