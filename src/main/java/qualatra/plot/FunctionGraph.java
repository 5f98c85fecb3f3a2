/*
 * Plots a function of x given as text. setFunctionString parses it and derives first, second and
 * third derivatives symbolically. valueAt then evaluates it, limited by optional bounds and an
 * optional domain expression. draw samples the curve once per pixel column, or every few columns,
 * and builds a stroked path. Sign changes between neighbouring samples trigger searches for
 * extrema and roots, which get circle markers and coordinate labels; inflection points are then
 * searched in the stored samples. Every evaluator writes x into the parser's single shared x
 * variable and evaluates straight after, so evaluations must not interleave. Settings are saved to
 * and read from a "cartesian" XML element.
 */
package qualatra.plot;

import qualatra.calculus.Derivative;
import qualatra.draw.Canvas2;
import qualatra.draw.Graphics;
import qualatra.draw.Measurer;
import qualatra.draw.Paint2;
import qualatra.draw.Path2;
import qualatra.encoding.ByteString;
import qualatra.expression.Expression;
import qualatra.expression.VariableContext;
import qualatra.functions.UnivariateFunction;
import qualatra.graph2.GraphExpressionParser;
import qualatra.graph2.Interval;
import qualatra.graphview.GraphView2;
import qualatra.graphview.PlotOptions;
import qualatra.numeric.MathUtil;
import qualatra.optimization.ExtremumFinder;
import qualatra.plotstyle.ConnectionState;
import qualatra.solver.BisectionSolver;
import qualatra.rootfinding.DifferentiableFunction;
import qualatra.solvers.Solver;
import qualatra.solvers.Tolerance;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class FunctionGraph extends GraphItem implements UnivariateFunction, DifferentiableFunction, Derivative {
    public static final ByteString encodedText = new ByteString(new byte[]{68, 81, 56, 65, 72, 120, 65, 120, 78, 122, 85, 53, 66, 120, 52, 119, 66, 121, 65, 72, 66, 68, 73, 65, 71, 82, 65, 43, 67, 67, 119, 102, 67, 84, 103, 113, 65, 105, 77, 70, 65, 81, 69, 98, 80, 105, 103, 103, 10});
    /**
     * Cleared and rebuilt on every draw call; holds the curve as subpaths, or as separate points
     * when not connected.
     */
    public final Path2 curvePath = Graphics.backend.newPath();
    public final GraphExpressionParser parser = GraphExpressionParser.INSTANCE;
    /**
     * Collects the root, extremum and inflection circles; draw fills it with fillPaint after
     * stroking the curve.
     */
    public final Path2 markerPath = Graphics.backend.newPath();
    public String domainString;
    public boolean maxInclude = false;
    public BisectionSolver rootSolver = new BisectionSolver(1.0E-6d);
    public Expression derivative;
    public boolean showRoots = false;
    public boolean showExtrema = false;
    public boolean showInflections = false;
    public Paint2 fillPaint;
    public String functionString;
    public Paint2 labelPaint;
    /**
     * valueAt, derivativeAt and secondDerivativeAt apply the bounds only when both minDomain and
     * maxDomain are non-null; a single bound has no effect on evaluation.
     */
    public Double maxDomain = null;
    public Double minDomain = null;
    public boolean minInclude = false;
    /**
     * valueAt evaluates this without a null check, so setFunctionString must run before any
     * evaluation or draw.
     */
    public Expression function;

    /* Checks by bisection whether the curve jumps by at least extent between startX and endX,
     * as opposed to changing steeply but continuously. */
    public final boolean isDiscontinuity(double startX, double endX, double extent, int level) {
        // Samples both ends and the midpoint; a jump shows as an undefined value or as a
        // half-interval change of at least extent.
        double midX = (startX + endX) / 2.0d;
        double midY = valueAt(midX);
        double startY = valueAt(startX);
        double endY = valueAt(endX);
        boolean indefinite = PlotMath.isNaNOrInfinite(midY) || PlotMath.isNaNOrInfinite(startY);
        if (indefinite || PlotMath.isNaNOrInfinite(endY) || Math.abs(startY - midY) >= extent || Math.abs(endY - midY) >= extent) {
            return true;
        }
        // Caps the recursion depth at a value that grows with extent, so the search ends even for
        // a curve that stays steep.
        if (level >= MathUtil.log(2.0d, extent)) {
            return false;
        }
        // When both halves move in the same direction, the change is monotone and counts as
        // continuous; otherwise each half is checked again one level deeper, and a jump in either
        // half makes the result true.
        if (Math.signum(midY - startY) == Math.signum(endY - midY) || !(isDiscontinuity(startX, midX, extent, level + 1) || isDiscontinuity(midX, endX, extent, level + 1))) {
            return false;
        }
        return true;
    }

    /**
     * Returns NaN when no second derivative could be built or when x lies outside both bounds; the
     * domain expression is not consulted here.
     */
    public double secondDerivativeAt(double x) {
        Expression expression = this.secondDerivative;
        if (expression == null) {
            return Double.NaN;
        }
        if (this.minDomain != null && this.maxDomain != null && (x < this.minDomain || x > this.maxDomain)) {
            return Double.NaN;
        }
        // The parsed expressions read x from the parser's shared variable, so it must be set
        // before evaluate.
        this.parser.getXVariable().setValue(x);
        return expression.evaluate();
    }

    public Expression secondDerivative;
    public Expression thirdDerivative;
    /**
     * Pairs the second derivative with the third, so a solver that asks for derivativeFunction
     * gets the derivative of the expression it is solving.
     */
    public DifferentiableFunction secondDerivativeChain;
    /**
     * draw fills this with every sample's x and y; drawInflections reads it back after the loop.
     */
    public SampleBuffer samples = new SampleBuffer();
    /**
     * Serves both as the solver for inflection roots and, through its absolute accuracy, as the
     * zero test for the second derivative at a found root.
     */
    public Tolerance tolerance = new Tolerance(1.0E-12d);
    /**
     * A point is in the domain only when this evaluates to exactly 1.0; any other value makes
     * valueAt and derivativeAt return NaN.
     */
    public Expression domainFunction;
    public DerivativeEvaluator derivativeEvaluator;
    public Paint2 strokePaint;

    /**
     * Leaves function null; setFunctionString is required before the graph can be drawn.
     */
    public FunctionGraph(int color) {
        initPaints(color);
    }

    public FunctionGraph(String value, int color) {
        initPaints(color);
        setFunctionString(value);
    }

    /**
     * Any exception from the bisection solver becomes null, so draw simply adds no root marker for
     * that interval.
     */
    private Double findRoot(double startX, double endX) {
        try {
            return this.rootSolver.solve(50, this, startX, endX, endX);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Writes function and color unconditionally; bounds only when set and the inclusion flags only
     * when true, since reading an element without them falls back to false. The domain is written
     * from the parsed expression's toString, not from domainString.
     */
    @Override
    public void writeAttributes(Element node) {
        super.writeAttributes(node);
        node.setAttribute("function", this.functionString);
        node.setAttribute("color", String.valueOf(getColor()));
        Double mm = this.minDomain;
        if (mm != null) {
            node.setAttribute("min", String.valueOf(mm));
        }
        Double mm2 = this.maxDomain;
        if (mm2 != null) {
            node.setAttribute("max", String.valueOf(mm2));
        }
        if (this.minInclude) {
            node.setAttribute("minInclude", String.valueOf(true));
        }
        if (this.maxInclude) {
            node.setAttribute("maxInclude", String.valueOf(true));
        }
        Expression expression = this.domainFunction;
        if (expression != null) {
            node.setAttribute("domainFuncString", expression.toString());
        }
    }

    /**
     * Evaluates the second derivative at each stored sample x and passes each pair of consecutive
     * finite values to drawIntersection, which checks them for a sign change. An undefined value
     * resets lastY, so no pair spans a gap.
     */
    public final void drawInflections(SampleBuffer samples, GraphView2 chart) {
        // size is the capacity that draw requested through resize and is zero after clear, so an
        // empty buffer skips the work.
        if (!this.showInflections || samples.size < 2) {
            return;
        }
        double lastY = Double.NaN;
        // draw pre-increments lastIndex before writing, so samples start at index 1; this loop
        // first evaluates index 2, and the first pair checked is indexes 2 and 3.
        for (int i = 2; i <= samples.lastIndex; i++) {
            double x = samples.xs[i];
            double prevX = samples.xs[i - 1];
            double y = secondDerivativeAt(x);
            if (PlotMath.isFinite(y)) {
                if (!Double.isNaN(lastY) && !Double.isNaN(prevX)) {
                    drawIntersection(prevX, lastY, x, y, chart);
                }
                lastY = y;
            } else {
                lastY = Double.NaN;
            }
        }
    }

    /**
     * Strict comparison: values exactly tolerance apart count as different. Both arguments are
     * unboxed, so neither may be null.
     */
    public final boolean nearlyEqual(Double one, Double two, double tolerance) {
        return Math.abs(one.doubleValue() - two.doubleValue()) < tolerance;
    }

    public final Double findExtremum(UnivariateFunction function2, double startX, double endX, boolean searchMax) {
        try {
            // Sets the iteration limit on the static ExtremumFinder before every search, so the
            // limit is shared by every caller of that class.
            ExtremumFinder.setMaxIterations(80);
            double extremum = searchMax ? ExtremumFinder.findMaximum(function2, startX, endX, 1.0E-8d) : ExtremumFinder.findMinimum(function2, startX, endX, 1.0E-8d);
            // A result outside the searched interval is treated like a failed search and yields
            // null.
            if (startX <= extremum && extremum <= endX) {
                return Double.valueOf(extremum);
            }
        } catch (Exception e) {
            // no extremum inside the interval
        }
        return null;
    }

    public final Double solveRoot(Solver solver, DifferentiableFunction yx, double endX, double endX2) {
        // Starts the solver at the midpoint, for example 3.0 for the interval from 2.0 to 4.0.
        double dUsed = (endX + endX2) / 2.0d;
        try {
            return Double.valueOf(solver.solve(50, yx, endX, endX2, dUsed));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Gated like valueAt: NaN outside both bounds or where the domain expression is not exactly
     * 1.0.
     */
    public double derivativeAt(double x) {
        Expression expression = this.derivative;
        if (expression == null) {
            return Double.NaN;
        }
        if (this.minDomain != null && this.maxDomain != null && (x < this.minDomain || x > this.maxDomain)) {
            return Double.NaN;
        }
        this.parser.getXVariable().setValue(x);
        if (this.domainFunction == null || this.domainFunction.evaluate() == 1.0d) {
            return expression.evaluate();
        }
        return Double.NaN;
    }

    public Expression getDerivative() {
        return this.derivative;
    }

    @Override
    public double value(double... ds) {
        // Only the first argument is used as x.
        return valueAt(ds[0]);
    }

    /**
     * A missing or non-integer color attribute makes Integer.parseInt throw. Other optional
     * attributes keep the field defaults when absent.
     */
    public FunctionGraph(Element element) {
        super(element);
        initPaints(Integer.parseInt(element.getAttribute("color")));
        setFunctionString(element.getAttribute("function"));
        if (element.hasAttribute("min")) {
            this.minDomain = Double.valueOf(Double.parseDouble(element.getAttribute("min")));
        }
        if (element.hasAttribute("max")) {
            this.maxDomain = Double.valueOf(Double.parseDouble(element.getAttribute("max")));
        }
        if (element.hasAttribute("minInclude")) {
            this.minInclude = Boolean.parseBoolean(element.getAttribute("minInclude"));
        }
        if (element.hasAttribute("maxInclude")) {
            this.maxInclude = Boolean.parseBoolean(element.getAttribute("maxInclude"));
        }
        if (element.hasAttribute("domainFuncString")) {
            String attribute = element.getAttribute("domainFuncString");
            this.domainString = attribute;
            this.domainFunction = this.parser.parse(attribute);
        }
    }

    public Expression getFunction() {
        return this.function;
    }

    public String getFunctionString() {
        return this.functionString;
    }

    /**
     * The bounds test is inclusive whatever minInclude and maxInclude say: with bounds 0 and 1, x
     * = 1 is evaluated and x = 1.0001 gives NaN.
     */
    public double valueAt(double x) {
        if (this.minDomain != null && this.maxDomain != null && (x < this.minDomain || x > this.maxDomain)) {
            return Double.NaN;
        }
        this.parser.getXVariable().setValue(x);
        if (this.domainFunction == null || this.domainFunction.evaluate() == 1.0d) {
            return this.function.evaluate();
        }
        return Double.NaN;
    }

    public void setDomain(double a, boolean aOpen, double b, boolean bOpen) {
        // Orders the bounds so min ≤ max, e.g. a = 5, b = 2 gives min 2 and max 5, while aOpen and
        // bOpen are still stored as minInclude and maxInclude in that order.
        this.minDomain = Double.valueOf(Math.min(b, a));
        this.maxDomain = Double.valueOf(Math.max(a, b));
        this.minInclude = aOpen;
        this.maxInclude = bOpen;
    }

    public void setDomainExpression(String domain) {
        this.domainString = domain;
        this.domainFunction = this.parser.parse(domain);
    }

    public void setFunctionString(String str) {
        this.functionString = str;
        this.function = this.parser.parse(str);
        // Clears every derivative first, so a failed differentiation leaves them null rather than
        // holding values from the previous function.
        this.derivative = null;
        this.derivativeEvaluator = null;
        this.secondDerivative = null;
        this.thirdDerivative = null;
        this.secondDerivativeChain = null;
        // Each derivative is built from the one before, so an exception stops the chain at that
        // step and leaves the later ones null; a failure in parse is not caught.
        try {
            VariableContext xvar = this.parser.getXVariable();
            this.derivative = this.function.differentiate(xvar);
            this.derivativeEvaluator = new DerivativeEvaluator(getDerivative(), xvar);
            Expression expression = this.derivative;
            if (expression != null) {
                this.secondDerivative = expression.differentiate(xvar);
            }
            Expression expression2 = this.secondDerivative;
            if (expression2 != null) {
                this.thirdDerivative = expression2.differentiate(xvar);
                this.secondDerivativeChain = new DerivativeChain(this.secondDerivative, this.thirdDerivative, xvar);
            }
        } catch (Exception e) {
            // derivatives that cannot be built stay unset
        }
    }

    public void setShowRoots(boolean showRoots) {
        this.showRoots = showRoots;
        invalidate();
    }

    public void setShowInflections(boolean showInflections) {
        this.showInflections = showInflections;
        invalidate();
    }

    public void setShowExtrema(boolean showExtrema) {
        this.showExtrema = showExtrema;
        invalidate();
    }

    public final void initPaints(int strokeColor) {
        this.strokePaint = Graphics.backend.newPaint();
        this.strokePaint.setStyle(Paint2.Style.STROKE);
        this.strokePaint.setColor(strokeColor);
        // The fill paint copies the stroke color once here; setColor changes only the stroke, so
        // markers keep the color set at construction.
        this.fillPaint = Graphics.backend.copyPaint(this.strokePaint);
        this.fillPaint.setStyle(Paint2.Style.FILL);
        this.labelPaint = Graphics.newPaintWithFlags(1);
        // draw later overwrites this black with the chart theme's text color.
        this.labelPaint.setColor(0xFF000000);
    }

    @Override
    public int getColor() {
        return this.strokePaint.getColor();
    }

    /**
     * Receives second-derivative values at two sample points and marks an inflection only if they
     * differ by at least 1e-8 and have opposite signs.
     */
    public void drawIntersection(double startX, double startY, double endX, double endY, GraphView2 chart) {
        if (this.secondDerivative == null || nearlyEqual(Double.valueOf(startY), Double.valueOf(endY), 1.0E-8d) || Math.signum(endY) == Math.signum(startY)) {
            return;
        }
        // Solves for a zero of the second derivative; the chain lets the solver use the third
        // derivative as its derivative.
        Double root = solveRoot(this.tolerance, this.secondDerivativeChain, startX, endX);
        if (root != null && PlotMath.isFinite(root.doubleValue()) && startX <= root.doubleValue() && root.doubleValue() <= endX) {
            // Sets x to the root so the check below evaluates the second derivative there.
            this.parser.getXVariable().setValue(root.doubleValue());
            if (nearlyEqual(Double.valueOf(this.secondDerivative.evaluate()), Double.valueOf(0.0d), this.tolerance.getAbsoluteAccuracy())) {
                // The marker goes at the extremum of the first derivative in the interval: a
                // maximum when the second derivative falls (endY < startY), where the slope peaks,
                // else a minimum.
                Double extremum = findExtremum(this.derivativeEvaluator, startX, endX, endY < startY);
                if (extremum != null) {
                    double y = valueAt(extremum.doubleValue());
                    int screenX = chart.toScreenX(extremum.doubleValue());
                    int screenY2 = chart.toScreenY(y);
                    this.markerPath.addCircle(screenX, screenY2, chart.getPaintConfiguration().pointRadius, Path2.Direction.CW);
                    drawLabel(screenX, screenY2, "(" + formatX(extremum.doubleValue()) + ";" + formatX(y) + ")", (int) chart.getPaintConfiguration().pointRadius, this.labelPaint);
                }
            }
        }
    }

    @Override
    public double compute(double x) {
        return valueAt(x);
    }

    @Override
    public String getName() {
        // An explicit name from the superclass wins; otherwise the name is built from the function
        // text.
        String name = super.getName();
        if (name != null && !name.isEmpty()) {
            return name;
        }
        String baseName = "y(x)=" + this.functionString;
        Interval interval = new Interval(this.functionString);
        if (!(this.minDomain == null || this.maxDomain == null)) {
            interval.setBounds(this.minDomain, this.maxDomain);
            interval.setUpperInclusive(this.maxInclude);
            interval.setLowerInclusive(this.minInclude);
        }
        // A domain expression's text replaces the interval text set from the bounds.
        if (this.domainString != null) {
            interval.setText(this.domainString);
        }
        // The domain part is appended after " ; " only when the interval reports itself as
        // defined.
        if (interval.isDefined()) {
            return baseName + " ; " + interval.toString2();
        }
        return baseName;
    }

    @Override
    public void setColor(int color) {
        this.strokePaint.setColor(color);
        invalidate();
    }

    @Override
    public void draw(GraphView2 chart, Canvas2 canvas2, PlotOptions settings, Measurer measurer) {
        int connectionMode;
        if (!isVisible()) {
            return;
        }
        // Line width, point radius and text size are taken from the chart's configuration on every
        // call.
        this.strokePaint.setStrokeWidth(chart.getPaintConfiguration().lineWidth);
        this.fillPaint.setStrokeWidth(chart.getPaintConfiguration().pointRadius);
        this.labelPaint.setTextSize(chart.getPaintConfiguration().textSize);
        int width = chart.getWidth();
        int height = chart.getHeight();
        if (width > 0) {
            float halfStroke = chart.getPaintConfiguration().lineWidth / 2.0f;
            Double previousX = null;
            Double secondPreviousX = null;
            Double previousY = null;
            boolean lastPixelSet = true;
            Double ddY = null;
            // ddY holds the previous sample's y, previousY the y before that, and dY the last y
            // difference; previousX and secondPreviousX hold the matching x values.
            Double dY = null;
            double left = chart.getMinX();
            double right = chart.getMaxX();
            // The full visible y span is the jump size isDiscontinuity needs before a break in the
            // curve is accepted.
            double range = chart.getMaxY() - chart.getMinY();
            // connectionMode is the step in pixels. Discrete plots use the half stroke width cast
            // to int and at least 1, low quality uses every third pixel, and otherwise every pixel is used.
            if (this.connectionState == ConnectionState.DISCRETE) {
                connectionMode = Math.max(1, (int) halfStroke);
            } else if (settings.isLowQuality()) {
                connectionMode = 3;
            } else {
                connectionMode = 1;
            }
            this.curvePath.reset();
            this.markerPath.reset();
            this.labelPaint.setColor(chart.getTheme().getTextColor());
            reset();
            this.samples.clear();
            this.samples.minX = left;
            this.samples.maxX = right;
            // The loop takes about (width + 40) / connectionMode samples; the capacity is twice
            // that. For width 400 at step 1, 440 samples fill indexes 1 to 440 of an 880-slot
            // buffer.
            this.samples.resize(((width + 40) / connectionMode) * 2);
            Integer lastPixelY = null;
            Integer lastPixelX = null;
            // Extends 20 pixels past each edge so the curve enters and leaves the view without a
            // gap; xe maps pixel i linearly, giving left at i = 0 and right at i = width.
            for (int i = -20; i < width + 20; i += connectionMode) {
                double xe = ((((double) i) * (right - left)) / ((double) width)) + left;
                double ye = valueAt(xe);
                this.samples.lastIndex++;
                this.samples.xs[this.samples.lastIndex] = xe;
                this.samples.ys[this.samples.lastIndex] = ye;
                // Clearing ddY and previousX stops differences, extremum checks and root searches
                // from spanning an undefined stretch.
                if (PlotMath.isNaNOrInfinite(ye)) {
                    ddY = null;
                    previousX = null;
                } else {
                    boolean doBreak = false;
                    if (dY == null) {
                        if (ddY != null) {
                            dY = Double.valueOf(ye - ddY.doubleValue());
                        }
                    } else if (ddY != null) {
                        Double newDiff = Double.valueOf(ye - ddY.doubleValue());
                        // A flip in the direction of change that isDiscontinuity confirms as a
                        // jump restarts the path, so no near-vertical line is drawn across it, for
                        // instance at a pole.
                        if (Math.signum(newDiff.doubleValue()) != Math.signum(dY.doubleValue()) && isDiscontinuity(previousX.doubleValue(), xe, range, 0)) {
                            doBreak = true;
                            ddY = null;
                        }
                        dY = newDiff;
                    }
                    int screenY = chart.toScreenY(ye);
                    // lastPixelSet is true only for the first defined sample, so the curve opens
                    // with a moveTo, or with a point when not connected.
                    if (doBreak || lastPixelSet) {
                        if (this.connectionState == ConnectionState.CONNECTED) {
                            this.curvePath.moveTo(i, screenY);
                        } else {
                            addPoint(this.curvePath, halfStroke, i, screenY, width, height);
                        }
                        lastPixelSet = false;
                    } else if (lastPixelX != null && lastPixelY != null && !isInside(chart, lastPixelX.intValue(), lastPixelY.intValue()) && !isInside(chart, (float) i, (float) screenY)) {
                        // both points lie off the chart, so no segment joins them
                        if (this.connectionState == ConnectionState.CONNECTED) {
                            this.curvePath.moveTo((float) i, (float) screenY);
                        } else {
                            addPoint(this.curvePath, halfStroke, i, screenY, width, height);
                        }
                    } else {
                        if (this.connectionState == ConnectionState.CONNECTED) {
                            this.curvePath.lineTo(i, screenY);
                        } else {
                            addPoint(this.curvePath, halfStroke, i, screenY, width, height);
                        }
                    }
                    lastPixelX = i;
                    lastPixelY = screenY;
                    if (!settings.isLowQuality()) {
                        // Needs three consecutive defined samples; a sign change between the two
                        // last differences means the curve turned at or near the middle sample.
                        boolean extremum = previousY != null && ddY != null && secondPreviousX != null && Math.signum(ddY.doubleValue() - previousY.doubleValue()) != Math.signum(ye - ddY.doubleValue());
                        if (this.showExtrema && extremum) {
                            // The curve now falls after rising, so the turn is a maximum;
                            // searching from secondPreviousX to xe covers both steps.
                            boolean searchMax = ye < ddY.doubleValue();
                            Double extremumX = findExtremum(this, secondPreviousX.doubleValue(), xe, searchMax);
                            if (extremumX != null) {
                                double y = valueAt(extremumX.doubleValue());
                                int screenX = chart.toScreenX(extremumX.doubleValue());
                                int screenY2 = chart.toScreenY(y);
                                this.markerPath.addCircle(screenX, screenY2, chart.getPaintConfiguration().pointRadius, Path2.Direction.CW);
                                drawLabel(screenX, screenY2, "(" + formatX(extremumX.doubleValue()) + ";" + formatX(y) + ")", (int) chart.getPaintConfiguration().pointRadius, this.labelPaint);
                            }
                        }
                        if (this.showRoots) {
                            // Math.signum returns 0 for 0, so a sample exactly at zero also counts
                            // as a sign change; extremum windows are searched too, to catch curves
                            // that only touch zero.
                            boolean possibleRoot = ddY != null && Math.signum(ddY.doubleValue()) != Math.signum(ye);
                            if (extremum || possibleRoot) {
                                // previousX is non-null here because it is set and cleared
                                // together with ddY, and both conditions require ddY.
                                Double root = findRoot(previousX.doubleValue(), xe);
                                if (root != null) {
                                    double y = valueAt(root.doubleValue());
                                    int screenX = chart.toScreenX(root.doubleValue());
                                    int screenY2 = chart.toScreenY(y);
                                    this.markerPath.addCircle(screenX, screenY2, chart.getPaintConfiguration().pointRadius, Path2.Direction.CW);
                                    drawLabel(screenX, screenY2, "(" + formatNumber(this.numberFormat, root) + ")", (int) chart.getPaintConfiguration().pointRadius, this.labelPaint);
                                }
                            }
                        }
                    }
                    // Shifts the history by one sample; the order matters because each value moves
                    // into the variable that is overwritten next.
                    previousY = ddY;
                    ddY = Double.valueOf(ye);
                    secondPreviousX = previousX;
                    previousX = Double.valueOf(xe);
                }
            }
            if (!settings.isLowQuality()) {
                // Runs after the loop because it needs the complete sample buffer; its markers
                // join markerPath before that path is filled.
                drawInflections(this.samples, chart);
            }
            if (this.shaded) {
                this.strokePaint.setShader(chart.getPaintConfiguration().getShader());
            }
            // The curve is stroked and the markers filled in two separate calls, so markers cover
            // the line.
            canvas2.drawPath(this.curvePath, this.strokePaint);
            canvas2.drawPath(this.markerPath, this.fillPaint);
            drawExtras(chart, canvas2);
        }
    }

    @Override
    public Paint2 getStrokePaint() {
        return this.strokePaint;
    }

    @Override
    public void appendXml(Document doc, Element parentNode) {
        // A graph without function text writes no element.
        if (this.functionString != null) {
            Element node = doc.createElement("cartesian");
            writeAttributes(node);
            parentNode.appendChild(node);
        }
    }

    @Override
    public Derivative derivativeFunction() {
        // Builds a chain link with no next, so asking it for a further derivative returns null.
        return new DerivativeChain(this.derivative, this.parser.getXVariable());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class_TTUdpSfLdjQausPkMsjVIcOfobzRKN{");
        sb.append("function=");
        sb.append(this.function);
        sb.append(", derivative=");
        sb.append(this.derivative);
        sb.append(", functionString='");
        sb.append(this.functionString);
        sb.append("'");
        if (this.minDomain != null) {
            sb.append(", minDomain=");
            sb.append(this.minDomain);
        }
        if (this.minInclude) {
            sb.append(", minInclude=");
            sb.append(this.minInclude);
        }
        if (this.maxDomain != null) {
            sb.append(", maxDomain=");
            sb.append(this.maxDomain);
        }
        if (this.maxInclude) {
            sb.append(", maxInclude=");
            sb.append(this.maxInclude);
        }
        if (this.domainString != null) {
            sb.append(", domainExpr=");
            sb.append(this.domainString);
        }
        sb.append('}');
        return sb.toString();
    }

    /**
     * A linked chain of expressions over one variable: compute evaluates this link, and
     * derivativeFunction returns the next link, which holds the derivative. The three-argument
     * constructor builds two links, and the second ends the chain.
     */
    public static class DerivativeChain implements DifferentiableFunction {
        public final Expression expression;
        public DerivativeChain next;
        public final VariableContext variables;

        public DerivativeChain(Expression expr, VariableContext variableContext) {
            this.expression = expr;
            this.variables = variableContext;
        }

        @Override
        public Derivative derivativeFunction() {
            return this.next;
        }

        @Override
        public double compute(double x) {
            // Writes x into the shared variable before evaluating, because the expression reads x
            // from there.
            this.variables.setValue(x);
            return this.expression.evaluate();
        }

        public DerivativeChain(Expression expr, Expression prime, VariableContext variableContext) {
            this.expression = expr;
            this.next = new DerivativeChain(prime, variableContext);
            this.variables = variableContext;
        }
    }

    /**
     * Adapts an expression of x to UnivariateFunction so the extremum finder can search the first
     * derivative in drawIntersection.
     */
    public static class DerivativeEvaluator implements UnivariateFunction {
        public final Expression expression;
        public final VariableContext variables;

        public DerivativeEvaluator(Expression expr, VariableContext variables2) {
            this.expression = expr;
            this.variables = variables2;
        }

        @Override
        public double value(double... ds) {
            this.variables.setValue(ds[0]);
            return this.expression.evaluate();
        }
    }

    public static class SampleBuffer {
        public double minX;
        public double maxX;
        public int size;
        public int lastIndex;
        public double[] xs = new double[1];
        public double[] ys = new double[1];

        /**
         * Arrays are reallocated only when growing, and reallocation discards their contents; size
         * records the requested count even when the arrays are larger.
         */
        public void resize(int newSize) {
            this.size = newSize;
            if (this.xs.length < newSize) {
                this.xs = new double[newSize];
                this.ys = new double[newSize];
            }
        }

        /**
         * Resets only the counters; old values stay in the arrays and are overwritten by the next
         * draw.
         */
        public void clear() {
            this.lastIndex = 0;
            this.size = 0;
        }
    }
}
