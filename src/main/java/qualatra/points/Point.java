/*
 * Holds one point whose x and y may each be null, draws it as a filled dot labelled with its
 * coordinates, and stores it as a "point" XML element. The fill paint is the only place the colour
 * is kept, so getColor, setColor and getStrokePaint all go through it. The text paint takes the
 * theme's text colour on every draw. The setters call invalidate so the view redraws, and draw
 * skips the point while either coordinate is null.
 */
package qualatra.points;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import qualatra.draw.Canvas2;
import qualatra.draw.Graphics;
import qualatra.draw.Measurer;
import qualatra.draw.Paint2;
import qualatra.graphview.GraphView2;
import qualatra.graphview.PlotOptions;
import qualatra.plot.GraphItem;

/**
 * A single point (x; y) on a graph, drawn as a dot with its coordinates; also the data point of a
 * scatter series. A coordinate may be null when it is not known.
 */
public class Point extends GraphItem {
    private Double x;
    private Double y;
    /**
     * The point's colour lives only in this paint; there is no separate colour field.
     */
    private final Paint2 fillPaint = Graphics.newPaintWithFlags(1);
    private final Paint2 textPaint = Graphics.newPaintWithFlags(1);

    public Point(int color) {
        this(0, 0, color);
    }

    public Point(double x, double y, int color) {
        this.x = x;
        this.y = y;
        fillPaint.setStyle(Paint2.Style.FILL);
        fillPaint.setColor(color);
    }

    /**
     * Sets no colour, so the fill keeps the paint's default until setColor is called.
     */
    public Point(Double x, Double y) {
        this.x = x;
        this.y = y;
        fillPaint.setStyle(Paint2.Style.FILL);
    }

    /**
     * x and y are read only when the attribute exists, so a missing one becomes null. The color
     * attribute is required: getAttribute gives an empty string when it is absent, and
     * Integer.parseInt then throws NumberFormatException. Double.valueOf throws the same way for a
     * malformed x or y.
     */
    public Point(Element element) {
        super(element);
        this.x = element.hasAttribute("x") ? Double.valueOf(element.getAttribute("x")) : null;
        this.y = element.hasAttribute("y") ? Double.valueOf(element.getAttribute("y")) : null;
        fillPaint.setStyle(Paint2.Style.FILL);
        fillPaint.setColor(Integer.parseInt(element.getAttribute("color")));
    }

    public Double getX() {
        return x;
    }

    public Double getY() {
        return y;
    }

    public void setX(Double x) {
        this.x = x;
        invalidate();
    }

    public void setY(Double y) {
        this.y = y;
        invalidate();
    }

    /**
     * The editor's names for x and y.
     */
    public Double getLow() {
        return x;
    }

    public Double getHigh() {
        return y;
    }

    /**
     * This takes a primitive double, so a coordinate cannot be cleared to null through the
     * editor's names; use setX(null) for that.
     */
    public void setLow(double x) {
        setX(x);
    }

    public void setHigh(double y) {
        setY(y);
    }

    @Override
    public String getName() {
        String name = super.getName();
        if (name != null && !name.isEmpty()) {
            return name;
        }
        // An unnamed point is named from its coordinates, and an unknown coordinate leaves its
        // side of the ';' empty. For example, x known and y null gives "(" + format(x) + ";)".
        return "(" + (x == null ? "" : format(x)) + ";" + (y == null ? "" : format(y)) + ")";
    }

    @Override
    public int getColor() {
        return fillPaint.getColor();
    }

    @Override
    public void setColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    @Override
    public Paint2 getStrokePaint() {
        return fillPaint;
    }

    @Override
    public void draw(GraphView2 view, Canvas2 canvas, PlotOptions options, Measurer touch) {
        // Nothing is drawn before layout, when the width is 0, or while a coordinate is unknown.
        if (!isVisible() || x == null || y == null || view.getWidth() <= 0) {
            return;
        }
        float px = view.toScreenX(x);
        float py = view.toScreenY(y);
        float radius = view.getPaintConfiguration().pointRadius;
        // Labels from the previous draw are cleared first, so only the current coordinates are
        // labelled.
        clearLabels();
        drawPoint(view, canvas, px, py, radius, fillPaint);
        // The theme colour and text size are read on every draw, so changes to them show at the
        // next redraw.
        textPaint.setColor(view.getTheme().getTextColor());
        textPaint.setTextSize(view.getPaintConfiguration().textSize);
        addLabel(px, py, "(" + format(x) + ";" + format(y) + ")", radius, textPaint);
        drawLabels(view, canvas);
    }

    @Override
    public void writeAttributes(Element element) {
        super.writeAttributes(element);
        // Null coordinates are left out, so the Element constructor reads them back as null. The
        // colour is always written because that constructor needs it.
        if (x != null) {
            element.setAttribute("x", String.valueOf(x));
        }
        if (y != null) {
            element.setAttribute("y", String.valueOf(y));
        }
        element.setAttribute("color", String.valueOf(getColor()));
    }

    @Override
    public void writeXml(Document document, Element parent) {
        Element element = document.createElement("point");
        writeAttributes(element);
        parent.appendChild(element);
    }
}
