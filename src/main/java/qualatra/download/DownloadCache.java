/*
 * Keeps files from a storage service in a local cache directory and hands callers a File for a
 * storage path, downloading it only when no non-empty copy exists yet. loadFileByName turns a name
 * into a child of the storage's reference and passes it to loadFile. loadFile either answers at
 * once from disk or starts the download and answers from the task's listeners. Both listeners are
 * held through WeakReferences, so a listener that has already been collected is skipped rather
 * than called.
 */
package qualatra.download;

import qualatra.storage.CacheStorage;
import qualatra.storage.DownloadTask;
import qualatra.storage.DownloadTask2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.lang.ref.WeakReference;

public class DownloadCache {
    public String tag = "X19fbFJ5V3Fzd0FjX1Jp";
    public final CacheStorage storage;
    public final File cacheDir;

    public DownloadCache(CacheStorage storage2, File cacheDir2) {
        this.storage = storage2;
        this.cacheDir = cacheDir2;
        // Creates the cache directory and any missing parents up front; the boolean result is
        // ignored.
        cacheDir2.mkdirs();
    }

    // Serves the file from the cache directory when present, otherwise downloads it there first.
    public void loadFile(final DownloadTask2 task, final WeakReference<OnFailureListener> reference, final WeakReference<OnSuccessListener<File>> reference2) {
        final File file = new File(this.cacheDir, task.getPath());
        // A zero-length file counts as missing, so an empty file left on disk is downloaded again
        // rather than served.
        if (!file.exists() || file.length() <= 0) {
            // The task path can contain folders, such as "a/b.png", and that folder under cacheDir
            // must exist before the download writes into it.
            file.getParentFile().mkdirs();
            task.download(file).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    e.printStackTrace();
                    // Deleting the partly written file stops a later call from serving it as a
                    // cached copy.
                    file.delete();
                    if (reference != null) {
                        OnFailureListener listener = reference.get();
                        if (listener != null) {
                            listener.onFailure(e);
                        }
                    }
                }
            }).addOnCompleteListener(new OnCompleteListener<DownloadTask.DownloadSnapshot>() {
                @Override
                public void onComplete(Task<DownloadTask.DownloadSnapshot> task) {
                    if (reference2 != null) {
                        OnSuccessListener listener = (OnSuccessListener) reference2.get();
                        if (listener != null) {
                            listener.onSuccess(file);
                        }
                    }
                }
            });
            return;
        }
        // Cached case: the success listener runs synchronously on the calling thread, with no
        // download task involved.
        OnSuccessListener<File> onSuccessListener = null;
        if (reference2 != null) {
            onSuccessListener = reference2.get();
        }
        if (onSuccessListener != null) {
            onSuccessListener.onSuccess(file);
        }
    }

    public void loadFileByName(String str, WeakReference<OnFailureListener> reference, WeakReference<OnSuccessListener<File>> reference2) {
        loadFile(this.storage.getReference().child(str), reference, reference2);
    }
}
