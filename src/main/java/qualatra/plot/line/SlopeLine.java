/*
 * Graph item for the line y = slope*x + yIntercept, drawn with a stroke paint whose colour is the
 * item's colour. It can be rebuilt from an XML element and written back through writeAttributes
 * and writeXml, using the attributes slope, yIntersect and color. draw paints a zero slope as a
 * horizontal line itself, hands other slopes to drawSlopeLine, and then reports both values on the
 * graph.
 */
package qualatra.plot.line;

import qualatra.draw.Canvas2;
import qualatra.draw.Graphics;
import qualatra.draw.Measurer;
import qualatra.draw.Paint2;
import qualatra.graphview.GraphView2;
import qualatra.graphview.PlotOptions;
import qualatra.plot.GraphItem;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SlopeLine extends GraphItem {
    public String firstTag = "X19fVEJsUk1uRnZV";
    public String secondTag = "X19fV1NVZV8=";
    public String thirdTag = "X19fd3l5Y0J3cnlkbg==";
    public Paint2 stroke;
    public double slope;
    public double yIntercept;


    private void initStroke(int c) {
        stroke = Graphics.newPaint();
        stroke.setColor(c);
        stroke.setStyle(Paint2.Style.STROKE);
    }

    public SlopeLine(double slope1, double yIntercept1, int color) {
        slope = slope1;
        yIntercept = yIntercept1;
        initStroke(color);
    }

    /**
     * Reads the attribute names that writeAttributes writes; the intercept is stored under
     * yIntersect, so renaming either side breaks the round trip.
     */
    public SlopeLine(Element e) {
        super(e);
        int color = Integer.parseInt(e.getAttribute("color"));
        initStroke(color);
        slope = Double.parseDouble(e.getAttribute("slope"));
        yIntercept = Double.parseDouble(e.getAttribute("yIntersect"));
    }

    @Override
    public void writeAttributes(Element e) {
        super.writeAttributes(e);
        e.setAttribute("slope", String.valueOf(slope));
        e.setAttribute("yIntersect", String.valueOf(yIntercept));
        e.setAttribute("color", String.valueOf(getColor()));
    }

    @Override
    public int getColor() {
        return stroke.getColor();
    }

    @Override
    public void draw(final GraphView2 graph, Canvas2 g, PlotOptions options, Measurer fontMetrics) {
        if (!isVisible()) {
            return;
        }
        if (graph.getWidth() <= 0) {
            return;
        }
        // Stroke width is reloaded from the graph's paint configuration on every draw.
        stroke.setStrokeWidth(graph.getPaintConfiguration().strokeWidth);
        float y2, y1;
        // A zero slope is drawn across the full width only when its screen y lies between 0 and
        // the graph height.
        if (slope == 0.) {
            int yPx = graph.toScreenY(yIntercept);
            if (0. <= yPx && yPx <= graph.getHeight()) {
                y1 = y2 = yPx;
                g.drawLine(0, y1, graph.getWidth(), y2, stroke);
            }
        } else {
            drawSlopeLine(graph, g, slope, yIntercept, stroke);
        }
        graph.showValue("slope", slope, 6, getColor());
        graph.showValue("intercept", yIntercept, 6, getColor());
    }


    @Override
    public Paint2 getPaint() {
        return stroke;
    }

    @Override
    public void writeXml(Document document, Element parent) {
        Element e = document.createElement("line");
        writeAttributes(e);
        parent.appendChild(e);
    }
}
