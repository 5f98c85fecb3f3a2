package qualatra.colorpicker;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;

import qualatra.paint.PaintFactory;

/**
 * Draws a simple color circle.
 * Based on {@link android.graphics.drawable.ColorDrawable}.
 */
public class ColorCircleDrawable extends ColorDrawable {

    /**
     * Stroke paint.
     */
    public Paint strokePaint = PaintFactory.create().style(Paint.Style.STROKE).strokeWidth(this.ringWidth).color(0xFFFFFFFF).build();

    public Paint fillPaint = PaintFactory.create().style(Paint.Style.FILL).color(0).build();
    
    public Paint backgroundPaint = PaintFactory.create().shader(PaintFactory.patternShader(16)).build();
    /**
     * Ring width (of the stroke).
     * Set to maxFillRadius/12 when drawing.
     */
    public float ringWidth;

    /**
     * Constructor that sets the initial drawable color
     *
     * @param color the Int representation of the color
     */
    public ColorCircleDrawable(int color) {
        super(color);
    }

    /**
     * Draws a filled circle with a border ring.
     * @param canvas where to paint
     */
    @Override
    public void draw(Canvas canvas) {
        canvas.drawColor(0);
        int size = canvas.getWidth();
        float maxFillRadius = size / 2f;
        ringWidth = maxFillRadius / 12f;
        // ringWidth was still 0 when strokePaint was built, so the stroke width has to be set here
        // on every draw.
        strokePaint.setStrokeWidth(ringWidth);        
        fillPaint.setColor(getColor());
        // Only the canvas width is read, so the canvas is taken as square. For width 120,
        // maxFillRadius is 60, ringWidth is 5 and the fill radius is 52.5. The ring, 5 wide and
        // centred at 55, spans 52.5 to 57.5, so its inner edge meets the fill edge.
        float radius = maxFillRadius - ringWidth * 1.5f;
        float xc = size / 2f;
        float yc = size / 2f;
        // The pattern is drawn first so a translucent fill shows it underneath.
        canvas.drawCircle(xc, yc,radius, backgroundPaint);
        canvas.drawCircle(xc, yc, radius, fillPaint);
        canvas.drawCircle(xc,yc, maxFillRadius - ringWidth, strokePaint);
    }

    @Override
    public void setColor(int color) {
        super.setColor(color);

        // Requests a redraw, so the next draw picks up the new color.
        invalidateSelf();
    }
}
