/*
 * Contract for object pools: acquire hands out an instance and release returns one.
 */
package qualatra.util7;

public interface Pool<T> {
    T acquire();

    boolean release(T t);
}
