/*
 * Single-method supplier type whose get takes nothing and returns a T.
 */
package qualatra.util;

@FunctionalInterface
public interface ThrowingSupplier<T, E extends Throwable> {
    T get();
}
