/*
 * While the user traces, finds the sampled point of the polar curve nearest the touch on screen,
 * draws the tangent line through it and shows t, r and dy/dx. Each draw first hands any new touch
 * to onTouch. It then scans 721 evenly spaced angles, comparing screen distances to the inherited
 * touchX and touchY. The tangent's direction comes from the curve's dx/dt and dy/dt at the chosen
 * angle.
 */
package qualatra.polar;

import qualatra.draw.Canvas2;
import qualatra.draw.Measurer;
import qualatra.graphview.GraphView2;
import qualatra.graphview.PlotOptions;
import qualatra.overlay.PointMarker;
import qualatra.plot.PlotMath;
import qualatra.plot.PolarCurve;

/**
 * While tracing, marks the point of a polar curve nearest the finger, draws the tangent there and
 * reports t, r and dy/dx.
 */
public class PolarTangent extends PointMarker {
    private static final int STEPS = 720;
    private final PolarCurve curve;

    public PolarTangent(PolarCurve curve) {
        super(curve.getColor());
        this.curve = curve;
    }

    @Override
    public void draw(GraphView2 view, Canvas2 canvas, PlotOptions options, Measurer touch) {
        // The touch is handed over before the checks below, because those checks ask hasTouch.
        if (touch != null) {
            onTouch(touch);
        }
        double from = curve.getStartParam();
        double to = curve.getEndParam();
        if (!isVisible() || !hasTouch() || view.getWidth() <= 0 || !(to > from)) {
            return;
        }
        double bestT = Double.NaN;
        double bestDistance = Double.POSITIVE_INFINITY;
        for (int i = 0; i <= STEPS; i++) {
            double t = from + (to - from) * i / STEPS;
            double r = curve.radiusAt(t);
            if (!PlotMath.isFinite(r)) {
                continue;
            }
            double dx = view.toScreenX(curve.toX(t, r)) - touchX;
            double dy = view.toScreenY(curve.toY(t, r)) - touchY;
            // The squared distance is enough for finding the smallest one and needs no square
            // root.
            double distance = dx * dx + dy * dy;
            if (distance < bestDistance) {
                bestDistance = distance;
                bestT = t;
            }
        }
        // bestT stays NaN only when every sampled radius was non-finite.
        if (Double.isNaN(bestT)) {
            return;
        }
        double r = curve.radiusAt(bestT);
        double x = curve.toX(bestT, r);
        double y = curve.toY(bestT, r);
        double dxdt = curve.horizontalRateAt(bestT);
        double dydt = curve.verticalRateAt(bestT);
        markerPaint.setColor(curve.getColor());
        markerPaint.setStrokeWidth(view.getPaintConfiguration().lineWidth);
        if (PlotMath.isFinite(dxdt) && PlotMath.isFinite(dydt) && (dxdt != 0 || dydt != 0)) {
            // The tangent reaches this far each way from the point, which is more than the view's
            // diagonal, so from a point inside the view the line crosses the whole view. For
            // example, spans of 20 and 10 give 30 units each way.
            double reach = (view.getMaxX() - view.getMinX()) + (view.getMaxY() - view.getMinY());
            double length = Math.hypot(dxdt, dydt);
            double ux = dxdt / length * reach;
            double uy = dydt / length * reach;
            canvas.drawLine(view.toScreenX(x - ux), view.toScreenY(y - uy), view.toScreenX(x + ux), view.toScreenY(y + uy), markerPaint);
        }
        drawPoint(view, canvas, view.toScreenX(x), view.toScreenY(y), view.getPaintConfiguration().pointRadius * 1.5f, markerPaint);
        view.showTraceValue("t", bestT, 6, getColor());
        view.showTraceValue("r", r, 6, getColor());
        // A vertical tangent (dx/dt = 0) shows no slope value.
        if (dxdt != 0) {
            view.showTraceValue("dy/dx", dydt / dxdt, 6, getColor());
        }
    }
}
