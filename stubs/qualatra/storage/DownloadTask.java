// Stand-in for a download from the remote file storage (Firebase Storage), which is not served here.
package qualatra.storage;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * A download that has already ended: completion listeners are called at once, then failure
 * listeners if it failed, success listeners if it did not.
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

    private Exception failure;
    private final DownloadSnapshot snapshot = new DownloadSnapshot();

    DownloadTask(String path, File target) {
        String root = System.getProperty("storage.dir");
        try {
            if (root == null || !new File(root, path).isFile()) {
                throw new IOException("Remote storage is not available: " + path);
            }
            Files.copy(new File(root, path).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            failure = e;
        }
    }

    public DownloadTask addOnCompleteListener(OnCompleteListener<DownloadSnapshot> listener) {
        Task<DownloadSnapshot> task = failure == null ? Tasks.forResult(snapshot) : Tasks.forException(failure);
        listener.onComplete(task);
        return this;
    }

    public DownloadTask addOnFailureListener(OnFailureListener listener) {
        if (failure != null) {
            listener.onFailure(failure);
        }
        return this;
    }

    public DownloadTask addSuccessListener(SuccessListener<DownloadSnapshot> listener) {
        if (failure == null) {
            listener.onSuccess(snapshot);
        }
        return this;
    }
}
