/*
 * Draws a hue-saturation wheel of concentric rings, each filled with as many cSize circles as
 * getCircleCount allows, centred at half the canvas width, and records each circle's centre and
 * HSV in colorPoints in draw order.
 */
package qualatra.render4;

import android.graphics.Color;
import android.graphics.Paint;

import qualatra.colorpicker.ColorPoint;
import qualatra.paint.PaintFactory;

public class SimpleColorWheelRenderer extends BaseRenderer {
    public Paint paint = PaintFactory.newPaint().build();
    public float[] hsv = new float[3];

    @Override
    public void draw() {
        int size = this.colorPoints.size();
        float width = ((float) this.renderState.canvas.getWidth()) / 2.0f;
        RenderState renderState = this.renderState;
        int i = renderState.density;
        float f = renderState.maxRadius;
        int i2 = 0;
        for (int i3 = 0; i3 < i; i3++) {
            // Ring radius grows linearly from 0 at ring 0 to maxRadius at the last ring; e.g.
            // density 5, ring 2 gives 2/4, half of maxRadius.
            float f2 = (((float) i3) / ((float) (i - 1))) * f;
            float f3 = this.renderState.cSize;
            int count = getCircleCount(f2, f3);
            for (int i4 = 0; i4 < count; i4++) {
                double d2 = (((double) i4) * 6.283185307179586d) / ((double) count);
                // Every other ring is rotated by half the angular step so its circles sit between
                // those of neighbouring rings.
                double d3 = d2 + ((3.141592653589793d / ((double) count)) * ((double) ((i3 + 1) % 2)));
                float cos = width + ((float) (Math.cos(d3) * ((double) f2)));
                float sin = width + ((float) (((double) f2) * Math.sin(d3)));
                this.hsv[0] = (float) ((180.0d * d3) / 3.141592653589793d);
                this.hsv[1] = f2 / f;
                this.hsv[2] = this.renderState.lightness;
                this.paint.setColor(Color.HSVToColor(this.hsv));
                this.paint.setAlpha(getAlphaValue());
                RenderState renderState2 = this.renderState;
                renderState2.canvas.drawCircle(cos, sin, f3 - renderState2.strokeWidth, this.paint);
                // Existing points are updated in place and only points beyond the earlier count
                // are appended; entries past this draw's count are left as they were.
                if (i2 >= size) {
                    this.colorPoints.add(new ColorPoint(cos, sin, this.hsv));
                } else {
                    this.colorPoints.get(i2).setPositionAndHsv(cos, sin, this.hsv);
                }
                i2++;
            }
        }
    }
}
