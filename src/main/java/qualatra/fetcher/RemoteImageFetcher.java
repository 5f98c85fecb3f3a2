/*
 * Downloads a file over HTTP on a pool of two background threads shared by every instance. The URL
 * is built from the base and the percent-encoded path parts, and the response body is streamed
 * into the target file while bytes written are reported to progress. Callbacks run on the pool
 * thread. Any exception, including one thrown by onSuccess, deletes the target and goes to
 * onError.
 */
package qualatra.fetcher;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import qualatra.imaging.ImageFetcher;

/**
 * Downloads files over HTTP from a base address, the path parts joined with "/".
 */
public class RemoteImageFetcher implements ImageFetcher {
    /**
     * Shared by all fetchers, so with more than two fetches at once the extra ones wait in the
     * queue.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);
    private final String base;

    public RemoteImageFetcher(String base) {
        // Ensures exactly one slash between the base and the first path part.
        this.base = base.endsWith("/") ? base : base + "/";
    }

    @Override
    public void fetch(List<String> path, File target, Consumer<File> onSuccess, Consumer<Exception> onError, Progress progress) {
        EXECUTOR.execute(() -> {
            try {
                StringBuilder url = new StringBuilder(base);
                for (int i = 0; i < path.size(); i++) {
                    if (i > 0) {
                        url.append('/');
                    }
                    // URLEncoder writes spaces as '+', and a literal '+' in a part was already
                    // encoded as %2B, so this replace only turns spaces into %20. For example,
                    // parts "a b" and "c.png" give base + "a%20b/c.png".
                    url.append(URLEncoder.encode(path.get(i), StandardCharsets.UTF_8.name()).replace("+", "%20"));
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
                try {
                    // Any status outside 200 to 299 fails. For example, 404 / 100 is 4, which
                    // gives an IOException before the file is opened.
                    if (connection.getResponseCode() / 100 != 2) {
                        throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
                    }
                    // This is -1 when the server sends no length, and that -1 is passed to
                    // progress as the total.
                    long total = connection.getContentLengthLong();
                    File parent = target.getParentFile();
                    if (parent != null) {
                        parent.mkdirs();
                    }
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        int n;
                        // read returns -1 at end of stream, which ends the loop.
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                            done += n;
                            if (progress != null) {
                                progress.onProgress(done, total);
                            }
                        }
                    }
                } finally {
                    // The connection is released on success and on failure alike, before onSuccess
                    // runs.
                    connection.disconnect();
                }
                onSuccess.accept(target);
            } catch (Exception e) {
                // Removes any partly written file. Its result is not checked, so a file that was
                // never created is no error.
                target.delete();
                onError.accept(e);
            }
        });
    }
}
