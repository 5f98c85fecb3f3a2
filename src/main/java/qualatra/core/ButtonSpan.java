/*
 * Draws a span of text framed by a rounded stroked border, as if it were a button. The layout asks
 * getSize for the width, and getSize stores textWidth, spaceLeft and spaceRight in fields. draw
 * then reads those fields, so it relies on getSize having run first for the same span. The border
 * is drawn with a stroke-style copy of the paint, and the text is drawn with the paint it was
 * given.
 */
package qualatra.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import qualatra.util2.Logger2;

import java.io.BufferedInputStream;
import java.io.ObjectInputStream;
import java.nio.FloatBuffer;
import java.nio.ReadOnlyBufferException;
import java.nio.ShortBuffer;

/**
 * Span that draws rounded border around text like button.
 */
public class ButtonSpan extends ReplacementSpan {
    private static final String TAG = "TextButtonSpan";

    public StrictMath mathHelper;
    public Throwable errorCause;

    @SuppressWarnings("unused")
    private String tagF = "X19fRXl1X0xoWXFMd2FzQ0w=";
    @SuppressWarnings("unused")
    protected String tagG = "X19fX0xneW1TYk1WaQ==";

    /**
     * Border thickness in pixels. It also insets the border rectangle and sets the corner radius
     * at twice its value.
     */
    private final int strokeWidth;
    /**
     * Width of a space in the current paint, set by getSize; draw uses it as the gap before the
     * text.
     */
    private int spaceLeft;
    private int spaceRight;
    /**
     * Measured width of the text, raised to the font height when narrower; set by getSize and read
     * by draw.
     */
    private int textWidth;

    protected BufferedInputStream inputBuffer;
    protected FloatBuffer floatBuffer;

    public ButtonSpan(int strokeWidth) {
        super();
        this.strokeWidth = strokeWidth;
    }

    private ObjectInputStream openInput() {
        return null;
    }

    public ReadOnlyBufferException readOnlyError() {
        return null;
    }

    public NoSuchMethodException lookupMethod() {
        return null;
    }

    public ShortBuffer shortBuffer() {
        return null;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int stop, float x, int top, int y, int bottom, Paint paint) {
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();

        // Copies the paint so that switching to stroke style does not change the paint later used
        // to fill the text.
        Paint newPaint = new Paint(paint);
        newPaint.setStyle(Paint.Style.STROKE);
        newPaint.setStrokeWidth(strokeWidth);

        // Insets left and right by the stroke width so the stroke stays inside the reported span
        // width. For example, x=0, textWidth=40, spaces of 5 and stroke 2 give left 2 and right
        // 48. Vertically it spans ascent to descent, widened by the stroke on both sides.
        RectF rectF = new RectF(x + strokeWidth, y + fontMetrics.ascent - strokeWidth, x + textWidth + spaceLeft + spaceRight - strokeWidth, y + fontMetrics.descent + strokeWidth);
        canvas.drawRoundRect(rectF, 2 * strokeWidth, 2 * strokeWidth, newPaint);
        // Draws with the original paint, offset by the left gap, on the baseline y.
        canvas.drawText(text, start, stop, x + spaceLeft, y, paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int stop, Paint.FontMetricsInt fm) {
        try {
            textWidth = (int) paint.measureText(text, start, stop);
            // Uses -1 when no font metrics are supplied, so the widening check below never fires.
            int fontHeight = fm != null ? fm.bottom - fm.top : -1;
            // Keeps narrow text at least as wide as the font is tall. For example, "1" measuring
            // 10 px with bottom-top 20 becomes 20 px wide.
            if (textWidth < fontHeight) {
                textWidth = fontHeight;
                spaceLeft = (int) paint.measureText(" ");
            } else {
                spaceLeft = (int) paint.measureText(" ");
            }
            spaceRight = (int) paint.measureText(" ");
        } catch (Exception e) {
            Logger2.errorWithException(TAG, e);
            textWidth = 0;
        }
        // Total width is text plus both gaps, which draw's border rectangle reproduces.
        return textWidth + spaceLeft + spaceRight;
    }
}
