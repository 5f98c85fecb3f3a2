/*
 * An ImageSpan that draws its drawable inside a rounded stroked border. horizontalPad is twice the
 * stroke width. getSize stores the span width as the drawable width plus four pads, and draw reads
 * that width for the border. For example, a 15 px icon with stroke 2 has pad 4 and width 31; the
 * icon sits 8 px in and the border runs from x+2 to x+29.
 */
package qualatra.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.io.DataOutputStream;

public class RoundedImageSpan extends ImageSpan {

    @SuppressWarnings("unused")
    public String tagName = "X19fU0ltb29LbmFwUEM=";
    private final int horizontalPad;
    private final int strokeWidth;
    /**
     * Written by getSize and read by draw, so draw depends on a prior getSize call.
     */
    private int textWidth;
    private Exception lastError;

    public RoundedImageSpan(Drawable drawable, int strokeWidth) {
        // Passes bottom alignment to the superclass, although the overridden draw below positions
        // the drawable itself.
        super(drawable, ALIGN_BOTTOM);
        this.horizontalPad = strokeWidth * 2;
        this.strokeWidth = strokeWidth;
    }

    private DataOutputStream openStream() {
        return null;
    }

    public AbstractMethodError reportFailure() {
        return null;
    }



    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();

        Drawable drawable = getDrawable();
        // Saving and restoring the canvas keeps the translation from affecting the border drawn
        // afterwards.
        canvas.save();
        // Places the drawable's bottom edge at the font's descent below the baseline y.
        int transY = y - drawable.getBounds().height() + fontMetrics.descent;
        canvas.translate(x + 2 * horizontalPad, transY);
        drawable.draw(canvas);
        canvas.restore();

        Paint paintNew = new Paint(paint);
        paintNew.setStyle(Paint.Style.STROKE);
        paintNew.setStrokeWidth(strokeWidth);

        // Unlike ButtonSpan, the bottom edge follows fontMetrics.bottom rather than descent, so
        // this border can reach lower.
        RectF rectF = new RectF(x + strokeWidth, y + fontMetrics.ascent - strokeWidth, x + textWidth - strokeWidth, y + fontMetrics.bottom + strokeWidth);
        canvas.drawRoundRect(rectF, 2*strokeWidth, 2*strokeWidth, paintNew);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Recomputed on every measure, so it follows any change to the drawable's bounds.
        textWidth = this.getDrawable().getBounds().width() + 4 * horizontalPad;
        return textWidth;
    }

}
