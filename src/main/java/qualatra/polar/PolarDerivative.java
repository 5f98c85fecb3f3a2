/*
 * Shades the region a polar curve sweeps from the origin between its start and end angle, and
 * shows the size of that region. One loop over 721 evenly spaced angles both builds a fan-shaped
 * path out from the origin and sums the trapezoid rule for one half of the integral of r² dt.
 * Drawing and area therefore always rest on the same samples.
 */
package qualatra.polar;

import qualatra.draw.Canvas2;
import qualatra.draw.Graphics;
import qualatra.draw.Measurer;
import qualatra.draw.Path2;
import qualatra.graphview.GraphView2;
import qualatra.graphview.PlotOptions;
import qualatra.overlay.AreaFill;
import qualatra.plot.PlotMath;
import qualatra.plot.PolarCurve;

/**
 * Shades the area a polar curve sweeps from the origin over its angle range, and reports its size
 * (1/2 of the integral of r^2 dt, by the trapezoid rule).
 */
public class PolarDerivative extends AreaFill {
    private static final int STEPS = 720;
    private final PolarCurve curve;
    private final Path2 path = Graphics.newPath();

    public PolarDerivative(PolarCurve curve) {
        super(curve.getColor());
        this.curve = curve;
    }

    @Override
    public void draw(GraphView2 view, Canvas2 canvas, PlotOptions options, Measurer touch) {
        double from = curve.getStartParam();
        double to = curve.getEndParam();
        // !(to > from) also rejects NaN bounds as well as empty or reversed ranges.
        if (!isVisible() || view.getWidth() <= 0 || !(to > from)) {
            return;
        }
        fillPaint.setColor(curve.getColor());
        fillPaint.setAlpha(90);
        float originX = view.toScreenX(0);
        float originY = view.toScreenY(0);
        path.reset();
        path.moveTo(originX, originY);
        double area = 0;
        double lastSquare = Double.NaN;
        // For example, a range from 0 to 2π gives a step of π/360.
        double step = (to - from) / STEPS;
        for (int i = 0; i <= STEPS; i++) {
            double t = from + i * step;
            double r = curve.radiusAt(t);
            if (!PlotMath.isFinite(r)) {
                // A non-finite radius sends the path back to the origin and resets lastSquare, so
                // no trapezoid spans the gap.
                path.lineTo(originX, originY);
                lastSquare = Double.NaN;
                continue;
            }
            path.lineTo(view.toScreenX(curve.toX(t, r)), view.toScreenY(curve.toY(t, r)));
            if (!Double.isNaN(lastSquare)) {
                // The mean of neighbouring r² values times the step, halved. For example, r = 1 at
                // both ends with a step of 0.1 adds (1+1)/2·0.1/2 = 0.05.
                area += (lastSquare + r * r) / 2 * step / 2;
            }
            lastSquare = r * r;
        }
        path.lineTo(originX, originY);
        path.close();
        canvas.drawPath(path, fillPaint);
        view.showValue("area", area, 6, getColor());
    }
}
