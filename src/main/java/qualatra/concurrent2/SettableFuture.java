/*
 * Exposes the inherited set and setException of BaseFuture.Completable as public calls, so whoever
 * holds the future can complete it.
 */
package qualatra.concurrent2;

public final class SettableFuture<V> extends BaseFuture.Completable<V> {

    public static <V> SettableFuture<V> create() {
        return new SettableFuture<V>();
    }

    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
