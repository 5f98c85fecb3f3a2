/*
 * On each draw, evaluates the curve at the current parameter value, marks that point and shows t,
 * x and y; the inherited value starts at the curve's start parameter.
 */
package qualatra.overlay;

import qualatra.draw.Canvas2;
import qualatra.draw.Measurer;
import qualatra.graphview.GraphView2;
import qualatra.graphview.PlotOptions;
import qualatra.plot.ParametricFunction;
import qualatra.plot.PlotMath;

/**
 * Shows the point of a parametric curve at the parameter the slider sets and reports t, x and y.
 */
public class ParametricRenderer extends ValueCallback {
    private final ParametricFunction function;

    public ParametricRenderer(ParametricFunction function) {
        super(function.getColor());
        this.function = function;
        this.value = function.getStartParam();
    }

    @Override
    public void draw(GraphView2 view, Canvas2 canvas, PlotOptions options, Measurer touch) {
        // A hidden overlay, a NaN parameter or an unsized view draws nothing; so does a point with
        // a non-finite coordinate.
        if (!isVisible() || Double.isNaN(value) || view.getWidth() <= 0) {
            return;
        }
        double x = function.xAt(value);
        double y = function.yAt(value);
        if (!PlotMath.isFinite(x) || !PlotMath.isFinite(y)) {
            return;
        }
        markerPaint.setColor(function.getColor());
        // The marker is 1.5 times the configured point radius.
        drawPoint(view, canvas, view.toScreenX(x), view.toScreenY(y), view.getPaintConfiguration().pointRadius * 1.5f, markerPaint);
        view.showValue("t", value, 6, getColor());
        view.showValue("x", x, 6, getColor());
        view.showValue("y", y, 6, getColor());
    }
}
