/*
 * Marks the curve's point at the slider's angle, held in the inherited value field and starting at
 * the curve's start angle. It draws the ray from the origin to that point and shows t, r, x and y.
 * Nothing is drawn while value is NaN, before layout, or where the radius is not finite.
 */
package qualatra.polar;

import qualatra.draw.Canvas2;
import qualatra.draw.Measurer;
import qualatra.graphview.GraphView2;
import qualatra.graphview.PlotOptions;
import qualatra.overlay.ValueCallback;
import qualatra.plot.PlotMath;
import qualatra.plot.PolarCurve;

/**
 * Shows the point of a polar curve at the angle the slider sets, with the ray to it from the
 * origin, and reports t, r, x and y.
 */
public class PolarSlider extends ValueCallback {
    private final PolarCurve curve;

    public PolarSlider(PolarCurve curve) {
        super(curve.getColor());
        this.curve = curve;
        this.value = curve.getStartParam();
    }

    @Override
    public void draw(GraphView2 view, Canvas2 canvas, PlotOptions options, Measurer touch) {
        if (!isVisible() || Double.isNaN(value) || view.getWidth() <= 0) {
            return;
        }
        double r = curve.radiusAt(value);
        if (!PlotMath.isFinite(r)) {
            return;
        }
        double x = curve.toX(value, r);
        double y = curve.toY(value, r);
        // The colour and stroke are set on every draw, so a change to the curve's colour or to the
        // paint settings shows at once.
        markerPaint.setColor(curve.getColor());
        markerPaint.setStrokeWidth(view.getPaintConfiguration().thinStroke);
        float px = view.toScreenX(x);
        float py = view.toScreenY(y);
        canvas.drawLine(view.toScreenX(0), view.toScreenY(0), px, py, markerPaint);
        // The marker dot is drawn at 1.5 times the normal point radius.
        drawPoint(view, canvas, px, py, view.getPaintConfiguration().pointRadius * 1.5f, markerPaint);
        view.showValue("t", value, 6, getColor());
        view.showValue("r", r, 6, getColor());
        view.showValue("x", x, 6, getColor());
        view.showValue("y", y, 6, getColor());
    }
}
