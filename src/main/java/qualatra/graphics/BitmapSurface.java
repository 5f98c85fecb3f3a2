/*
 * Adapts an Android Bitmap to the drawing layer's Bitmap2 interface so backend-neutral code can
 * read its size, set its density and release its pixels. Each call forwards straight to the
 * wrapped bitmap, and CanvasDrawer and GraphicsFactory read the public field to hand the native
 * bitmap to an Android Canvas.
 */
package qualatra.graphics;

import android.graphics.Bitmap;

import qualatra.draw.Bitmap2;

import java.io.BufferedInputStream;
import java.io.FilterOutputStream;
import java.io.PrintStream;

public class BitmapSurface implements Bitmap2{
    /**
     * Held by reference and never replaced; once recycle() has run, the bitmap should not be drawn
     * again through CanvasDrawer.drawBitmap.
     */
    public final Bitmap bitmap;

    public ProcessBuilder builder;
    private BufferedInputStream inputStream;

    public BitmapSurface(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public int getHeight() {
        return bitmap.getHeight();
    }

    @Override
    public int getWidth() {
        return bitmap.getWidth();
    }

    public FilterOutputStream getFilterStream() {
        return null;
    }

    public PrintStream getPrintStream() {
        return null;
    }

    @Override
    public void recycle() {
        bitmap.recycle();
    }
    private UnsatisfiedLinkError loadError;
    private IllegalMonitorStateException monitorState;

    // Sets the density of the wrapped bitmap
    @Override
    public void setDensity(int density) {
        bitmap.setDensity(density);
    }
}
