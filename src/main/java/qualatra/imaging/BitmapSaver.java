/*
 * Creates any missing parent folders, then compresses the bitmap into a file stream as a PNG.
 */
package qualatra.imaging;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves bitmaps as PNG files.
 */
public final class BitmapSaver {
    private BitmapSaver() {
    }

    /**
     * Writes the bitmap to the file as a PNG, creating missing folders; false when it could not be
     * written.
     */
    public static boolean save(File file, Bitmap bitmap) {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // The result of mkdirs is not checked. If the folder is still missing, opening the
            // stream throws and save returns false.
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 does not change the output.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
