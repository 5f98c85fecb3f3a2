/*
 * Fixed-capacity pool used as a stack: release pushes at index size and acquire pops the last
 * entry, so the most recently released object comes back first. It has no locking of its own.
 */
package qualatra.util7;

public class SimplePool<T> implements Pool<T> {
    public final Object[] items;
    public int size;

    public SimplePool(int maxPoolSize) {
        // A capacity of zero or less is rejected, so the array always has room for at least one
        // entry.
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.items = new Object[maxPoolSize];
    }

    @Override
    public boolean release(T t1) {
        // Identity comparison rejects an object already pooled, checking each pooled entry in
        // turn.
        if (isInPool(t1)) {
            throw new IllegalStateException("Already in the pool!");
        }
        int i = this.size;
        Object[] objArr = this.items;
        // When the pool is full it returns false and keeps no reference to the object.
        if (i >= objArr.length) {
            return false;
        }
        objArr[i] = t1;
        this.size = i + 1;
        return true;
    }

    @Override
    public T acquire() {
        int i = this.size;
        // An empty pool returns null, so callers must create a new instance themselves.
        if (i <= 0) {
            return null;
        }
        int lastPooledIndex = i - 1;
        T instance = (T) this.items[lastPooledIndex];
        // Clears the slot so the pool no longer holds a reference to the object it handed out.
        this.items[lastPooledIndex] = null;
        this.size = i - 1;
        return instance;
    }

    public final boolean isInPool(T instance) {
        for (int i = 0; i < this.size; i++) {
            if (this.items[i] == instance) {
                return true;
            }
        }
        return false;
    }
}
