/*
 * A small holder for a value that may be missing, where null inside stands for absence.
 */
package qualatra.util;

import java.util.NoSuchElementException;

/**
 * A value that may be absent.
 */
public final class Optional2<T> {
    /**
     * One shared empty instance serves every type; the unchecked casts only change its type
     * parameter, since it holds nothing.
     */
    private static final Optional2<?> EMPTY = new Optional2<>(null);
    private final T value;

    private Optional2(T value) {
        this.value = value;
    }

    public static <T> Optional2<T> of(T value) {
        // of refuses null, so use ofNullable when the value may be missing.
        if (value == null) {
            throw new NullPointerException();
        }
        return new Optional2<>(value);
    }

    @SuppressWarnings("unchecked")
    public static <T> Optional2<T> ofNullable(T value) {
        return value == null ? (Optional2<T>) EMPTY : new Optional2<>(value);
    }

    @SuppressWarnings("unchecked")
    public static <T> Optional2<T> empty() {
        return (Optional2<T>) EMPTY;
    }

    public boolean isPresent() {
        return value != null;
    }

    public T get() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }

    /**
     * Gives other when empty, and other may itself be null.
     */
    public T orElse(T other) {
        return value != null ? value : other;
    }
}
