// Stand-in for a reference into the remote file storage (Firebase Storage), which is not served here.
package qualatra.storage;

import java.io.File;

/**
 * A path in the remote storage. No service is reachable: a download copies the file at this path
 * under the folder that the system property storage.dir names (a folder on this machine standing
 * for the storage), and fails when that is not set or holds no such file.
 */
public class DownloadTask2 {
    private final String path;

    DownloadTask2(String path) {
        this.path = path;
    }

    public DownloadTask2 child(String name) {
        return new DownloadTask2(path.isEmpty() ? name : path + "/" + name);
    }

    public String getPath() {
        return path;
    }

    public DownloadTask download(File target) {
        return new DownloadTask(path, target);
    }

    public DownloadTask downloadTo(File target) {
        return download(target);
    }
}
