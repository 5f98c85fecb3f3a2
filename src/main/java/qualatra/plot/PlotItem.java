/*
 * Contract that the chart uses for each plotted item: color and stroke paint, display name,
 * enabled and visible state, XML output under a parent element, drawing onto a canvas, and
 * connection style. FunctionGraph calls invalidate after changing any setting that affects
 * drawing.
 */
package qualatra.plot;

import qualatra.draw.Canvas2;
import qualatra.draw.Measurer;
import qualatra.draw.Paint2;
import qualatra.graphview.GraphView2;
import qualatra.graphview.PlotOptions;
import qualatra.plotstyle.ConnectionState;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public interface PlotItem {
    int getColor();

    String getName();

    Paint2 getStrokePaint();

    boolean isEnabled();

    boolean isVisible();

    void appendXml(Document document, Element element);

    void draw(GraphView2 chart, Canvas2 canvas2, PlotOptions settings, Measurer pathMeasure);

    void invalidate();

    void setPlotPaint(Listener listener);

    void setPlotStyle(ConnectionState connectionState);

    void setColor(int color);

    void setVisible(boolean visible);
}
