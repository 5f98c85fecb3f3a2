/*
 * A polar curve r(t) whose points are (r cos t, r sin t). The radius text, its parsed form and its
 * symbolic derivative stay in step through setRadiusFunction. drawSamples reaches the points
 * through pointX and pointY. The derivative feeds the two rate methods. Angle limits and step are
 * saved and restored through the XML attributes.
 */
package qualatra.plot;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import qualatra.draw.Canvas2;
import qualatra.draw.Measurer;
import qualatra.expression.Expression;
import qualatra.graphview.GraphView2;
import qualatra.graphview.PlotOptions;

/**
 * A polar curve r(t), drawn for the angle t (radians) from thetaMin to thetaMax in steps. The
 * editor reaches the parts through label (r(t)), thetaMin (start angle), thetaMax (end angle) and
 * thetaStep (the step).
 */
public class PolarCurve extends SampledCurve {
    /**
     * By default r = t over one full turn in one-degree steps, which draws a spiral.
     */
    private String radiusString = "t";
    private Expression radius;
    private Expression radiusDerivative;
    private double thetaMin = 0;
    private double thetaMax = 2 * Math.PI;
    private double thetaStep = Math.PI / 180;

    public PolarCurve(int color) {
        super(color);
        setRadiusFunction(radiusString);
    }

    public PolarCurve(Element element) {
        super(element);
        setRadiusFunction(element.getAttribute("r"));
        thetaMin = Double.parseDouble(element.getAttribute("thetaMin"));
        thetaMax = Double.parseDouble(element.getAttribute("thetaMax"));
        thetaStep = Double.parseDouble(element.getAttribute("thetaStep"));
    }

    /**
     * When the derivative cannot be taken, it becomes null and radiusDerivativeAt returns NaN,
     * while the curve itself still draws.
     */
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

    public double radiusAt(double t) {
        return at(radius, t);
    }

    public double evaluate(double t) {
        return radiusAt(t);
    }

    public double radiusDerivativeAt(double t) {
        return at(radiusDerivative, t);
    }

    /**
     * For t = π/2 and r = 2, the point is about (0, 2).
     */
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

    public double getThetaMin() {
        return thetaMin;
    }

    public double getThetaMax() {
        return thetaMax;
    }

    public double getThetaStep() {
        return thetaStep;
    }

    /**
     * Non-positive steps are ignored and the old step stays.
     */
    public void setThetaStep(double value) {
        if (value > 0) {
            this.thetaStep = value;
            invalidate();
        }
    }

    /**
     * There is no ordering check; a minimum above the maximum makes drawSamples draw nothing.
     */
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
        // Falls back to the expression when no name is set, for example "r(t)=t" for the default.
        String name = super.getName();
        return name != null && !name.isEmpty() ? name : "r(t)=" + radiusString;
    }

    // ---- drawing ----

    @Override
    protected double pointX(double t) {
        return toX(t, radiusAt(t));
    }

    @Override
    protected double pointY(double t) {
        return toY(t, radiusAt(t));
    }

    @Override
    public void draw(GraphView2 chart, Canvas2 canvas, PlotOptions options, Measurer measurer) {
        drawSamples(chart, canvas, options, thetaMin, thetaMax, thetaStep);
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
