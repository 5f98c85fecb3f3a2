/*
 * Holds a fixed set of (x, y) data points as a graph item. It draws them as dots, and in CONNECTED
 * mode also as a polyline. It reports their extent and a least-squares line, and saves them to
 * XML. Every query skips pairs where either value is not finite: valid is shared by the extremes,
 * the fit and the drawing. Copies of the input arrays are stored, and the constructor from an XML
 * element reads back what writeAttributes writes.
 */
package qualatra.series;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import qualatra.draw.Canvas2;
import qualatra.draw.Graphics;
import qualatra.draw.Measurer;
import qualatra.draw.Paint2;
import qualatra.draw.Path2;
import qualatra.graphview.GraphView2;
import qualatra.graphview.PlotOptions;
import qualatra.plot.Bounds;
import qualatra.plot.GraphItem;
import qualatra.plot.PlotMath;
import qualatra.plot.line.SlopeLine;
import qualatra.points.Point;
import qualatra.plotstyle.ConnectionState;

/**
 * Data points (x[i]; y[i]) drawn as dots, optionally joined in order. Pairs where either value is
 * not finite are skipped.
 */
public class ScatterSeries extends GraphItem {
    /**
     * Both arrays always have the same length. The constructor truncates them to the shorter
     * input.
     */
    private final double[] xs;
    private final double[] ys;
    private final Paint2 strokePaint = Graphics.newPaintWithFlags(1);
    private final Paint2 fillPaint = Graphics.newPaintWithFlags(1);
    private final Path2 path = Graphics.newPath();
    private boolean pointsVisible = true;
    private String title;
    private String variableName;
    private String functionName;
    private int startIndex;
    /**
     * Stored by setStep but never read by the code shown.
     */
    private double step = 1;

    public ScatterSeries(double[] xs, double[] ys, int color) {
        int n = Math.min(xs.length, ys.length);
        // Example: 5 x values and 3 y values keep 3 pairs. The copies also mean that later changes
        // to the caller's arrays do not show here.
        this.xs = java.util.Arrays.copyOf(xs, n);
        this.ys = java.util.Arrays.copyOf(ys, n);
        strokePaint.setStyle(Paint2.Style.STROKE);
        strokePaint.setColor(color);
        fillPaint.setStyle(Paint2.Style.FILL);
        fillPaint.setColor(color);
        // New series draw separate dots until setConnected or a saved style says otherwise.
        connectionState = ConnectionState.DISCRETE;
    }

    public ScatterSeries(Element element) {
        // A missing x or y attribute reads as an empty string and gives an empty series. A missing
        // color makes Integer.parseInt throw.
        this(values(element.getAttribute("x")), values(element.getAttribute("y")), Integer.parseInt(element.getAttribute("color")));
        if (element.hasAttribute("style")) {
            // valueOf throws for a style string that is not a ConnectionState constant name.
            connectionState = ConnectionState.valueOf(element.getAttribute("style"));
        }
        if (element.hasAttribute("name")) {
            setName(element.getAttribute("name"));
        }
    }

    private static double[] values(String text) {
        // Without this check, an empty attribute would split into one empty part and make
        // parseDouble fail.
        if (text.isEmpty()) {
            return new double[0];
        }
        String[] parts = text.split(";");
        double[] values = new double[parts.length];
        for (int i = 0; i < parts.length; i++) {
            // Accepts the strings Double.toString writes, including NaN and Infinity, so saved
            // non-finite values load back unchanged.
            values[i] = Double.parseDouble(parts[i]);
        }
        return values;
    }

    private boolean valid(int i) {
        return PlotMath.isFinite(xs[i]) && PlotMath.isFinite(ys[i]);
    }

    public int getCount() {
        return xs.length;
    }

    public int getPointCount() {
        return xs.length;
    }

    /**
     * The i-th pair, null outside the series; a value that is not finite comes back as null.
     */
    public Point pointAt(int i) {
        if (i < 0 || i >= xs.length) {
            return null;
        }
        return new Point(PlotMath.isFinite(xs[i]) ? xs[i] : null, PlotMath.isFinite(ys[i]) ? ys[i] : null);
    }

    private Double extreme(double[] values, boolean max) {
        Double result = null;
        for (int i = 0; i < values.length; i++) {
            // Skips pairs where either coordinate is not finite, so a NaN y also hides its x from
            // getMinX and getMaxX. Returns null when no pair is valid.
            if (valid(i) && (result == null || (max ? values[i] > result : values[i] < result))) {
                result = values[i];
            }
        }
        return result;
    }

    public Double getMinX() {
        return extreme(xs, false);
    }

    public Double getMaxX() {
        return extreme(xs, true);
    }

    public Double getMinY() {
        return extreme(ys, false);
    }

    public Double getMaxY() {
        return extreme(ys, true);
    }

    /**
     * The window around all points, widened on each side by the given share of the width and
     * height (or by that many units when the points have no extent); null without points.
     */
    public Bounds computeBounds(double marginX, double marginY) {
        Double minX = getMinX();
        Double maxX = getMaxX();
        Double minY = getMinY();
        Double maxY = getMaxY();
        // The four extremes are null together, since all of them skip the same pairs, so checking
        // two of them is enough.
        if (minX == null || minY == null) {
            return null;
        }
        // Example: x values 2..6 with margin 0.1 pad by 0.4, giving 1.6..6.4. A single x of 3 pads
        // by the margin itself, giving 2.9..3.1.
        double padX = maxX > minX ? (maxX - minX) * marginX : marginX;
        double padY = maxY > minY ? (maxY - minY) * marginY : marginY;
        return new Bounds(minX - padX, maxX + padX, minY - padY, maxY + padY);
    }

    /**
     * The least-squares line through the points, null with fewer than two distinct x values.
     */
    public SlopeLine getSlopeLine() {
        int n = 0;
        double sx = 0;
        double sy = 0;
        double sxx = 0;
        double sxy = 0;
        for (int i = 0; i < xs.length; i++) {
            if (valid(i)) {
                n++;
                sx += xs[i];
                sy += ys[i];
                sxx += xs[i] * xs[i];
                sxy += xs[i] * ys[i];
            }
        }
        // This is n times the sum of squared deviations of x. It is zero when all valid x values
        // are equal, and the fit is then undefined.
        double denominator = n * sxx - sx * sx;
        if (n < 2 || denominator == 0) {
            return null;
        }
        // Example: (0,1), (1,3), (2,5) give n=3, sx=3, sy=9, sxx=5, sxy=13. That yields a
        // denominator of 6, slope (39-27)/6 = 2 and intercept (9-6)/3 = 1.
        double slope = (n * sxy - sx * sy) / denominator;
        double intercept = (sy - slope * sx) / n;
        // The line takes the series' current color.
        return new SlopeLine(slope, intercept, getColor());
    }

    public void setPointsVisible(boolean pointsVisible) {
        this.pointsVisible = pointsVisible;
        invalidate();
    }

    public void setConnected(boolean connected) {
        setPlotStyle(connected ? ConnectionState.CONNECTED : ConnectionState.DISCRETE);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setVariableName(String variableName) {
        this.variableName = variableName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public void setStep(double step) {
        this.step = step;
    }

    /**
     * Name of the x column: the sequence variable when the series plots a sequence.
     */
    public String getXLabel() {
        return variableName;
    }

    /**
     * Name of the y column: the sequence when the series plots one.
     */
    public String getYLabel() {
        // Returns the title only after setFunctionName has been given a non-null name. Otherwise
        // there is no y label.
        return functionName != null ? title : null;
    }

    @Override
    public String getName() {
        // An explicit non-empty name wins, then the title. The last fallback is the pair count,
        // for example "12 points".
        String name = super.getName();
        if (name != null && !name.isEmpty()) {
            return name;
        }
        return title != null ? title : xs.length + " points";
    }

    @Override
    public int getColor() {
        return strokePaint.getColor();
    }

    @Override
    public void setColor(int color) {
        // Both paints change together so that the line and the dots keep the same color.
        strokePaint.setColor(color);
        fillPaint.setColor(color);
        invalidate();
    }

    @Override
    public Paint2 getStrokePaint() {
        return strokePaint;
    }

    @Override
    public Bounds getBounds(Bounds current) {
        // Ignores the current bounds and always returns the points plus a 10 percent margin, or
        // null when there are none.
        return computeBounds(0.1, 0.1);
    }

    @Override
    public void draw(GraphView2 view, Canvas2 canvas, PlotOptions options, Measurer touch) {
        if (!isVisible() || view.getWidth() <= 0) {
            return;
        }
        float radius = view.getPaintConfiguration().pointRadius;
        strokePaint.setStrokeWidth(view.getPaintConfiguration().lineWidth);
        path.reset();
        boolean penUp = true;
        for (int i = 0; i < xs.length; i++) {
            if (!valid(i)) {
                // An invalid pair lifts the pen, so the connecting line breaks at gaps rather than
                // jumping across them.
                penUp = true;
                continue;
            }
            float px = view.toScreenX(xs[i]);
            float py = view.toScreenY(ys[i]);
            if (connectionState == ConnectionState.CONNECTED) {
                if (penUp) {
                    path.moveTo(px, py);
                    penUp = false;
                } else {
                    path.lineTo(px, py);
                }
            }
            // In DISCRETE mode the dots are the only output, so they are drawn even when
            // pointsVisible is false. The flag hides dots only in CONNECTED mode.
            if (pointsVisible || connectionState != ConnectionState.CONNECTED) {
                drawPoint(view, canvas, px, py, radius, fillPaint);
            }
        }
        // The path is stroked once after the loop. It is reset at the start of each draw, so old
        // points do not carry over.
        if (connectionState == ConnectionState.CONNECTED) {
            canvas.drawPath(path, strokePaint);
        }
    }

    @Override
    public void writeAttributes(Element element) {
        super.writeAttributes(element);
        StringBuilder x = new StringBuilder();
        StringBuilder y = new StringBuilder();
        for (int i = 0; i < xs.length; i++) {
            if (i > 0) {
                x.append(';');
                y.append(';');
            }
            // Writes every pair, including non-finite ones, joined by semicolons, so that the
            // element constructor restores the same arrays.
            x.append(xs[i]);
            y.append(ys[i]);
        }
        element.setAttribute("x", x.toString());
        element.setAttribute("y", y.toString());
        element.setAttribute("color", String.valueOf(getColor()));
    }

    @Override
    public void writeXml(Document document, Element parent) {
        // Writes the points into a scatter element appended to the parent.
        Element element = document.createElement("scatter");
        writeAttributes(element);
        parent.appendChild(element);
    }
}
