/*
 * Resolves a font name to a Typeface by trying, in order, the fonts/ asset folder, the
 * fonts_premium/ asset folder, the bare asset path and a file of that name under the app's
 * files/fonts folder. loadTypeface falls back to Typeface.MONOSPACE when all fail, while
 * loadTypefaceAsync hands the name to downloadFont, which fetches it from remote storage into that
 * same folder so later lookups find it. Every created typeface is kept in one static map shared by
 * both paths, and downloads run on a fixed pool of four threads.
 */
package qualatra.fonts2;

import android.content.Context;
import android.graphics.Typeface;

import qualatra.storage.CacheStorage;
import qualatra.storage.DownloadTask;
import qualatra.storage.DownloadTask2;
import qualatra.storage.SuccessListener;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Loads typefaces from the assets, the downloaded files or remote storage and caches them.
 */
public class FontLoader {

    protected UnknownError loadError;
    public String tag = "X19fUld4QkJMc0U=";
    private String name;
    public String label = "X19fVG1ReHhBa20=";
    private static final String premiumFontsDir = "fonts_premium/";
    private static final String internalFontsDir = "fonts/";
    private static final String fontsDir = "fonts/";
    /**
     * Asset entries are keyed by asset path, such as fonts/Sans.ttf, and file entries by bare file
     * name, such as Sans.ttf; so after a download the bare-path asset attempt finds the file's
     * typeface under the same key.
     */
    private static final HashMap<String, Typeface> typefaceCache = new HashMap<>();

    private static String[] cachedNames;
    private static ExecutorService executor = Executors.newFixedThreadPool(4);

    public static Typeface loadFromFile(File f) throws IOException {
        return loadFromFileCached(f);
    }

    private static Typeface loadAsset(Context ctx, String font) throws IOException {
        // monospace never reaches the map; the platform constant is returned directly.
        if (font.equalsIgnoreCase("monospace")) {
            return Typeface.MONOSPACE;
        }

        // because we cache - and for safety - synchronize creation
        synchronized (typefaceCache) {
            if (!typefaceCache.containsKey(font)) {
                try {
                    // A failed creation stores nothing, so the same path is tried again on every
                    // later call.
                    typefaceCache.put(font, Typeface.createFromAsset(ctx.getAssets(), font));
                } catch (Exception ex) {
                    throw new IOException("Could not get typeface '" + font + "' because " + ex.getMessage());
                }
            }

            return typefaceCache.get(font);
        }
    }

    public static synchronized Typeface loadTypeface(Context ctx, String font) {
        // null, empty and monospace names skip all sources and get Typeface.MONOSPACE.
        if (font != null && !font.isEmpty() && !font.equalsIgnoreCase("monospace")) {
            try {
                return loadAsset(ctx, internalFontsDir + font);
            } catch (Exception ex) {
                // ignore, try next
            }
            try {
                return loadAsset(ctx, premiumFontsDir + font);
            } catch (Exception ex) {
                // ignore, try next
            }
            try {
                return loadAsset(ctx, font);
            } catch (Exception ex) {
                // try the download cache
            }

            try {
                File cacheDir = new File(ctx.getFilesDir(), fontsDir);
                File cached = new File(cacheDir, font);
                // Only a non-empty file counts, so an empty file at this path is passed over.
                if (cached.exists() && cached.length() > 0) {
                    return loadFromFileCached(cached);
                }
            } catch (Exception ex) {
                // ignore
            }
        }

        return Typeface.MONOSPACE;
    }

    /**
     * Holds the class lock like loadTypeface, so a local hit invokes the callback synchronously on
     * the calling thread before returning; only the download branch delivers the result later.
     */
    public static synchronized void loadTypefaceAsync(Context ctx, String font, TypefaceCallback callback) {
        if (font != null && !font.isEmpty() && !font.equalsIgnoreCase("monospace")) {
            try {
                // Attempt to load from fonts/ directory
                callback.onLoaded(loadAsset(ctx, internalFontsDir + font));
                return;
            } catch (Exception ex) {
                // ignore, try next
            }
            try {
                // Attempt to load from fonts_premium/ directory
                callback.onLoaded(loadAsset(ctx, premiumFontsDir + font));
                return;
            } catch (Exception ex) {
                // ignore, try next
            }
            try {
                // Attempt to load from assets directly
                callback.onLoaded(loadAsset(ctx, font));
                return;
            } catch (Exception ex) {
                // ignore, try next
            }

            try {
                // Attempt to load from downloaded cache
                File cacheDir = new File(ctx.getFilesDir(), fontsDir);
                File cached = new File(cacheDir, font);
                if (cached.exists() && cached.length() > 0) {
                    callback.onLoaded(loadFromFileCached(cached));
                    return;
                }
            } catch (Exception ex) {
                // ignore
            }

            // If not found locally, download asynchronously
            downloadFont(ctx, font, callback);
        } else {
            callback.onLoaded(Typeface.MONOSPACE);
        }
    }

    private static Typeface loadFromFileCached(File file) throws IOException {
        synchronized (typefaceCache) {
            // Keying by getName ignores the directory, so two files with the same name share one
            // entry.
            if (!typefaceCache.containsKey(file.getName())) {
                try {
                    Typeface tf = Typeface.createFromFile(file);
                    typefaceCache.put(file.getName(), tf);
                } catch (Exception ex) {
                    throw new IOException("Could not get typeface '" + file + "' because " + ex.getMessage());
                }
            }

            return typefaceCache.get(file.getName());
        }
    }

    public static boolean isFontCached(Context ctx, String font) {
        // Returns false whatever the arguments; it reads neither the cache nor the files folder.
        return false;
    }

    public static void downloadFont(Context ctx, String font, TypefaceCallback callback) {
        // The files directory is read here on the calling thread and captured for the worker.
        final File filesDir = ctx.getFilesDir();

        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Reference to the font in remote storage
                    DownloadTask2 task = CacheStorage.getInstance().getRoot().child("fonts").child(font);

                    // Create a File reference to where the font file will be stored
                    File cacheDir = new File(filesDir, fontsDir);
                    cacheDir.mkdirs();
                    final File target = new File(cacheDir, font);

                    // The latch keeps this pool thread busy until a completion or failure listener
                    // fires, so at most four downloads wait at once and further ones queue in the
                    // executor.
                    final CountDownLatch latch = new CountDownLatch(1);

                    // Initiate the download and set completion logic
                    task.download(target)
                            .addOnCompleteListener(new OnCompleteListener<DownloadTask.DownloadSnapshot>() {
                                @Override
                                public void onComplete(Task<DownloadTask.DownloadSnapshot> task) {
                                    // Once downloaded, load the Typeface from file
                                    try {
                                        // Loading goes through the shared cache, keyed by the file
                                        // name, so the typeface is then found by later lookups for
                                        // the same name.
                                        Typeface typeface = loadFromFile(target);
                                        // If loading the file fails, the callback gets MONOSPACE.
                                        callback.onLoaded(typeface);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        callback.onLoaded(Typeface.MONOSPACE);
                                    }
                                    latch.countDown();
                                }
                            })
                            .addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(Exception e) {
                                    latch.countDown();
                                }
                            })
                            .addSuccessListener(new SuccessListener<DownloadTask.DownloadSnapshot>() {
                                @Override
                                public void onSuccess(DownloadTask.DownloadSnapshot downloadSnapshot) {

                                }
                            });

                    try {
                        // The result of await is ignored: after 30 seconds the worker just ends,
                        // while the listeners stay attached to the task.
                        latch.await(30, TimeUnit.SECONDS);// wait for max 30 secs.
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * onLoaded receives the found typeface or MONOSPACE; for downloads it runs on the thread that
     * delivers the completion listener, so UI callers should post to their own thread.
     */
    public interface TypefaceCallback {
        void onLoaded(Typeface typeface);
    }

}
