/*
 * Holds a fixed axis-aligned rectangle of plot coordinates that acts as a viewport request rather
 * than visible content. When drawn for the first time it pushes its rectangle into the graph view
 * as the window, then sets a flag so later draws leave the view alone. It saves itself as a
 * "bounds" XML element whose four numeric attributes are read back by the Element constructor.
 */
package qualatra.plot;

import qualatra.draw.Canvas2;
import qualatra.draw.Measurer;
import qualatra.draw.Paint2;
import qualatra.graphview.GraphView2;
import qualatra.graphview.PlotOptions;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class Bounds extends GraphItem implements ViewportItem {
    public final double minX, maxX, minY, maxY;
    /**
     * Set to true by the first draw call; while it stays true, draw does not reset the view
     * window, so the user can pan or zoom afterwards.
     */
    public boolean windowApplied = false;

    public Bounds(double minX, double maxX, double minY, double maxY) {
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
    }

    @Override
    public void writeAttributes(Element element) {
        super.writeAttributes(element);
        element.setAttribute("minX", String.valueOf(minX));
        element.setAttribute("maxX", String.valueOf(maxX));
        element.setAttribute("minY", String.valueOf(minY));
        element.setAttribute("maxY", String.valueOf(maxY));
    }

    public double getMaxX() {
        return maxX;
    }

    public double getMaxY() {
        return maxY;
    }

    public double getMinX() {
        return minX;
    }

    public double getMinY() {
        return minY;
    }

    /**
     * Uses the absolute difference, so swapped limits still give a positive size: minY=5, maxY=-3
     * gives height 8.
     */
    public double getHeight() {
        return Math.abs(maxY - minY);
    }

    public double getWidth() {
        return Math.abs(maxX - minX);
    }

    @Override
    public int getColor() {
        return 0;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    /**
     * Passes the corners as (minX, minY, maxX, maxY), which is a different order from the
     * constructor's (minX, maxX, minY, maxY).
     */
    @Override
    public void draw(GraphView2 graphView, Canvas2 canvas, final PlotOptions options, Measurer measurements) {
        if (!windowApplied) {
            windowApplied = true;
            graphView.setWindow(minX, minY, maxX, maxY, 1.0, 1.0);
        }
    }

    @Override
    public Paint2 getStrokePaint() {
        return null;
    }

    @Override
    public void appendXml(Document document, Element root) {
        Element boundsE = document.createElement("bounds");
        writeAttributes(boundsE);
        root.appendChild(boundsE);
    }

    @Override
    public String toString() {
        return "class_GLftCLTWsWBPAwUROIhKeHetyAgkht{" +
                "minX=" + minX +
                ", maxX=" + maxX +
                ", minY=" + minY +
                ", maxY=" + maxY +
                '}';
    }

    /**
     * Reads back the attributes that writeAttributes writes; Double.parseDouble throws
     * NumberFormatException on text that is not a number.
     */
    public Bounds(Element element) {
        super(element);
        minX = Double.parseDouble(element.getAttribute("minX"));
        maxX = Double.parseDouble(element.getAttribute("maxX"));
        minY = Double.parseDouble(element.getAttribute("minY"));
        maxY = Double.parseDouble(element.getAttribute("maxY"));
    }
}
