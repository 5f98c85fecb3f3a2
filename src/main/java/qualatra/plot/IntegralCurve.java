/*
 * Shades the region between a FunctionGraph and the x axis over [from, to], reading the function's
 * colour again on each draw. draw samples the function once per screen column inside the range and
 * builds closed polygons that drop to the axis. A non-finite value ends the current polygon and
 * starts a gap. appendXml is overridden with an empty body, so the item never reaches saved XML.
 */
package qualatra.plot;

import qualatra.draw.Canvas2;
import qualatra.draw.Graphics;
import qualatra.draw.Measurer;
import qualatra.draw.Paint2;
import qualatra.draw.Path2;
import qualatra.graphview.GraphView2;
import qualatra.graphview.PlotOptions;

/**
 * Shades the area between a function's graph and the x axis from a to b, the region of a definite
 * integral. It is not saved with the graphs.
 */
public class IntegralCurve extends GraphItem {
    private final FunctionGraph function;
    private final double from;
    private final double to;
    private final Paint2 fillPaint = Graphics.newPaintWithFlags(1);
    private final Path2 path = Graphics.newPath();

    public IntegralCurve(FunctionGraph function, double from, double to) {
        this.function = function;
        // The ends are put in order, so (3, 1) is stored as from 1 to 3.
        this.from = Math.min(from, to);
        this.to = Math.max(from, to);
        fillPaint.setStyle(Paint2.Style.FILL);
    }

    @Override
    public int getColor() {
        return function.getColor();
    }

    @Override
    public Paint2 getStrokePaint() {
        return fillPaint;
    }

    @Override
    public void draw(GraphView2 view, Canvas2 canvas, PlotOptions options, Measurer touch) {
        if (!isVisible() || view.getWidth() <= 0) {
            return;
        }
        fillPaint.setColor(function.getColor());
        fillPaint.setAlpha(90);
        // The range is clamped to the view's pixel columns. When it lies fully off screen, left
        // ends up past right, the loop does not run and an empty path is drawn.
        int left = Math.max(0, view.toScreenX(from));
        int right = Math.min(view.getWidth(), view.toScreenX(to));
        float axisY = view.toScreenY(0);
        boolean open = false;
        path.reset();
        for (int px = left; px <= right; px++) {
            double y = function.valueAt(view.pixelToX(px));
            // A value such as 1/x at 0 closes the open piece down to the axis, so each defined
            // stretch is shaded on its own.
            if (!PlotMath.isFinite(y)) {
                if (open) {
                    path.lineTo(px, axisY);
                    path.close();
                    open = false;
                }
                continue;
            }
            if (!open) {
                path.moveTo(px, axisY);
                open = true;
            }
            path.lineTo(px, view.toScreenY(y));
        }
        // Closes the last piece at the right limit.
        if (open) {
            path.lineTo(right, axisY);
            path.close();
        }
        canvas.drawPath(path, fillPaint);
    }

    @Override
    public void appendXml(org.w3c.dom.Document document, org.w3c.dom.Element element) {
        // Shows a computed result only; not saved.
    }
}
