package qualatra.function3;

import qualatra.function.Continuation;

/**
 * A function of two parameters
 */
public interface Function2<P1, P2, R> extends Continuation<R> {
    /**
     * Applies the function
     * @param one the first argument
     * @param two the second argument
     * @return the result
     */
    R invoke(P1 one, P2 two);
}
