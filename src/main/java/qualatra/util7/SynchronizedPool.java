/*
 * SimplePool whose acquire and release each run while holding one private-purpose lock object, so
 * concurrent callers cannot corrupt size or the items array.
 */
package qualatra.util7;

public class SynchronizedPool<T> extends SimplePool<T> {
    public final Object lock;

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
        this.lock = new Object();
    }

    @Override
    public boolean release(T instance) {
        boolean zRelease;
        synchronized (this.lock) {
            // The duplicate check and the push happen under one lock, so two threads cannot both
            // pass the check for the same object.
            zRelease = super.release(instance);
        }
        return zRelease;
    }

    @Override
    public T acquire() {
        T tAcquire;
        synchronized (this.lock) {
            tAcquire = (T) super.acquire();
        }
        return tAcquire;
    }
}
