/*
 * Supplies the Android implementations behind GraphicsBackend by building BitmapSurface,
 * CanvasDrawer, PaintWrapper, PathWrapper and TextPaintWrapper objects. NativeConverters later
 * unwraps exactly these wrapper types. The copy methods check that their argument came from this
 * backend and throw CalcException otherwise. applyScale converts values with ViewUtils.dpToPx,
 * using the application context from AppContextProvider.
 */
package qualatra.graphics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextPaint;

import qualatra.draw.Bitmap2;
import qualatra.draw.Canvas2;
import qualatra.draw.ExtendedPaint;
import qualatra.draw.GraphicsBackend;
import qualatra.draw.Paint2;
import qualatra.draw.Path2;
import qualatra.error.CalcException;
import qualatra.util2.ViewUtils;

import java.io.File;

import ncalcfx.brigde.AppContextProvider;

public class GraphicsFactory extends GraphicsBackend {
    protected String valueH = "X19fU2R1amFzSw==";
    public String valueI = "X19fUHlqeVRDRU0=";

    protected String valueJ = "X19fUUh3alllcVlVcVlw";
    private Comparable sortKey;

    public File getCacheDir() {
        return null;
    }

    @Override
    public Bitmap2 createBitmap(int width, int height, Bitmap2.Config config) {
        // A null config throws NullPointerException from the switch. Every value except RGB_565
        // produces ARGB_8888, which uses 4 bytes per pixel against 2, so a 100x100 bitmap takes
        // 40,000 bytes instead of 20,000.
        switch (config){
            case RGB_565 -> {
                return  new BitmapSurface(Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565));

            }
            default -> {
                return new BitmapSurface( Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));

            }
        }
    }

    @Override
    public Canvas2 createCanvas(Bitmap2 bitmap) {
        // Any other Bitmap2 gets a canvas with no bitmap attached.
        if(bitmap instanceof BitmapSurface){
            return new CanvasDrawer(new Canvas(((BitmapSurface) bitmap).bitmap));
        }
        return new CanvasDrawer(new Canvas());
    }

    @Override
    public Object createPathEffect(float[] intervals) {
        // The phase is fixed at 0, so the pattern always starts at the first interval. Android
        // needs an even count of at least two; for example, {10,5} draws 10 units on and 5 off.
        return new DashPathEffect(intervals, 0f);
    }

    @Override
    public Paint2 newPaint() {
        return new PaintWrapper(new Paint());

    }

    @Override
    public Paint2 newPaintWithFlags(int flags) {
        return new PaintWrapper(new Paint(flags));
    }

    @Override
    public Paint2 copyPaint(Paint2 paint) {
        // A null source yields a fresh default paint instead of failing.
        if(paint==null){
            return newPaint();
        }
        if (!(paint instanceof PaintWrapper)){
            throw new CalcException("Invalid paint object");
        }
        Paint source = ((PaintWrapper) paint).paint;
        // The Paint copy constructor duplicates the settings, so later changes to either paint
        // leave the other unchanged.
        return  new PaintWrapper(new Paint(source));
    }

    @Override
    public Path2 newPath() {
        return new PathWrapper(new Path());
    }

    @Override
    public ExtendedPaint newExtendedPaint() {
        return new TextPaintWrapper(new TextPaint());
    }

    @Override
    public ExtendedPaint copyExtendedPaint(ExtendedPaint extendedPaint) {
        // Any PaintWrapper passes this check, including a plain one, because TextPaintWrapper
        // extends it; a null argument fails the check and throws.
        if (!(extendedPaint instanceof PaintWrapper)) {
            throw new CalcException("Invalid textPaint object");
        }
        Paint  source = ((PaintWrapper) extendedPaint).paint;
        // TextPaint(Paint) copies the source's settings into a new, independent text paint.
        return  new TextPaintWrapper(new TextPaint(source));
    }

    @Override
    public float applyScale(float value) {
        return ViewUtils.dpToPx(AppContextProvider.getAppContext(),value);
    }

}
