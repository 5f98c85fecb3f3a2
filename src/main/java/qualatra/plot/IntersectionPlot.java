/*
 * Finds and marks the points where two function graphs cross in the visible x range. It builds one
 * combined function, f1 minus (f2), samples it across the view, and passes each interval where the
 * sign changes to a bisection solver. draw then marks each root at func1's y value with a filled
 * dot in func1's colour and a ring in func2's colour, and labels it "(x;y)". The roots list is
 * rebuilt on every draw and is only valid for the most recent frame.
 */
package qualatra.plot;

import qualatra.draw.Canvas2;
import qualatra.draw.Graphics;
import qualatra.draw.Measurer;
import qualatra.draw.Paint2;
import qualatra.parser.FunctionParseException;
import qualatra.util2.Logger2;
import qualatra.graphview.GraphView2;
import qualatra.graphview.PlotOptions;

import java.util.ArrayList;
import java.util.List;

public class IntersectionPlot extends GraphItem {
    public final Paint2 fillPaint;
    public final Paint2 textPaint;
    public final FunctionGraph func1, func2, combined;
    public final ArrayList<Double> roots = new ArrayList<>();
    public qualatra.rootfinding.BisectionSolver solver = new qualatra.rootfinding.BisectionSolver(1.0E-6d);
    public String markerKey = "X19fTmtnSlhDQ0lZS2c=";

    public IntersectionPlot(FunctionGraph func1, FunctionGraph func2) {
        this.fillPaint = Graphics.newPaint();
        fillPaint.setStyle(Paint2.Style.FILL);
        textPaint = Graphics.copyPaint(fillPaint);
        textPaint.setFakeBold(true);
        textPaint.setColor(-16777216);
        // The brackets around the second expression make the minus sign apply to all of it: "x"
        // and "1+x" become "x-(1+x)", not "x-1+x".
        String combinedExpr = func1.getFunctionString() + "-(" + func2.getFunctionString() + ")";
        this.combined = new FunctionGraph(combinedExpr, func1.getColor());
        // A null derivative is treated as a parse failure of the combined expression and reported
        // as FunctionParseException.
        if (this.combined.getDerivative() == null) {
            throw new FunctionParseException(combinedExpr, "x");
        }
        this.func1 = func1;
        this.func2 = func2;
    }

    /**
     * Returns null instead of throwing when the combined function has no derivative or the solver
     * fails.
     */
    public Double findRoot(double xMin, double xMax) {
        if (combined.getDerivative() == null) return null;
        try {
            return solver.solve(50, combined, xMin, xMax, xMax);
        } catch (Exception ex) {
            return null;
        }
    }

    @Override
    public int getColor() {
        return combined.getColor();
    }

    /**
     * Steps from minX in increments of step and takes at most maxCount samples, because the loop
     * ends once ++size exceeds maxCount. A non-finite sample clears the previous point, so no root
     * is searched across a gap or pole. An exact zero has a different signum from both of its
     * neighbours, so both adjacent intervals are passed to findRoot.
     */
    public final void collectRoots(List<Double> results, double minX, double maxX, double step, int maxCount) {
        Double lastX = null, lastY = null;
        int size = 0;
        for (double x = minX; x <= maxX && ++size <= maxCount; x += step) {
            double y = combined.valueAt(x);
            if (PlotMath.isNaNOrInfinite(y)) {
                lastX = lastY = null;
                continue;
            }
            if (lastY != null && (Math.signum(lastY) != Math.signum(y))) {
                try {
                    Double root = findRoot(lastX, x);
                    if (root != null) results.add(root);
                } catch (Exception e) {
                }
            }
            lastX = x;
            lastY = y;
        }
    }

    @Override
    public void draw(GraphView2 view, Canvas2 canvas, PlotOptions options, Measurer measurements) {
        // Static renders skip the root search. Nothing is drawn unless this item and both source
        // functions are active.
        if (options.isStatic()) return;
        final int width = view.getWidth();
        if (width <= 0) return;
        if (!isActive()) return;
        if (!func1.isActive()) return;
        if (!func2.isActive()) return;

        fillPaint.setTextSize(view.getPaintConfiguration().textSize);
        textPaint.setTextSize(view.getPaintConfiguration().textSize);

        roots.clear();
        roots.ensureCapacity(view.getWidth());
        clearLabels();
        double xRange = view.getMaxX() - view.getMinX();
        // Samples about every fourth pixel: a range from -10 to 10 on an 800-pixel view gives step
        // 0.1, which is about 201 samples, well below the maxCount of 800 passed in.
        double step = xRange / view.getWidth() * 4.0;
        try {
            collectRoots(roots, view.getMinX(), view.getMaxX(), step, view.getWidth());
        } catch (Exception e) {
            Logger2.debugException("class_IklrYpGDwsvMMfFpQFWx_xmRQREPRX", e);
        }
        textPaint.setColor(view.getTheme().getForegroundColor());
        for (int i = 0; i < roots.size(); i++) {
            try {
                final double xval = roots.get(i);
                // The y value comes from func1; a root where func1 is not finite is skipped.
                final double yval = func1.valueAt(xval);
                if (!PlotMath.isFinite(yval)) continue;
                final int x = view.toScreenX(xval);
                final int y = view.toScreenY(yval);
                fillPaint.setColor(func1.getColor());
                fillPaint.setStyle(Paint2.Style.FILL);
                drawPoint(view, canvas, x, y, view.getPaintConfiguration().pointRadius, fillPaint);
                fillPaint.setColor(func2.getColor());
                // The same paint is switched to stroke for the ring, which is larger than the dot
                // by 3 density units, so func2's colour shows around func1's dot.
                fillPaint.setStyle(Paint2.Style.STROKE);
                fillPaint.setLetterSpacing(view.getPaintConfiguration().density * 2.0f);
                drawPoint(view, canvas, x, y, view.getPaintConfiguration().pointRadius + 3.0f * view.getPaintConfiguration().density, fillPaint);
                String label = "(" + format(xval) + ";" + format(yval) + ")";
                // Labels are collected here and drawn together by drawLabels after the loop.
                addLabel(x, y, label, (int) (view.getPaintConfiguration().pointRadius + 3.0f * view.getPaintConfiguration().density), textPaint);
            } catch (Exception ignored) {
            }
        }
        drawLabels(view, canvas);
    }

    @Override
    public Paint2 getStrokePaint() {
        return fillPaint;
    }

    @Override
    public String toString() {
        return "class_IklrYpGDwsvMMfFpQFWx_xmRQREPRX{" +
                "func1=" + func1 +
                ", func2=" + func2 +
                '}';
    }
}
