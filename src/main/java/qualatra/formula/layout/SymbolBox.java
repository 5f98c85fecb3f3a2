/*
 * Measures one symbol with the text paint picked for its nesting level, then draws either that
 * text or a vector shape inside its padded area. measure stores the baseline offset in
 * textBaseline, which getAscent and draw read, so measure must run before either returns a useful
 * value. Shapes are built in one reused path and stroked with a width scaled by weight. They are
 * placed against the baseline and against the axis height from the layout context. Highlighting
 * changes the paint used both for measuring and for drawing.
 */
package qualatra.formula.layout;

import qualatra.draw.Canvas2;
import qualatra.draw.ExtendedPaint;
import qualatra.draw.Graphics;
import qualatra.draw.Paint2;
import qualatra.draw.Path2;
import qualatra.draw.RectF2;
import qualatra.render2.LayoutContext;
import qualatra.render2.LayoutContext.PaddingKey;
import qualatra.render2.StylePool;
import qualatra.token2.Token;

/**
 * A single symbol of a formula: a piece of text, or a shape drawn in the space the text would take
 * (lines, brackets stretched to the height of the row, operator signs, blocks).
 */
public class SymbolBox extends Box {

    /**
     * Only BLOCK_AND_TEXT, NULL_SIGN and SLASH_DOT draw text; every other value draws a shape or
     * nothing.
     */
    public enum LineStyle {
        BLOCK_AND_TEXT,
        EMPTY,
        HAFT_SPACE,
        HORIZONTAL_LINE,
        VERTICAL_LINE,
        RIGHT_ARROW,
        DOT,
        SLASH_DOT,
        EMPTY_BLOCK,
        FILL_BLOCK,
        NULL_SIGN,
        LEFT_PARENTHESES,
        RIGHT_PARENTHESES,
        LEFT_SQR_BRACKET,
        RIGHT_SQR_BRACKET,
        LEFT_CURLY_BRACE,
        RIGHT_CURLY_BRACE,
        SUMMATION,
        PRODUCT,
        INTEGRAL
    }

    /**
     * EMPTY keeps the space of the text but draws nothing there.
     */
    public enum Style {
        NORMAL,
        EMPTY
    }

    private final Token token;
    private String text;
    private LineStyle lineStyle = LineStyle.BLOCK_AND_TEXT;
    private Style style = Style.NORMAL;
    /**
     * Percent of the pool's stroke, 100 by default; draw clamps the result to at least 1 pixel.
     */
    private int weight = 100;
    /**
     * -1 leaves the baseline to the measured text; the offset is used only when the height param
     * is -1.
     */
    private int baselineOffset = -1;
    /**
     * -1 lets the text or the line style decide the width.
     */
    private int symbolSize = -1;
    /**
     * Baseline below the top padding, written by measure.
     */
    private int textBaseline;
    /**
     * Created on the first shape draw and reset on each draw, so one path serves every redraw.
     */
    private Path2 path;

    public SymbolBox(LayoutContext context) {
        this(context, (Token) null);
    }

    public SymbolBox(LayoutContext context, Token token) {
        super(context);
        this.token = token;
        // A box with no token gets empty text rather than null.
        this.text = token != null ? token.getSymbol() : "";
    }

    public SymbolBox(LayoutContext context, LineStyle lineStyle) {
        this(context, (Token) null);
        this.lineStyle = lineStyle;
    }

    /**
     * Base size of a key for the current text size, e.g. the text size itself.
     */
    public static float getDimension(PaddingKey key) {
        return LayoutContext.getDefaultSize(key);
    }

    @Override
    public Token getToken() {
        return token;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setLineStyle(LineStyle lineStyle) {
        this.lineStyle = lineStyle;
    }

    public void setArrowType(LineStyle lineStyle) {
        setLineStyle(lineStyle);
    }

    public LineStyle getLineStyle() {
        return lineStyle;
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    /**
     * Stroke width of drawn shapes in percent of the normal stroke.
     */
    public void setWeight(int weight) {
        this.weight = weight;
    }

    /**
     * Puts the baseline at this distance from the top, for symbols stretched over a row.
     */
    public void setBaselineOffset(int baselineOffset) {
        this.baselineOffset = baselineOffset;
    }

    /**
     * Width of the symbol, overriding the width of its text.
     */
    public void setSymbolSize(int symbolSize) {
        this.symbolSize = symbolSize;
    }

    private ExtendedPaint textPaint() {
        StylePool pool = context.getPaintCache();
        // The pool maps the summed nesting level to a pixel text size.
        int size = pool.getTextSize(getBaseSize());
        // Highlighted boxes use obtainTextPaint and others obtainLabelPaint, both with the NORMAL
        // kind. measure and draw both come here, so they agree as long as the flag does not change
        // in between.
        return isHighlighted() ? pool.obtainTextPaint(size, LayoutContext.LabelKind.NORMAL)
                : pool.obtainLabelPaint(size, LayoutContext.LabelKind.NORMAL);
    }

    private boolean isBigOperator() {
        return lineStyle == LineStyle.SUMMATION || lineStyle == LineStyle.PRODUCT || lineStyle == LineStyle.INTEGRAL;
    }

    @Override
    public void measure(int widthSpec, int heightSpec) {
        StylePool pool = context.getPaintCache();
        ExtendedPaint paint = textPaint();
        Paint2.FontMetrics metrics = pool.measureBounds(paint);
        // The wrapped paints keep the ascent (negative) in descent.
        int ascent = (int) Math.ceil(-metrics.descent);
        // textHeight comes from the pool's measureWidth for this paint and is the box's height for
        // text symbols.
        int textHeight = pool.measureWidth(paint);
        int width;
        // A non-negative symbol size wins over every line style.
        if (symbolSize >= 0) {
            width = symbolSize;
        } else if (lineStyle == LineStyle.EMPTY || lineStyle == LineStyle.HORIZONTAL_LINE) {
            width = 0;
        } else if (lineStyle == LineStyle.HAFT_SPACE) {
            // Half the width of a space, cut to whole pixels.
            width = (int) (paint.measureText(" ") / 2);
        } else {
            width = (int) Math.ceil(paint.measureText(text == null ? "" : text));
        }
        int height = textHeight;
        if (lineStyle == LineStyle.HORIZONTAL_LINE) {
            // A line is as tall as its stroke plus the vertical term padding at this level, with
            // the baseline in its middle. Example: stroke 2 and padding 6 give height 8 and ascent
            // 4.
            height = context.getPadding(PaddingKey.STROKE_WIDTH, getBaseSize()) + context.getPadding(PaddingKey.VERT_TERM_PADDING, getBaseSize());
            ascent = height / 2;
        } else if (isBigOperator()) {
            // Big operators grow to one and a half text heights, and the baseline moves down by
            // half the extra, which centres the glyph area. Example: text height 40 and ascent 30
            // give height 60 and ascent 40.
            height = textHeight * 3 / 2;
            ascent = ascent + (height - textHeight) / 2;
        }
        // Stored without the top padding, which getAscent adds back.
        this.textBaseline = ascent;
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        // Padding is added before the minimum is applied, so the minimum covers the padding as
        // well.
        setMeasuredDimension(View.resolveSizeAndState(Math.max(width, getMinWidth()), widthSpec, 0),
                View.resolveSizeAndState(Math.max(height, getMinHeight()), heightSpec, 0));
    }

    @Override
    public int getAscent() {
        // The fixed offset applies only to a box stretched to its parent's height; a wrapped box
        // keeps its measured baseline.
        if (baselineOffset >= 0 && getLayoutParams().height == -1) {
            return baselineOffset;
        }
        return getPaddingTop() + textBaseline;
    }

    @Override
    public void draw(Canvas2 canvas) {
        super.draw(canvas);
        // Content area inside the padding, in the box's own coordinates. It uses the laid-out
        // edges, so a stretched symbol draws at its stretched size.
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = (getBottom() - getTop()) - getPaddingBottom();
        float midX = (left + right) / 2;
        float midY = (top + bottom) / 2;
        float w = right - left;
        float h = bottom - top;
        if (lineStyle == LineStyle.BLOCK_AND_TEXT || lineStyle == LineStyle.NULL_SIGN || lineStyle == LineStyle.SLASH_DOT) {
            if (style != Style.EMPTY && text != null && !text.isEmpty()) {
                // The text starts at the left padding, with its baseline at getAscent.
                canvas.drawText(text, left, getAscent(), textPaint());
            }
            return;
        }
        Paint2 stroke = context.getPaintCache().getStrokePaint(getBaseSize());
        // Example: stroke miter 2 and weight 150 give 3; weight 10 gives 0.2, which is raised to
        // 1.
        float strokeWidth = Math.max(1f, stroke.getStrokeMiter() * weight / 100f);
        Paint2 line = Graphics.copyPaint(stroke);
        line.setLetterSpacing(strokeWidth);
        line.setStyle(Paint2.Style.STROKE);
        if (path == null) {
            path = Graphics.newPath();
        }
        // Reset so that shapes from an earlier draw do not pile up.
        path.reset();
        switch (lineStyle) {
            case EMPTY:
            case HAFT_SPACE:
                return;
            case HORIZONTAL_LINE:
                path.moveTo(left, midY);
                path.lineTo(right, midY);
                break;
            case VERTICAL_LINE:
                path.moveTo(midX, top);
                path.lineTo(midX, bottom);
                break;
            case RIGHT_ARROW: {
                // The shaft sits one axis height above the baseline. The head legs are min(w/3,
                // h/4) long; for example, w 30 and h 40 give 10.
                float y = getAscent() - context.getAxisHeight(getBaseSize());
                float head = Math.min(w / 3, h / 4);
                path.moveTo(left, y);
                path.lineTo(right, y);
                path.moveTo(right - head, y - head);
                path.lineTo(right, y);
                path.lineTo(right - head, y + head);
                break;
            }
            case DOT: {
                Paint2 fill = Graphics.copyPaint(stroke);
                fill.setStyle(Paint2.Style.FILL);
                // Filled dot with a radius of 1.5 strokes, centred on the axis.
                canvas.drawCircle(midX, getAscent() - context.getAxisHeight(getBaseSize()), strokeWidth * 1.5f, fill);
                return;
            }
            case EMPTY_BLOCK:
            case FILL_BLOCK: {
                // Square with a side of 0.8 times the shorter side, centred across and resting on
                // the baseline. Example: w 20 and h 30 give a side of 16.
                float side = Math.min(w, h) * 0.8f;
                float y = getAscent() - side;
                Paint2 block = line;
                if (lineStyle == LineStyle.FILL_BLOCK) {
                    block = Graphics.copyPaint(stroke);
                    block.setStyle(Paint2.Style.FILL);
                }
                canvas.drawRectF(new RectF2(midX - side / 2, y, midX + side / 2, getAscent()), block);
                return;
            }
            case LEFT_PARENTHESES:
            case RIGHT_PARENTHESES: {
                boolean leftSide = lineStyle == LineStyle.LEFT_PARENTHESES;
                float inner = strokeWidth;
                // The oval is twice the inner width (w minus two strokes), placed so only the side
                // facing the content falls in the box. Example: w 10 and stroke 1 give an oval 16
                // wide starting at left + 1.
                RectF2 oval = leftSide ? new RectF2(left + inner, top, left + inner + 2 * (w - 2 * inner), bottom)
                        : new RectF2(right - inner - 2 * (w - 2 * inner), top, right - inner, bottom);
                // Each arc sweeps 120 degrees, from 120 on the left and from -60 on the right, so
                // the two mirror each other about the vertical axis.
                path.addArc(oval, leftSide ? 120 : -60, 120, true);
                break;
            }
            case LEFT_SQR_BRACKET:
            case RIGHT_SQR_BRACKET: {
                // The spine sits a quarter width in from the outer side, and the serifs end a
                // quarter width from the inner side.
                float edge = lineStyle == LineStyle.LEFT_SQR_BRACKET ? left + w / 4 : right - w / 4;
                float end = lineStyle == LineStyle.LEFT_SQR_BRACKET ? right - w / 4 : left + w / 4;
                path.moveTo(end, top);
                path.lineTo(edge, top);
                path.lineTo(edge, bottom);
                path.lineTo(end, bottom);
                break;
            }
            case LEFT_CURLY_BRACE:
            case RIGHT_CURLY_BRACE: {
                boolean leftSide = lineStyle == LineStyle.LEFT_CURLY_BRACE;
                // The ends sit a quarter width in from the content side, the tip a quarter width
                // in from the outer side, and the stem runs down the middle. The bend is min(h/8,
                // w/2); for example, h 80 and w 12 give 6.
                float outer = leftSide ? right - w / 4 : left + w / 4;
                float middle = midX;
                float tip = leftSide ? left + w / 4 : right - w / 4;
                float bend = Math.min(h / 8, w / 2);
                path.moveTo(outer, top);
                path.lineTo(middle, top + bend);
                path.lineTo(middle, midY - bend);
                path.lineTo(tip, midY);
                path.lineTo(middle, midY + bend);
                path.lineTo(middle, bottom - bend);
                path.lineTo(outer, bottom);
                break;
            }
            case SUMMATION:
                // Sigma zigzag running from the top right serif to the centre and back out, with
                // serifs an eighth of the height long.
                path.moveTo(right, top + h / 8);
                path.lineTo(right, top);
                path.lineTo(left, top);
                path.lineTo(midX, midY);
                path.lineTo(left, bottom);
                path.lineTo(right, bottom);
                path.lineTo(right, bottom - h / 8);
                break;
            case PRODUCT:
                // Top bar and two legs, each leg inset a fifth of the width.
                path.moveTo(left, top);
                path.lineTo(right, top);
                path.moveTo(left + w / 5, top);
                path.lineTo(left + w / 5, bottom);
                path.moveTo(right - w / 5, top);
                path.lineTo(right - w / 5, bottom);
                break;
            case INTEGRAL: {
                // Hook radius is min(w/4, h/10); the top hook curls to the right of the stem and
                // the bottom hook to its left.
                float r = Math.min(w / 4, h / 10);
                path.addArc(new RectF2(midX, top, midX + 2 * r, top + 2 * r), 180, 180, true);
                path.moveTo(midX, top + r);
                path.lineTo(midX, bottom - r);
                path.addArc(new RectF2(midX - 2 * r, bottom - 2 * r, midX, bottom), 0, 180, true);
                break;
            }
            default:
                return;
        }
        // Only cases that break out of the switch reach here; the others drew directly or drew
        // nothing.
        canvas.drawPath(path, line);
    }

    @Override
    public void dump() {
        System.out.print(" '" + text + "'");
    }
}
