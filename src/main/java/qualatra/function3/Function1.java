package qualatra.function3;

import kotlin.Function;

/**
 * A function of one parameter
 */
public interface Function1<P1, R> extends Function<R> {
    /**
     * Applies the function
     * @param one the first argument
     * @return the result
     */
    R invoke(P1 one);
}
