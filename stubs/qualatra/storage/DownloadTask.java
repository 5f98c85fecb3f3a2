// Stand-in for a download from the remote file storage (Firebase Storage), which is not served here.
package qualatra.storage;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

/**
 * A download that has already failed: completion and failure listeners are called at once,
 * success listeners never.
 */
public class DownloadTask {

    /**
     * What a finished download reports.
     */
    public static class DownloadSnapshot {
        public long getBytesTransferred() {
            return 0;
        }
    }

    private final Exception failure;

    DownloadTask(String path) {
        this.failure = new IOException("Remote storage is not available: " + path);
    }

    public DownloadTask addOnCompleteListener(OnCompleteListener<DownloadSnapshot> listener) {
        Task<DownloadSnapshot> task = Tasks.forException(failure);
        listener.onComplete(task);
        return this;
    }

    public DownloadTask addOnFailureListener(OnFailureListener listener) {
        listener.onFailure(failure);
        return this;
    }

    public DownloadTask addSuccessListener(SuccessListener<DownloadSnapshot> listener) {
        return this;
    }
}
