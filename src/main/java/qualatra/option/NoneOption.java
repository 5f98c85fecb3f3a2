package qualatra.option;

/**
 * A null value, encapsulated in {@link #NONE}, signifying a missing/non-existent value.
 *
 * @param <T> the type of the missing value.
 */
public final class NoneOption<T> implements Option<T> {
    /**
     * One shared raw instance, so none() can return it for any T through an unchecked cast.
     */
    public static final Option NONE = new NoneOption();

    @Override
    @Deprecated
    public boolean equals(final Object other) {
        // Every NoneOption equals every other, so another instance still compares equal to NONE.
        return other instanceof NoneOption;
    }

    @Override
    public T get() {
        // None holds no value; check isDefined before calling get.
        throw new IllegalStateException("Called get on None");
    }

    @Override
    @Deprecated
    public int hashCode() {
        // A constant hash, matching equals, which treats all None instances alike.
        return 0;
    }

    @Override
    public boolean isDefined() {
        return false;
    }

    @Override
    public String toString() {
        return "None";
    }
}
