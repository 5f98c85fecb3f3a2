/*
 * Draws, for a traced function graph, the tangent line at the touched x across the whole visible x
 * range. It marks the point on the graph and reports x, y and the slope as trace values. Each draw
 * first takes the new touch, then evaluates the function and its derivative at the x under the
 * finger.
 */
package qualatra.overlay;

import qualatra.draw.Canvas2;
import qualatra.draw.Measurer;
import qualatra.graphview.GraphView2;
import qualatra.graphview.PlotOptions;
import qualatra.plot.FunctionGraph;
import qualatra.plot.PlotMath;

/**
 * While tracing, draws the tangent of a function's graph at the x under the finger and reports
 * x, y and the slope.
 */
public class TangentRenderer extends PointMarker {
    private final FunctionGraph function;

    public TangentRenderer(FunctionGraph function) {
        super(function.getColor());
        this.function = function;
    }

    @Override
    public void draw(GraphView2 view, Canvas2 canvas, PlotOptions options, Measurer touch) {
        if (touch != null) {
            onTouch(touch);
        }
        // Nothing is drawn while hidden, before any touch, or before the view has a width to map
        // the touch through.
        if (!isVisible() || !hasTouch() || view.getWidth() <= 0) {
            return;
        }
        double x = view.pixelToX(touchX);
        double y = function.valueAt(x);
        // A non-finite y draws nothing at all. A non-finite slope still marks the point and
        // reports x and y, only without the line.
        if (!PlotMath.isFinite(y)) {
            return;
        }
        double slope = function.derivativeAt(x);
        markerPaint.setColor(function.getColor());
        markerPaint.setStrokeWidth(view.getPaintConfiguration().lineWidth);
        if (PlotMath.isFinite(slope)) {
            double x1 = view.getMinX();
            double x2 = view.getMaxX();
            // The line passes through (x, y) with the slope and is evaluated at the view's edges:
            // with x = 1, y = 1, slope 2 and a view from -5 to 5, it runs from (-5, -11) to (5,
            // 9).
            canvas.drawLine(view.toScreenX(x1), view.toScreenY(y + slope * (x1 - x)), view.toScreenX(x2), view.toScreenY(y + slope * (x2 - x)), markerPaint);
            view.showTraceValue("slope", slope, 6, getColor());
        }
        drawPoint(view, canvas, view.toScreenX(x), view.toScreenY(y), view.getPaintConfiguration().pointRadius * 1.5f, markerPaint);
        view.showTraceValue("x", x, 6, getColor());
        view.showTraceValue("y", y, 6, getColor());
    }
}
