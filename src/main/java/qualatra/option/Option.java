package qualatra.option;

import qualatra.format.ValueFormatter;

import java.io.Serializable;
import java.util.Objects;

/**
 * Container object which may or may not contain a value.
 *
 * @param <T> the type of the value
 */
public interface Option<T> extends Serializable {

    /**
     * @param value value to wrap
     * @param <T>   type of the value held
     * @return an Option containing the given value.
     */
    static <T> Option<T> of(final T value) {
        // Null is wrapped too, giving a defined Some(null); use ofNullable to map null to None.
        return new Some<>(value);
    }
    /**
     * @param <T> type of the value potentially held
     * @return a {@link NoneOption} Option.
     */
    @SuppressWarnings("unchecked")
    static <T> Option<T> none() {
        // The same instance is returned for every T.
        return NoneOption.NONE;
    }

    /**
     * @return the value, or throws an {@link IllegalStateException} if {@link #isDefined() None is set}.
     */
    T get();

    /**
     * @return true if a {@link NoneOption} is not set.
     */
    boolean isDefined();

    /**
     * Some encapsulates a value (which may be null).
     *
     * @param <T> type of possible value.
     */
    class Some<T> implements Option<T> {
        public final T value;
        public Some(final T value) {
            this.value = value;
        }
        @Override
        @Deprecated
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Option)) {
                return false;
            }
            final Option<?> some = (Option<?>) o;
            // Any defined Option with an equal value matches, not only Some; None never matches,
            // even when this value is null.
            return some.isDefined() && Objects.equals(value, some.get());
        }

        @Override
        public T get() {
            return value;
        }

        @Override
        @Deprecated
        public int hashCode() {
            // Null maps to Integer.MIN_VALUE; equal Somes still hash alike because equals pairs
            // null only with null.
            return value == null ? Integer.MIN_VALUE : value.hashCode();
        }

        @Override
        public boolean isDefined() {
            return true;
        }

        @Override
        public String toString() {
            return "Some(" + ValueFormatter.format(value) + ')';
        }
    }

    static <T> Option<T> ofNullable(final T value) {
        // A None passed in as the value gives NONE itself, so ofNullable never produces
        // Some(None).
        if (value == null || NoneOption.NONE.equals(value)) {
            return none();
        }
        return of(value);
    }
}
