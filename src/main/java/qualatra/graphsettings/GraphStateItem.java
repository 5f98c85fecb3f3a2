/*
 * Keeps four yes/no flags for the graph analyses and round-trips them through a graph document's
 * XML. The Element constructor reads them from attributes, and writeXml creates a state element
 * that writeAttributes fills under the same four attribute names. draw does nothing and getColor
 * returns 0.
 */
package qualatra.graphsettings;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import qualatra.draw.Canvas2;
import qualatra.draw.Measurer;
import qualatra.graphview.GraphView2;
import qualatra.graphview.PlotOptions;
import qualatra.plot.GraphItem;

/**
 * Saved with a graph document: which analyses (extrema, inflections, roots, intersections) the
 * graph screen shows when the document opens. It draws nothing.
 */
public class GraphStateItem extends GraphItem {
    private final boolean showExtrema;
    private final boolean showInflections;
    private final boolean showRoots;
    private final boolean showIntersections;

    /**
     * There is no explicit super call here, so GraphItem's no-argument constructor runs.
     */
    public GraphStateItem(boolean showExtrema, boolean showInflections, boolean showRoots, boolean showIntersections) {
        this.showExtrema = showExtrema;
        this.showInflections = showInflections;
        this.showRoots = showRoots;
        this.showIntersections = showIntersections;
    }

    public GraphStateItem(Element element) {
        super(element);
        // parseBoolean yields true only for the text true in any letter case, so a missing or
        // malformed attribute reads as false.
        this.showExtrema = Boolean.parseBoolean(element.getAttribute("extrema"));
        this.showInflections = Boolean.parseBoolean(element.getAttribute("inflections"));
        this.showRoots = Boolean.parseBoolean(element.getAttribute("roots"));
        this.showIntersections = Boolean.parseBoolean(element.getAttribute("intersections"));
    }

    public boolean isShowExtrema() {
        return showExtrema;
    }

    public boolean isShowInflections() {
        return showInflections;
    }

    public boolean isShowRoots() {
        return showRoots;
    }

    public boolean isShowIntersections() {
        return showIntersections;
    }

    @Override
    public int getColor() {
        return 0;
    }

    @Override
    public void draw(GraphView2 view, Canvas2 canvas, PlotOptions options, Measurer touch) {
        // Holds settings only.
    }

    @Override
    public void writeAttributes(Element element) {
        // The base attributes are written first so that super(element) finds them on reload; the
        // four names here must match the ones the Element constructor reads.
        super.writeAttributes(element);
        element.setAttribute("extrema", String.valueOf(showExtrema));
        element.setAttribute("inflections", String.valueOf(showInflections));
        element.setAttribute("roots", String.valueOf(showRoots));
        element.setAttribute("intersections", String.valueOf(showIntersections));
    }

    @Override
    public void writeXml(Document document, Element parent) {
        // The element is named state, and its attributes are filled before it is appended to the
        // parent.
        Element element = document.createElement("state");
        writeAttributes(element);
        parent.appendChild(element);
    }
}
