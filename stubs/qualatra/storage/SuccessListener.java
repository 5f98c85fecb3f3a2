// Stand-in for the success callback of the remote file storage (Firebase Storage), which is not served here.
package qualatra.storage;

public interface SuccessListener<T> {
    void onSuccess(T result);
}
