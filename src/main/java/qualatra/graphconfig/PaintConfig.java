/*
 * Public mutable fields whose defaults suit a density of 1. scaleStrokes and touchRadius derive
 * sizes from these fields, while thinStroke, thickStroke and textSize keep whatever was assigned.
 */
package qualatra.graphconfig;

/**
 * Sizes and effects the graph items draw with, in pixels of the current screen.
 */
public class PaintConfig {
    public float density = 1f;
    public float textSize = 15f;
    public float thinStroke = 1f;
    public float thickStroke = 3f;
    public float lineWidth = 2f;
    public float strokeWidth = 2f;
    public float pointRadius = 4f;
    /**
     * Path effect for dashed lines (an android.graphics.PathEffect).
     */
    public Object dashEffect;
    /**
     * Shader for shaded graphs, null for plain colour.
     */
    public Object shader;

    /**
     * Derives curve, stroke and point sizes from the axis thickness.
     */
    public void scaleStrokes(float axisThickness) {
        this.lineWidth = axisThickness;
        this.strokeWidth = axisThickness;
        // An axis thickness of 1.5 gives line and stroke widths of 1.5 and a point radius of 3.
        this.pointRadius = axisThickness * 2f;
    }

    public Object getShader() {
        return shader;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    /**
     * How near a touch must come to a mark to hit it: 24 dp.
     */
    public float touchRadius() {
        // At density 2.5 this is 60 pixels.
        return 24f * density;
    }
}
