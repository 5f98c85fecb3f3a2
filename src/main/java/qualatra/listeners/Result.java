/*
 * Immutable holder: the value is fixed at construction and may be null.
 */
package qualatra.listeners;

/**
 * A result delivered to a ResultCallback, wrapping a value of type T.
 */
public class Result<T> {
    private final T value;

    public Result(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}
