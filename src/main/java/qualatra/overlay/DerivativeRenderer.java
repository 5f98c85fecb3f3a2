/*
 * Samples the function once per pixel column from the view's left to right edge. It builds a
 * filled path that meets the x axis at both ends of every finite run, and sums trapezoids between
 * neighbouring samples.
 */
package qualatra.overlay;

import qualatra.draw.Canvas2;
import qualatra.draw.Graphics;
import qualatra.draw.Measurer;
import qualatra.draw.Path2;
import qualatra.graphview.GraphView2;
import qualatra.graphview.PlotOptions;
import qualatra.plot.FunctionGraph;
import qualatra.plot.PlotMath;

/**
 * Shades the area between a function's graph and the x axis across the view and reports its
 * signed size (the integral over the visible x range, by the trapezoid rule).
 */
public class DerivativeRenderer extends AreaFill {
    private final FunctionGraph function;
    private final Path2 path = Graphics.newPath();

    public DerivativeRenderer(FunctionGraph function) {
        super(function.getColor());
        this.function = function;
    }

    @Override
    public void draw(GraphView2 view, Canvas2 canvas, PlotOptions options, Measurer touch) {
        int width = view.getWidth();
        if (!isVisible() || width <= 0) {
            return;
        }
        fillPaint.setColor(function.getColor());
        fillPaint.setAlpha(90);
        float axisY = view.toScreenY(0);
        // With width + 1 samples spanning the range, step is one pixel in x units.
        double step = (view.getMaxX() - view.getMinX()) / width;
        double area = 0;
        double lastY = Double.NaN;
        boolean open = false;
        // The path is kept between draws, so it is cleared first.
        path.reset();
        for (int px = 0; px <= width; px++) {
            double x = view.getMinX() + px * step;
            double y = function.valueAt(x);
            // A non-finite value closes the open piece down to the axis and clears lastY, so
            // neither the shape nor the area bridges the gap.
            if (!PlotMath.isFinite(y)) {
                if (open) {
                    path.lineTo(px, axisY);
                    path.close();
                    open = false;
                }
                lastY = Double.NaN;
                continue;
            }
            if (!open) {
                path.moveTo(px, axisY);
                open = true;
            }
            path.lineTo(px, view.toScreenY(y));
            if (!Double.isNaN(lastY)) {
                // Example: y = x over [0, 2] on a view 2 pixels wide samples 0, 1, 2 and sums 0.5
                // + 1.5 = 2; parts below the axis count negative.
                area += (lastY + y) / 2 * step;
            }
            lastY = y;
        }
        if (open) {
            path.lineTo(width, axisY);
            path.close();
        }
        canvas.drawPath(path, fillPaint);
        view.showValue("area", area, 6, getColor());
    }
}
