/*
 * One shared loader decodes images on a pool of two threads. load creates a Request, and
 * placeholder optionally picks a drawable to show right away. into reads the view's current width,
 * decodes the file on the pool at a power-of-two sample size close to that width, then posts back
 * to the view to set the bitmap and call the callback. A request that has no callback is reported
 * to nobody.
 */
package qualatra.imaging;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads image files into image views off the main thread, scaled down to about the size of the
 * view.
 */
public final class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();
    /**
     * With only two threads, at most two files are decoded at once, and further requests wait in
     * the queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(2);

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public static ImageLoader get() {
        return INSTANCE;
    }

    public Request load(File file) {
        return new Request(file);
    }

    /**
     * One image to show: where it comes from, what to show until it is there.
     */
    public final class Request {
        private final File file;
        /**
         * Zero means no placeholder, and into checks for zero before setting it.
         */
        private int placeholder;

        private Request(File file) {
            this.file = file;
        }

        public Request placeholder(int drawableRes) {
            this.placeholder = drawableRes;
            return this;
        }

        public void into(ImageView view) {
            into(view, null);
        }

        public void into(final ImageView view, final ImageCallback callback) {
            if (placeholder != 0) {
                view.setImageResource(placeholder);
            }
            // The width is read on the calling thread before the task runs. A view that has not
            // been laid out yet gives 0, and the image is then decoded at full size.
            final int targetWidth = view.getWidth();
            executor.execute(() -> {
                Bitmap bitmap = decode(file, targetWidth);
                // post runs the result on the view's thread, where setImageBitmap and the callback
                // are called.
                view.post(() -> {
                    if (bitmap != null) {
                        view.setImageBitmap(bitmap);
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    } else if (callback != null) {
                        callback.onError(new IOException("Cannot read image " + file));
                    }
                });
            });
        }
    }

    private static Bitmap decode(File file, int targetWidth) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        // The first pass reads only the image size. A width of 0 or less means the file could not
        // be decoded, so decode returns null and into reports an IOException.
        if (bounds.outWidth <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // The sample size keeps doubling while one more halving would still leave at least
        // targetWidth pixels. A 4000-pixel image for a 900-pixel view goes 1, 2, 4 and stops,
        // giving a 1000-pixel-wide bitmap, because 4000 / 8 = 500 is below 900.
        while (targetWidth > 0 && bounds.outWidth / (options.inSampleSize * 2) >= targetWidth) {
            options.inSampleSize *= 2;
        }
        return BitmapFactory.decodeFile(file.getPath(), options);
    }
}
