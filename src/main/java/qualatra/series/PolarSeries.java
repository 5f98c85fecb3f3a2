/*
 * Adds a polar grid to the cartesian axes. Before delegating to CartesianSeries.draw, it draws
 * circles around the origin at tickStep intervals of the x range. It also draws lines through the
 * origin every 30 degrees. The cartesian grid is switched off in the constructor, and this class
 * keeps its own grid flag. Axes and labels are drawn last, on top of the polar grid.
 */
package qualatra.series;

import qualatra.draw.Canvas2;
import qualatra.draw.Graphics;
import qualatra.draw.Measurer;
import qualatra.draw.Paint2;
import qualatra.graphview.GraphView2;
import qualatra.graphview.PlotOptions;

/**
 * Polar axes: circles around the origin at each radius step and rays every 30 degrees, over the
 * cartesian axes.
 */
public class PolarSeries extends CartesianSeries {
    private final boolean showGrid;
    private final Paint2 circlePaint = Graphics.newPaintWithFlags(1);

    public PolarSeries(boolean showAxes, boolean showGrid, boolean showLabels) {
        // Passes false for the grid so that the superclass draws no rectangular grid lines, then
        // keeps the real flag in its own field.
        super(showAxes, false, showLabels);
        this.showGrid = showGrid;
        circlePaint.setStyle(Paint2.Style.STROKE);
    }

    @Override
    public void draw(GraphView2 view, Canvas2 canvas, PlotOptions options, Measurer touch) {
        int width = view.getWidth();
        int height = view.getHeight();
        if (width > 0 && height > 0 && showGrid) {
            circlePaint.setColor(view.getTheme().getForegroundColor());
            circlePaint.setAlpha(60);
            circlePaint.setStrokeWidth(view.getPaintConfiguration().thinStroke);
            float cx = view.toScreenX(0);
            float cy = view.toScreenY(0);
            // The largest distance from the origin to any of the four view corners. Circles and
            // rays reach that far, so they cover the whole view wherever the origin is.
            double maxRadius = 0;
            double[] xs = {view.getMinX(), view.getMaxX()};
            double[] ys = {view.getMinY(), view.getMaxY()};
            for (double x : xs) {
                for (double y : ys) {
                    maxRadius = Math.max(maxRadius, Math.hypot(x, y));
                }
            }
            // The radius step comes from the x range alone. Example: x range -10..10 gives a step
            // of 2, so circles fall at radii 2, 4, 6 and so on.
            double step = tickStep(view.getMaxX() - view.getMinX());
            // Converts radii to pixels using the x scale only. The circles line up with the grid
            // when both axes use the same scale.
            float pixelsPerUnit = (float) (width / (view.getMaxX() - view.getMinX()));
            for (double r = step; r <= maxRadius; r += step) {
                canvas.drawCircle(cx, cy, (float) (r * pixelsPerUnit), circlePaint);
            }
            float reach = (float) (maxRadius * pixelsPerUnit);
            // Six lines at 0 to 150 degrees, each drawn across the origin in both directions, give
            // twelve rays, one every 30 degrees.
            for (int degrees = 0; degrees < 180; degrees += 30) {
                double a = Math.toRadians(degrees);
                float dx = (float) (Math.cos(a) * reach);
                float dy = (float) (Math.sin(a) * reach);
                // Screen y grows downward, so the sign of dy is flipped so that angles open
                // counter-clockwise.
                canvas.drawLine(cx - dx, cy + dy, cx + dx, cy - dy, circlePaint);
            }
        }
        super.draw(view, canvas, options, touch);
    }
}
