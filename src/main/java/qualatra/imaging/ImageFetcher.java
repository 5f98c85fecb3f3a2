/*
 * Fetches a remote file, identified by a list of path segments, into a given local file. The
 * result goes to one of two consumers, with optional progress reports along the way.
 */
package qualatra.imaging;

import java.io.File;
import java.util.List;
import java.util.function.Consumer;

/**
 * Fetches a remote file, named by its path parts, into a local file. The callbacks run on the
 * fetching thread.
 */
public interface ImageFetcher {

    interface Progress {
        void onProgress(long downloaded, long total);
    }

    /**
     * progress may be null.
     */
    void fetch(List<String> path, File target, Consumer<File> onSuccess, Consumer<Exception> onError, Progress progress);

    /**
     * Passes the same arguments unchanged to fetch, so an implementation only has to write fetch.
     */
    default void download(List<String> path, File target, Consumer<File> onSuccess, Consumer<Exception> onError, Progress progress) {
        fetch(path, target, onSuccess, onError, progress);
    }
}
