// Stand-in for the remote file storage service (Firebase Storage), which is not served here.
package qualatra.storage;

/**
 * Entry point of the remote storage. No service is reachable: downloads copy files from the folder
 * that the system property storage.dir names, and fail without it.
 */
public class CacheStorage {
    private static final CacheStorage INSTANCE = new CacheStorage();

    public static CacheStorage getInstance() {
        return INSTANCE;
    }

    public DownloadTask2 getReference() {
        return new DownloadTask2("");
    }

    public DownloadTask2 getRoot() {
        return getReference();
    }
}
