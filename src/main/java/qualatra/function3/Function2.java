package qualatra.function3;

import kotlin.Function;

/**
 * A function of two parameters
 */
public interface Function2<P1, P2, R> extends Function<R> {
    /**
     * Applies the function
     * @param one the first argument
     * @param two the second argument
     * @return the result
     */
    R invoke(P1 one, P2 two);
}
