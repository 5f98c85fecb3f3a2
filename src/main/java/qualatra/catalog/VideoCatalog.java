/*
 * Scans the help asset folder once and keeps a map from name to entry in a static field shared by
 * the whole process. init and find are both synchronized on the class, so a lookup never sees a
 * map still being filled.
 */
package qualatra.catalog;

import android.content.Context;

import qualatra.instructions.InstructionVideos;
import qualatra.util2.Logger2;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Index of the function help pages shipped under assets/help/functions, by function name
 * ("Sinh" for "Sinh.xml"). Built once, on the first init.
 */
public final class VideoCatalog {
    private static final String TAG = "VideoCatalog";
    private static final String HELP_DIR = "help/functions";
    private static Map<String, InstructionVideos> entries;

    private VideoCatalog() {
    }

    public static synchronized void init(Context context) {
        // Later calls, and calls without a context, leave the map as it is.
        if (entries != null || context == null) {
            return;
        }
        Map<String, InstructionVideos> map = new HashMap<>();
        try {
            String[] files = context.getAssets().list(HELP_DIR);
            if (files != null) {
                for (String file : files) {
                    if (file.endsWith(".xml")) {
                        // For example, "Sinh.xml" is stored under "Sinh"; files not ending in .xml
                        // are skipped.
                        String name = file.substring(0, file.length() - ".xml".length());
                        map.put(name, new InstructionVideos(file, name, null));
                    }
                }
            }
        } catch (IOException e) {
            Logger2.errorWithException(TAG, e);
        }
        // The map is published even after a listing failure, then empty, so init never retries.
        entries = map;
    }

    /** The help entry of the function, or null when it has none or init has not run. */
    public static synchronized InstructionVideos find(String function) {
        return entries == null ? null : entries.get(function);
    }
}
