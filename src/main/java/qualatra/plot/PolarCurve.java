package qualatra.plot;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import qualatra.draw.Canvas2;
import qualatra.draw.Graphics;
import qualatra.draw.Measurer;
import qualatra.draw.Paint2;
import qualatra.draw.Path2;
import qualatra.expression.Expression;
import qualatra.graph2.GraphExpressionParser;
import qualatra.graphview.GraphView2;
import qualatra.graphview.PlotOptions;

/**
 * A polar curve r(t), drawn for the angle t (radians) from thetaMin to thetaMax in steps. The
 * editor reaches the parts through label (r(t)), weight (start angle), rate (end angle) and scale
 * (the step).
 */
public class PolarCurve extends GraphItem {
    private static final int MAX_SAMPLES = 20000;
    public final GraphExpressionParser parser = GraphExpressionParser.INSTANCE;
    public final Path2 curvePath = Graphics.newPath();
    public final Paint2 strokePaint;
    private String radiusString = "t";
    private Expression radius;
    private Expression radiusDerivative;
    private double thetaMin = 0;
    private double thetaMax = 2 * Math.PI;
    private double thetaStep = Math.PI / 180;

    public PolarCurve(int color) {
        strokePaint = Graphics.newPaintWithFlags(1);
        strokePaint.setStyle(Paint2.Style.STROKE);
        strokePaint.setColor(color);
        setRadiusFunction(radiusString);
    }

    public PolarCurve(Element element) {
        super(element);
        strokePaint = Graphics.newPaintWithFlags(1);
        strokePaint.setStyle(Paint2.Style.STROKE);
        strokePaint.setColor(Integer.parseInt(element.getAttribute("color")));
        setRadiusFunction(element.getAttribute("r"));
        thetaMin = Double.parseDouble(element.getAttribute("thetaMin"));
        thetaMax = Double.parseDouble(element.getAttribute("thetaMax"));
        thetaStep = Double.parseDouble(element.getAttribute("thetaStep"));
    }

    public void setRadiusFunction(String text) {
        this.radius = parser.parse(text);
        this.radiusString = text;
        try {
            this.radiusDerivative = radius == null ? null : radius.differentiate(parser.getTVariable());
        } catch (Exception e) {
            this.radiusDerivative = null;
        }
        invalidate();
    }

    private double at(Expression function, double t) {
        if (function == null) {
            return Double.NaN;
        }
        parser.getTVariable().setValue(t);
        return function.evaluate();
    }

    public double radiusAt(double t) {
        return at(radius, t);
    }

    public double evaluate(double t) {
        return radiusAt(t);
    }

    public double radiusDerivativeAt(double t) {
        return at(radiusDerivative, t);
    }

    public double toX(double t, double r) {
        return r * Math.cos(t);
    }

    public double toY(double t, double r) {
        return r * Math.sin(t);
    }

    /**
     * dy/dt = r' sin t + r cos t.
     */
    public double verticalRateAt(double t) {
        return radiusDerivativeAt(t) * Math.sin(t) + radiusAt(t) * Math.cos(t);
    }

    /**
     * dx/dt = r' cos t - r sin t.
     */
    public double horizontalRateAt(double t) {
        return radiusDerivativeAt(t) * Math.cos(t) - radiusAt(t) * Math.sin(t);
    }

    // ---- editor fields ----

    public String getLabel() {
        return radiusString;
    }

    public void setLabel(String text) {
        setRadiusFunction(text);
    }

    public double getWeight() {
        return thetaMin;
    }

    public void setWeight(double value) {
        setThetaMin(value);
    }

    public double getRate() {
        return thetaMax;
    }

    public void setRate(double value) {
        setThetaMax(value);
    }

    public double getScale() {
        return thetaStep;
    }

    public void setScale(double value) {
        if (value > 0) {
            this.thetaStep = value;
            invalidate();
        }
    }

    public void setThetaMin(double thetaMin) {
        this.thetaMin = thetaMin;
        invalidate();
    }

    public void setThetaMax(double thetaMax) {
        this.thetaMax = thetaMax;
        invalidate();
    }

    public double getStartParam() {
        return thetaMin;
    }

    public double getEndParam() {
        return thetaMax;
    }

    @Override
    public String getName() {
        String name = super.getName();
        return name != null && !name.isEmpty() ? name : "r(t)=" + radiusString;
    }

    // ---- drawing ----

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

    @Override
    public void draw(GraphView2 chart, Canvas2 canvas, PlotOptions options, Measurer measurer) {
        if (!isVisible() || chart.getWidth() <= 0 || thetaMax < thetaMin) {
            return;
        }
        strokePaint.setStrokeWidth(chart.getPaintConfiguration().lineWidth);
        double step = Math.max(thetaStep, (thetaMax - thetaMin) / MAX_SAMPLES);
        if (options != null && options.isLowQuality()) {
            step *= 4;
        }
        curvePath.reset();
        boolean penUp = true;
        float half = chart.getPaintConfiguration().lineWidth / 2;
        for (double t = thetaMin; t <= thetaMax + step / 2; t += step) {
            double angle = Math.min(t, thetaMax);
            double r = radiusAt(angle);
            if (!PlotMath.isFinite(r)) {
                penUp = true;
                continue;
            }
            int px = chart.toScreenX(toX(angle, r));
            int py = chart.toScreenY(toY(angle, r));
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

    @Override
    public void writeAttributes(Element element) {
        super.writeAttributes(element);
        element.setAttribute("r", radiusString);
        element.setAttribute("thetaMin", String.valueOf(thetaMin));
        element.setAttribute("thetaMax", String.valueOf(thetaMax));
        element.setAttribute("thetaStep", String.valueOf(thetaStep));
        element.setAttribute("color", String.valueOf(getColor()));
    }

    @Override
    public void writeXml(Document document, Element parent) {
        Element element = document.createElement("polar");
        writeAttributes(element);
        parent.appendChild(element);
    }
}
