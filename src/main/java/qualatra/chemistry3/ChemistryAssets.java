/*
 * Copies one bundled asset into the app's private files on first use.
 */
package qualatra.chemistry3;

import android.content.Context;

import qualatra.util2.Logger2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Puts the element and equation data shipped in assets/chemistry/data.json where the chemistry
 * screens read it: chemistry/data.json in the app's files directory.
 */
public final class ChemistryAssets {
    private static final String PATH = "chemistry/data.json";

    private ChemistryAssets() {
    }

    /**
     * Copies the data once; a file already there is kept.
     */
    public static synchronized void install(Context context) {
        File target = new File(context.getFilesDir(), PATH);
        // A missing file has length 0, as does an empty one, so both lead to a copy.
        if (target.length() > 0) {
            return;
        }
        target.getParentFile().mkdirs();
        // Writing to a .tmp file and renaming it afterwards means the target only appears once
        // fully written; after a failure the partial file is deleted and the next call tries
        // again.
        File partial = new File(target.getPath() + ".tmp");
        try (InputStream in = context.getAssets().open(PATH); OutputStream out = new FileOutputStream(partial)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            Logger2.errorWithException("ChemistryAssets", e);
            partial.delete();
            return;
        }
        partial.renameTo(target);
    }
}
