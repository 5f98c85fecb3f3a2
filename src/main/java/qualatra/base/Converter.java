package qualatra.base;

/**
 * Represents a functor (or function pointer) that takes input type {@code I} (via {@link #convert(Object)})
 * and returns a result of type {@code R}.
 *
 * @param <I> The type of input for the converter function
 * @param <R> The return type of the converter function
 */
public interface Converter<I, R> {

    /**
     * Function which transforms input with type {@code I} into output with type {@code R}.
     *
     * @param item Input value for transformation.
     * @return New output of type {@code R}
     */
    R convert(I item);

}
