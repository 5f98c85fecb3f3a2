/*
 * Draws a hue-saturation wheel as concentric rings of circles on the state's canvas, centred at
 * half the canvas width on both axes, and records each circle's centre and colour in colorPoints,
 * updating existing entries in order and appending new ones.
 */
package qualatra.render4;

import android.graphics.Color;
import android.graphics.Paint;

import qualatra.colorpicker.ColorPoint;
import qualatra.paint.PaintFactory;

public class ColorWheelRenderer extends BaseRenderer {
    public Paint paint = PaintFactory.newPaint().build();
    public float[] hsv = new float[3];
    public float sizeJitter = 1.2f;

    @Override
    public void draw() {
        int size = this.colorPoints.size();
        float width = ((float) this.renderState.canvas.getWidth()) / 2.0f;
        RenderState renderState = this.renderState;
        int i = renderState.density;
        float f = renderState.strokeWidth;
        float f2 = renderState.maxRadius;
        float f3 = renderState.cSize;
        int i2 = 0;
        for (int i3 = 0; i3 < i; i3++) {
            float f4 = (((float) i3) / ((float) (i - 1))) * f2;
            // Circle size shifts with ring index around cSize and is floored at stroke width plus
            // 1.5; e.g. density 10, cSize 10, ring 2: (2-5)/10 × 12 = -3.6, giving 6.4.
            float max = Math.max(f + 1.5f, (i3 == 0 ? 0.0f : ((((float) i3) - (((float) i) / 2.0f)) / ((float) i)) * (this.sizeJitter * f3)) + f3);
            // The number of circles per ring is also capped at twice the ring count.
            int min = Math.min(getCircleCount(f4, max), i * 2);
            for (int i4 = 0; i4 < min; i4++) {
                double d2 = (((double) i4) * 6.283185307179586d) / ((double) min);
                // Rings with an even index start half an angular step later, staggering
                // neighbouring rings.
                double d3 = d2 + ((3.141592653589793d / ((double) min)) * ((double) ((i3 + 1) % 2)));
                float cos = width + ((float) (Math.cos(d3) * ((double) f4)));
                float sin = ((float) (Math.sin(d3) * ((double) f4))) + width;
                // Hue is the angle in degrees and saturation the ring's share of maxRadius, with
                // lightness taken from the state.
                this.hsv[0] = (float) ((180.0d * d3) / 3.141592653589793d);
                this.hsv[1] = f4 / f2;
                this.hsv[2] = this.renderState.lightness;
                this.paint.setColor(Color.HSVToColor(this.hsv));
                this.paint.setAlpha(getAlphaValue());
                this.renderState.canvas.drawCircle(cos, sin, max - f, this.paint);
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
