/*
 * Callback with one method that receives a Result of T.
 */
package qualatra.listeners;

public interface ResultCallback<T> {

    void onResult(Result<T> result);
}
