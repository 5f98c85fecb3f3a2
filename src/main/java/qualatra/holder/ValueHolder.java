/*
 * Wraps one value so a lambda can replace a captured value; it is null after the no-argument
 * constructor, and get and set are not synchronized.
 */
package qualatra.holder;

/**
 * A mutable reference that lambdas can share; empty until set.
 */
public class ValueHolder<T> {
    private T value;

    public ValueHolder() {
    }

    public ValueHolder(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        this.value = value;
    }
}
