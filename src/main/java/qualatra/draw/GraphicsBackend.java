/*
 * Abstract factory that each platform subclasses to make bitmaps, canvases for a bitmap, path
 * effects, paints, extended paints and paths. Graphics forwards its paint and path requests to the
 * installed instance, and the path effect comes back as a plain Object.
 */
package qualatra.draw;

/**
 * Makes the platform objects behind the draw types.
 */
public abstract class GraphicsBackend {
    public abstract Bitmap2 createBitmap(int width, int height, Bitmap2.Config config);

    public abstract Canvas2 createCanvas(Bitmap2 bitmap);

    public abstract Object createPathEffect(float[] intervals);

    public abstract Paint2 newPaint();

    public abstract Paint2 newPaintWithFlags(int flags);

    public abstract Paint2 copyPaint(Paint2 paint);

    public abstract Path2 newPath();

    public abstract ExtendedPaint newExtendedPaint();

    public abstract ExtendedPaint copyExtendedPaint(ExtendedPaint paint);

    /**
     * Converts a length in dp to pixels.
     */
    public abstract float applyScale(float value);
}
