/*
 * Lists the asset folder holding the function help pages and builds one InstructionVideos entry
 * for each XML file, in file-name order. Each entry gets the file name without its extension as
 * the second constructor argument. It also records the full asset path as its cached file name.
 * Any I/O failure is logged, and the list built so far is returned.
 */
package qualatra.search3;

import android.content.Context;

import qualatra.instructions.InstructionVideos;
import qualatra.util2.Logger2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The function help pages shipped in the assets (help/functions/*.xml), titled by function name
 * and sorted by it.
 */
public final class InAppDocuments {
    private static final String TAG = "InAppDocuments";
    private static final String DIR = "help/functions/";

    private InAppDocuments() {
    }

    public static ArrayList<InstructionVideos> load(Context context) {
        ArrayList<InstructionVideos> documents = new ArrayList<>();
        try {
            // AssetManager.list takes the folder path without its trailing slash, so the last
            // character of DIR is cut off.
            String[] files = context.getAssets().list(DIR.substring(0, DIR.length() - 1));
            if (files != null) {
                // Sorting the names fixes the order of the entries, because list gives no order
                // guarantee.
                Arrays.sort(files);
                for (String file : files) {
                    if (file.endsWith(".xml")) {
                        // Cuts off the four characters of ".xml". For example, "sin.xml" becomes
                        // "sin".
                        InstructionVideos document = new InstructionVideos(file, file.substring(0, file.length() - 4), null);
                        // Prefixes the directory so the stored path can be opened from the assets
                        // directly.
                        document.setCachedFileName(DIR + file);
                        documents.add(document);
                    }
                }
            }
        } catch (IOException e) {
            // Never throws. On failure the caller receives an empty or partial list.
            Logger2.errorWithException(TAG, e);
        }
        return documents;
    }
}
