/*
 * Single-method callback that receives one result of the generic type T.
 */
package qualatra.constraints;

public interface ResultCallback<T> {
    void onResult(T result);
}
