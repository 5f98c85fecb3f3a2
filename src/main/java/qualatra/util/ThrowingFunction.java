/*
 * Single-method function type, taking a T and returning an R.
 */
package qualatra.util;

@FunctionalInterface
public interface ThrowingFunction<T,R, E extends Throwable> {

    R apply(T brun);
}
