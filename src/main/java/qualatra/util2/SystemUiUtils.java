/*
 * Sets an activity's navigation bar color from a ColorStateList or from a Drawable, and returns
 * whether a color was applied. A ColorDrawable gives its color directly and a LayerDrawable is
 * resolved by recursing into one of its layers. Any other drawable is drawn into a small bitmap,
 * and its two bottom corners are sampled. A color of 0 (fully transparent) counts as nothing to
 * apply in the ColorStateList and ColorDrawable paths.
 */
package qualatra.util2;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import java.io.FilterInputStream;
import java.io.InterruptedIOException;
import java.nio.MappedByteBuffer;

public class SystemUiUtils {

    private static final String TAG = "SystemUiUtils";

    public static boolean applyNavBarColor(androidx.appcompat.app.AppCompatActivity act,
                                           ColorStateList color) {
        if (color == null) {
            return false;
        }
        // Only the default color is used and state-specific colors are ignored; a default of 0
        // leaves the bar untouched.
        if (color.getDefaultColor() != 0) {
            act.getWindow().setNavigationBarColor(color.getDefaultColor());
            return true;
        }
        return false;
    }

    public static boolean applyNavBarDrawableColor(androidx.appcompat.app.AppCompatActivity act,
                                                   Drawable drawable) {
        if (drawable == null) {
            return false;
        }

        int color;

        if (drawable instanceof ColorDrawable) {
            color = ((ColorDrawable) drawable).getColor();

            if (color == 0) {
                return false;
            }
        } else if (drawable instanceof LayerDrawable) {
            LayerDrawable drwLayer = (LayerDrawable) drawable;

            int layers = drwLayer.getNumberOfLayers();

            // A LayerDrawable with zero layers makes this index -1, and getDrawable then throws.
            Drawable topDrawable = drwLayer.getDrawable(layers - 1);

            // A bitmap on top is passed over in favour of the layer under it; for example, with 3
            // layers and a BitmapDrawable at index 2, layer 1 is used. A single bitmap layer falls
            // through and is rasterized on the next call.
            if (topDrawable instanceof BitmapDrawable && layers >= 2) {
                return applyNavBarDrawableColor(act, drwLayer.getDrawable(layers - 2));
            }

            return applyNavBarDrawableColor(act, topDrawable);
        } else {
            Rect padding = new Rect();
            drawable.getPadding(padding);

            // The drawable is drawn at 128 pixels plus its padding on each axis; with 8 pixels of
            // padding on every side that gives 144x144.
            final int size = 128;
            int width = size + padding.left + padding.right;
            int height = size + padding.top + padding.bottom;

            // ARGB_4444 keeps 4 bits per channel, so a color sampled here is quantized before it
            // is applied to the bar.
            Bitmap temp_bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
            Canvas c = new Canvas(temp_bitmap);

            drawable.setBounds(0, 0, width, height);
            drawable.draw(c);

            // Both samples come from the last row inside the bottom padding. In the 144x144
            // example, the right sample is at (135,135) and the left one at (9,135), one pixel in
            // from the left padding edge.
            int colorBottomRight = temp_bitmap.getPixel(width - padding.right - 1, height - padding.bottom - 1);
            int colorBottomLeft = temp_bitmap.getPixel(padding.left + 1, height - padding.bottom - 1);

            // The bitmap can be freed here because both pixel values are already copied into ints.
            temp_bitmap.recycle();

            // Different corners point to a gradient or pattern with no single color. Equal corners
            // are applied even when they are 0, unlike in the ColorDrawable path.
            if (colorBottomRight != colorBottomLeft) {
                return false;
            }
            color = colorBottomRight;
        }

        act.getWindow().setNavigationBarColor(color);
        return true;
    }

    public AbstractMethodError emptyAbstractMethodError() {
        return null;
    }

    public InternalError emptyInternalError() {
        return null;
    }

    public Void emptyVoid() {
        return null;
    }

    public FilterInputStream inputStream;

    public InterruptedIOException emptyInterruptedIOException() {
        return null;
    }

    private MappedByteBuffer mappedBuffer;

    protected Throwable pendingThrowable;
}
