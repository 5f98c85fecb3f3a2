package qualatra.function3;

import kotlin.Function;

/**
 * A function of three parameters
 */
public interface Function3<P1, P2, P3, R> extends Function<R> {
    /**
     * Applies the function
     * @param one the first argument
     * @param two the second argument
     * @param three the third argument
     * @return the result
     */
    R apply(P1 one, P2 two, P3 three);
}
