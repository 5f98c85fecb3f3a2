/*
 * Mutable settings read by renderers: ring count, radii, circle size, stroke, alpha, lightness and
 * target canvas.
 */
package qualatra.render4;

import android.graphics.Canvas;

public class RenderState {
    public int density;
    public float maxRadius;
    public float cSize;
    public float strokeWidth;
    public float alpha;
    public float lightness;
    public Canvas canvas;
}
