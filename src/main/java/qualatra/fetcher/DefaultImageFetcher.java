/*
 * Fetches through the CacheStorage reference tree. Each path part selects a child reference in
 * order, the target's parent folders are created, and the download then reports either the target
 * file to onSuccess or the exception to onError.
 */
package qualatra.fetcher;

import java.io.File;
import java.util.List;
import java.util.function.Consumer;

import qualatra.imaging.ImageFetcher;
import qualatra.storage.CacheStorage;
import qualatra.storage.DownloadTask2;

/**
 * Fetches files from the app's remote file storage.
 */
public class DefaultImageFetcher implements ImageFetcher {

    @Override
    public void fetch(List<String> path, File target, Consumer<File> onSuccess, Consumer<Exception> onError, Progress progress) {
        DownloadTask2 reference = CacheStorage.getInstance().getReference();
        for (String part : path) {
            // An empty path leaves the root reference, which is then downloaded.
            reference = reference.child(part);
        }
        File parent = target.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        reference.downloadTo(target)
                .addOnFailureListener(onError::accept)
                .addSuccessListener(snapshot -> onSuccess.accept(target));
    }
}
