/*
 * Bitmaps are made by GraphicsBackend.createBitmap in one of the two Config pixel formats.
 */
package qualatra.draw;

/**
 * Image of pixels that a Canvas2 can draw into.
 */
public interface Bitmap2 {
    enum Config {
        ARGB_8888, RGB_565
    }

    int getHeight();

    int getWidth();

    void recycle();

    void setDensity(int density);
}
