/*
 * Base for curves sampled over a parameter t. Subclasses turn t into a point through pointX and
 * pointY, and drawSamples steps t over a range and builds one path stroked with strokePaint. at
 * evaluates an expression by writing t into the shared parser's variable first. The Element
 * constructor reads the colour that subclasses write in writeAttributes.
 */
package qualatra.plot;

import qualatra.draw.Canvas2;
import qualatra.draw.Graphics;
import qualatra.draw.Paint2;
import qualatra.draw.Path2;
import qualatra.expression.Expression;
import qualatra.graph2.GraphExpressionParser;
import qualatra.graphview.GraphView2;
import qualatra.graphview.PlotOptions;

/**
 * A curve drawn point by point over a parameter t (parametric and polar curves): their stroke, the
 * evaluation of a function of t and the sampling into a path.
 */
public abstract class SampledCurve extends GraphItem {
    /**
     * Caps the sample count: the step is never smaller than the range divided by this.
     */
    private static final int MAX_SAMPLES = 20000;
    /**
     * A single shared parser instance, so every curve writes the same t variable.
     */
    public final GraphExpressionParser parser = GraphExpressionParser.INSTANCE;
    public final Path2 curvePath = Graphics.newPath();
    public final Paint2 strokePaint = Graphics.newPaintWithFlags(1);

    protected SampledCurve(int color) {
        strokePaint.setStyle(Paint2.Style.STROKE);
        strokePaint.setColor(color);
    }

    protected SampledCurve(org.w3c.dom.Element element) {
        super(element);
        strokePaint.setStyle(Paint2.Style.STROKE);
        strokePaint.setColor(Integer.parseInt(element.getAttribute("color")));
    }

    /**
     * A missing expression gives NaN, which drawSamples treats as a gap.
     */
    protected double at(Expression function, double t) {
        if (function == null) {
            return Double.NaN;
        }
        parser.getTVariable().setValue(t);
        return function.evaluate();
    }

    /** The point of the curve at t in graph coordinates, or NaN where it is not defined. */
    protected abstract double pointX(double t);

    protected abstract double pointY(double t);

    @Override
    public int getColor() {
        return strokePaint.getColor();
    }

    @Override
    public void setColor(int color) {
        strokePaint.setColor(color);
        invalidate();
    }

    @Override
    public Paint2 getStrokePaint() {
        return strokePaint;
    }

    /** Samples t from min to max (at least minStep apart) into the path and strokes it. */
    protected void drawSamples(GraphView2 chart, Canvas2 canvas, PlotOptions options, double min, double max, double minStep) {
        if (!isVisible() || chart.getWidth() <= 0 || max < min) {
            return;
        }
        strokePaint.setStrokeWidth(chart.getPaintConfiguration().lineWidth);
        double step = Math.max(minStep, (max - min) / MAX_SAMPLES);
        if (options != null && options.isLowQuality()) {
            step *= 4;
        }
        curvePath.reset();
        boolean penUp = true;
        float half = chart.getPaintConfiguration().lineWidth / 2;
        for (double t = min; t <= max + step / 2; t += step) {
            double x = pointX(Math.min(t, max));
            double y = pointY(Math.min(t, max));
            if (!PlotMath.isFinite(x) || !PlotMath.isFinite(y)) {
                penUp = true;
                continue;
            }
            int px = chart.toScreenX(x);
            int py = chart.toScreenY(y);
            if (connectionState == qualatra.plotstyle.ConnectionState.DISCRETE) {
                addPoint(curvePath, half, px, py, chart.getWidth(), chart.getHeight());
            } else if (penUp) {
                curvePath.moveTo(px, py);
                penUp = false;
            } else {
                curvePath.lineTo(px, py);
            }
        }
        canvas.drawPath(curvePath, strokePaint);
    }
}
