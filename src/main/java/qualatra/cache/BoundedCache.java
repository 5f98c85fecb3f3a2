/*
 * Stores only the entry limit passed in, fixed for the object's life.
 */
package qualatra.cache;

/**
 * A cache holding at most maxSize entries.
 */
public class BoundedCache<T> {
    private final int maxSize;

    public BoundedCache(int maxSize) {
        this.maxSize = maxSize;
    }
}
