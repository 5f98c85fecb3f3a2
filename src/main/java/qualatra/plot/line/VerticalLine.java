/*
 * Graph item for a vertical line at xPosition, drawn from the top to the bottom of the graph in
 * its stroke colour. It round-trips through XML as an x-line element with x and color attributes,
 * and names itself by its label or, when that is empty, by its x value.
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

public class VerticalLine extends GraphItem {
    public String tag = "X19fRkp0X0xvTXN2UlA=";
    /**
     * Field initialisers run after super(e) and before either constructor body, so the paint
     * already exists when initStroke sets its colour and style.
     */
    public Paint2 stroke = Graphics.newPaint();
    public double xPosition;

    private void initStroke(int c) {
        stroke.setColor(c);
        stroke.setStyle(Paint2.Style.STROKE);
    }

    public VerticalLine(double x, int color) {
        xPosition = x;
        initStroke(color);
    }

    public VerticalLine(Element e) {
        super(e);
        int color = Integer.parseInt(e.getAttribute("color"));
        initStroke(color);
        xPosition = Double.parseDouble(e.getAttribute("x"));
    }

    @Override
    public void writeAttributes(Element e) {
        super.writeAttributes(e);
        e.setAttribute("x", String.valueOf(xPosition));
        e.setAttribute("color", String.valueOf(getColor()));
    }

    @Override
    public int getColor() {
        return stroke.getColor();
    }

    @Override
    public String getName() {
        // A null or empty label falls back to "x=" followed by format(xPosition).
        String name = label;
        if (name == null || name.isEmpty()) {
            name = "x=" + format(xPosition);
        }
        return name;
    }

    @Override
    public void draw(GraphView2 graph, Canvas2 g, PlotOptions options, Measurer fontMetrics) {
        if (!isVisible()) {
            return;
        }
        if (graph.getWidth() <= 0) {
            return;
        }
        // NaN positions and positions outside [minX, maxX] are skipped, so nothing is drawn beyond
        // the visible range.
        if (Double.isNaN(xPosition)) {
            return;
        }
        if (graph.getMinX() > xPosition || xPosition > graph.getMaxX()) {
            return;
        }
        stroke.setStrokeWidth(graph.getPaintConfiguration().getStrokeWidth());
        float xf = graph.toScreenX(xPosition);
        g.drawLine(xf, 0f, xf, graph.getHeight(), stroke);
    }


    @Override
    public String toString() {
        return "class_ADElLSmQkcawfWHjjsdzPhCsqGuMxF{" +
                "x=" + format(xPosition) +
                '}';
    }

    @Override
    public Paint2 getPaint() {
        return stroke;
    }

    @Override
    public void writeXml(Document document, Element parent) {
        Element e = document.createElement("x-line");
        writeAttributes(e);
        parent.appendChild(e);
    }
}
