/*
 * Platform-neutral paint: a backend makes it through Graphics.newPaint, newPaintWithFlags or
 * copyPaint, and Canvas2 calls take it for colour, style, stroke and text settings. Text can be
 * measured whole or over a start..end range.
 */
package qualatra.draw;

/**
 * Paint used by layout and plotting, independent of the platform's paint class.
 */
public interface Paint2 {
    enum Style {
        FILL, STROKE, FILL_AND_STROKE
    }

    /**
     * Font measures in pixels, relative to the baseline.
     */
    class FontMetrics {
        /**
         * Plain holder with public mutable fields, returned by getFontMetrics.
         */
        public float top;
        public float ascent;
        public float descent;
        public float bottom;
        public float leading;
    }

    float measureTextRange(String text, int start, int end);

    float measureText(String text);

    float getTextSize();

    int getFlags();

    float getStrokeMiter();

    void setStrokeWidth(float width);

    void setColor(int color);

    void setAlpha(int alpha);

    void setTypeface(Settings settings);

    void setStyle(Style style);

    void setFlags(int flags);

    int getAlpha();

    void setTextSize(float size);

    void setShader(Object effect);

    void setUnderline(boolean underline);

    void setFakeBold(boolean enabled);

    void setLetterSpacing(float letterSpacing);

    Style getStyle();

    Settings getTypeface();

    int getColor();

    FontMetrics getFontMetrics();

    boolean isAntiAlias();

    /**
     * Writes the bounds into the caller's Rect2 instead of returning a new one, so one rectangle
     * can be reused.
     */
    void getTextBounds(String text, int start, int end, Rect2 bounds);
}
