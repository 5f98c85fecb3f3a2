/*
 * Draws graph axes, a grid and tick labels onto a GraphView2. draw first takes colors and stroke
 * widths from the view's theme and paint configuration. It then derives a tick step for each axis
 * from the visible range with tickStep. The grid lines, axes and labels all use the same multiples
 * of those steps. The axes are not written into saved graph XML.
 */
package qualatra.series;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import qualatra.draw.Canvas2;
import qualatra.draw.Graphics;
import qualatra.draw.Measurer;
import qualatra.draw.Paint2;
import qualatra.graphconfig.PaintConfig;
import qualatra.graphview.GraphView2;
import qualatra.graphview.PlotOptions;
import qualatra.plot.GraphItem;
import qualatra.theme.ColorScheme;

/**
 * Cartesian axes with a grid and numbered ticks, spaced 1, 2 or 5 times a power of ten so that
 * about eight steps fit across the view.
 */
public class CartesianSeries extends GraphItem implements SeriesItem {
    private final boolean showAxes;
    private final boolean showGrid;
    private final boolean showLabels;
    /**
     * Each paint is reused on every draw. applyTheme refreshes color, alpha and stroke width
     * before each use, so theme changes take effect on the next frame.
     */
    private final Paint2 gridPaint = Graphics.newPaintWithFlags(1);
    private final Paint2 axisPaint = Graphics.newPaintWithFlags(1);
    private final Paint2 textPaint = Graphics.newPaintWithFlags(1);

    public CartesianSeries(boolean showAxes, boolean showGrid, boolean showLabels) {
        this.showAxes = showAxes;
        this.showGrid = showGrid;
        this.showLabels = showLabels;
        gridPaint.setStyle(Paint2.Style.STROKE);
        axisPaint.setStyle(Paint2.Style.STROKE);
    }

    /**
     * A step of 1, 2 or 5 times a power of ten, near range / 8.
     */
    public static double tickStep(double range) {
        double raw = range / 8;
        // Zero, negative, NaN or infinite ranges fall back to a step of 1, so the drawing loops
        // always advance.
        if (!(raw > 0) || Double.isInfinite(raw)) {
            return 1;
        }
        // Splits raw into a power of ten and a mantissa in [1, 10). Example: range 37 gives raw
        // 4.625, power 1, mantissa 4.625, step 5. Range 0.3 gives raw 0.0375, power 0.01, mantissa
        // 3.75, step 0.05.
        double power = Math.pow(10, Math.floor(Math.log10(raw)));
        double mantissa = raw / power;
        // A mantissa of 7.5 or more rounds up to 10, moving to the next power of ten.
        double step = mantissa < 1.5 ? 1 : mantissa < 3.5 ? 2 : mantissa < 7.5 ? 5 : 10;
        return step * power;
    }

    protected void applyTheme(GraphView2 view) {
        ColorScheme theme = view.getTheme();
        PaintConfig config = view.getPaintConfiguration();
        int foreground = theme.getForegroundColor();
        axisPaint.setColor(foreground);
        axisPaint.setStrokeWidth(config.thickStroke);
        gridPaint.setColor(foreground);
        gridPaint.setAlpha(60);
        gridPaint.setStrokeWidth(config.thinStroke);
        textPaint.setColor(theme.getTextColor());
        textPaint.setTextSize(config.textSize);
    }

    @Override
    public void draw(GraphView2 view, Canvas2 canvas, PlotOptions options, Measurer touch) {
        int width = view.getWidth();
        int height = view.getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        applyTheme(view);
        double stepX = tickStep(view.getMaxX() - view.getMinX());
        double stepY = tickStep(view.getMaxY() - view.getMinY());
        int originX = view.toScreenX(0);
        int originY = view.toScreenY(0);
        if (showGrid) {
            // Starts at the first multiple of the step at or above the minimum, so grid lines fall
            // on round values. With min -3.7 and step 2, x begins at -2.
            for (double x = Math.ceil(view.getMinX() / stepX) * stepX; x <= view.getMaxX(); x += stepX) {
                float px = view.toScreenX(x);
                canvas.drawLine(px, 0, px, height, gridPaint);
            }
            for (double y = Math.ceil(view.getMinY() / stepY) * stepY; y <= view.getMaxY(); y += stepY) {
                float py = view.toScreenY(y);
                canvas.drawLine(0, py, width, py, gridPaint);
            }
        }
        if (showAxes) {
            // An axis is drawn only when the origin's screen position lies inside the view.
            if (originX >= 0 && originX <= width) {
                canvas.drawLine(originX, 0, originX, height, axisPaint);
            }
            if (originY >= 0 && originY <= height) {
                canvas.drawLine(0, originY, width, originY, axisPaint);
            }
        }
        if (showLabels) {
            float textSize = textPaint.getTextSize();
            // Places the x labels just below the x axis. They are clamped so that they stay inside
            // the view when the axis is off screen or close to an edge.
            float labelY = Math.max(textSize, Math.min(originY + textSize + 2, height - 2));
            for (double x = Math.ceil(view.getMinX() / stepX) * stepX; x <= view.getMaxX(); x += stepX) {
                // Skips the tick at zero, since it sits on the origin. Comparing with half a step
                // also catches the tiny nonzero values left by repeated addition.
                if (Math.abs(x) < stepX / 2) {
                    continue;
                }
                canvas.drawText(format(x), view.toScreenX(x) + 2, labelY, textPaint);
            }
            for (double y = Math.ceil(view.getMinY() / stepY) * stepY; y <= view.getMaxY(); y += stepY) {
                if (Math.abs(y) < stepY / 2) {
                    continue;
                }
                String text = format(y);
                // Places y labels 4 pixels right of the y axis, and clamps them so the whole
                // measured text stays within 2 pixels of either edge.
                float labelX = Math.max(2, Math.min(originX + 4, width - textPaint.measureText(text) - 2));
                canvas.drawText(text, labelX, view.toScreenY(y) - 2, textPaint);
            }
        }
    }

    @Override
    public String format(double value) {
        // Values within 1e-12 of zero are printed as 0. This hides floating-point residue such as
        // 1e-17 from the stepping loops.
        return super.format(Math.abs(value) < 1e-12 ? 0 : value);
    }

    @Override
    public int getColor() {
        // The axis paint's color and stroke represent this item wherever a color or stroke is
        // requested.
        return axisPaint.getColor();
    }

    @Override
    public Paint2 getStrokePaint() {
        return axisPaint;
    }

    @Override
    public void appendXml(Document document, Element element) {
        // The axes follow the view's settings and are not saved with the graphs.
    }
}
