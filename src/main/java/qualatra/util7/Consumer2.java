/*
 * Callback that receives one value of type T and returns nothing.
 */
package qualatra.util7;

public interface Consumer2<T> {
    void accept(T t);
}
