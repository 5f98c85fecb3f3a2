/*
 * A curve given by two expressions in t, with the text kept next to the parsed form and symbolic
 * derivatives. Setting an expression re-parses it, derives it and notifies. Drawing goes through
 * SampledCurve.drawSamples, which asks pointX and pointY for each t. Evaluation writes t into the
 * parser's shared variable, so each value must be read right after it is set. The generic editor
 * accessors map onto these fields, and writeAttributes and the Element constructor round-trip
 * them.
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
 * A curve x(t), y(t) drawn for t from tMin to tMax in steps of tStep. The editor reaches the
 * parts through name (x(t)), title (y(t)), value (the step), min and max.
 */
public class ParametricFunction extends SampledCurve {
    /**
     * By default this draws the unit circle (cos t, sin t) for t from 0 to 2π in steps of one
     * degree.
     */
    private String xString = "cos(t)";
    private String yString = "sin(t)";
    private Expression xFunction;
    private Expression yFunction;
    private Expression xDerivative;
    private Expression yDerivative;
    private double tMin = 0;
    private double tMax = 2 * Math.PI;
    private double tStep = Math.PI / 180;

    public ParametricFunction(int color) {
        super(color);
        setXFunction(xString);
        setYFunction(yString);
    }

    /**
     * The range is assigned directly, so a stored step is not checked to be positive the way
     * setTStep checks it.
     */
    public ParametricFunction(Element element) {
        super(element);
        setXFunction(element.getAttribute("x"));
        setYFunction(element.getAttribute("y"));
        tMin = Double.parseDouble(element.getAttribute("tMin"));
        tMax = Double.parseDouble(element.getAttribute("tMax"));
        tStep = Double.parseDouble(element.getAttribute("tStep"));
    }

    private Expression parse(String text) {
        return parser.parse(text);
    }

    /**
     * Gives null when there is no expression or when differentiation throws, so the derivative
     * getters then return NaN through at.
     */
    private Expression derive(Expression function) {
        try {
            return function == null ? null : function.differentiate(parser.getTVariable());
        } catch (Exception e) {
            return null;
        }
    }

    public void setXFunction(String text) {
        // The expression is parsed before anything is stored, so if parse throws, the old
        // expression and text stay in place.
        this.xFunction = parse(text);
        this.xString = text;
        this.xDerivative = derive(xFunction);
        invalidate();
    }

    public void setYFunction(String text) {
        this.yFunction = parse(text);
        this.yString = text;
        this.yDerivative = derive(yFunction);
        invalidate();
    }

    public double xAt(double t) {
        return at(xFunction, t);
    }

    public double yAt(double t) {
        return at(yFunction, t);
    }

    public double evaluateX(double t) {
        return xAt(t);
    }

    public double evaluateY(double t) {
        return yAt(t);
    }

    public double xDerivativeAt(double t) {
        return at(xDerivative, t);
    }

    public double yDerivativeAt(double t) {
        return at(yDerivative, t);
    }

    // ---- editor fields ----

    @Override
    public String getName() {
        return xString;
    }

    @Override
    public void setName(String text) {
        setXFunction(text);
    }

    public String getTitle() {
        return yString;
    }

    public void setTitle(String text) {
        setYFunction(text);
    }

    /**
     * The step the editor shows is tStep.
     */
    public double getValue() {
        return tStep;
    }

    public void setValue(double step) {
        setTStep(step);
    }

    public double getMin() {
        return tMin;
    }

    public void setMin(double min) {
        setTMin(min);
    }

    public double getMax() {
        return tMax;
    }

    public void setMax(double max) {
        setTMax(max);
    }

    public void setTMin(double tMin) {
        this.tMin = tMin;
        invalidate();
    }

    public void setTMax(double tMax) {
        this.tMax = tMax;
        invalidate();
    }

    /**
     * A zero or negative step is ignored without notifying, and the old step stays.
     */
    public void setTStep(double tStep) {
        if (tStep > 0) {
            this.tStep = tStep;
            invalidate();
        }
    }

    public double getStartParam() {
        return tMin;
    }

    public double getEndParam() {
        return tMax;
    }

    // ---- drawing ----

    @Override
    protected double pointX(double t) {
        return xAt(t);
    }

    @Override
    protected double pointY(double t) {
        return yAt(t);
    }

    @Override
    public void draw(GraphView2 chart, Canvas2 canvas, PlotOptions options, Measurer measurer) {
        drawSamples(chart, canvas, options, tMin, tMax, tStep);
    }

    @Override
    public void writeAttributes(Element element) {
        super.writeAttributes(element);
        element.setAttribute("x", xString);
        element.setAttribute("y", yString);
        element.setAttribute("tMin", String.valueOf(tMin));
        element.setAttribute("tMax", String.valueOf(tMax));
        element.setAttribute("tStep", String.valueOf(tStep));
        // The colour is required, because the SampledCurve Element constructor parses it
        // unconditionally.
        element.setAttribute("color", String.valueOf(getColor()));
    }

    @Override
    public void writeXml(Document document, Element parent) {
        Element element = document.createElement("parametric");
        writeAttributes(element);
        parent.appendChild(element);
    }
}
