/*
 * Turns an XML document, read from a file or a string, into plot items appended to the caller's
 * list, leaving its existing entries in place. Both entry points parse with a fresh builder from
 * newBuilder. They then walk the root's direct children, map each element's tag name to an item
 * through toItem, and add only non-null results. Parse failures surface as exceptions from the
 * read methods.
 */
package qualatra.graphio;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import qualatra.graphsettings.GraphStateItem;
import qualatra.plot.Bounds;
import qualatra.plot.BoxPlot;
import qualatra.plot.FunctionGraph;
import qualatra.plot.GraphInequality;
import qualatra.plot.ParametricFunction;
import qualatra.plot.PlotItem;
import qualatra.plot.PolarCurve;
import qualatra.plot.line.SlopeLine;
import qualatra.plot.line.VerticalLine;
import qualatra.points.Point;
import qualatra.series.ScatterSeries;

/**
 * Reads the documents GraphExporter writes, adding one item per known element to a list.
 * Elements of unknown kinds are skipped.
 */
public class GraphFileReader {

    private static double number(Element element, String name) {
        // An attribute that is absent or not a number makes parseDouble throw
        // NumberFormatException, which aborts the read and leaves the items already added in the
        // list.
        return Double.parseDouble(element.getAttribute(name));
    }

    private PlotItem toItem(Element element) {
        // Matching is exact and case-sensitive on the full tag name, so a differently cased or
        // prefixed name returns null and is dropped.
        switch (element.getTagName()) {
            case "cartesian":
                return new FunctionGraph(element);
            case "line":
                return new SlopeLine(element);
            case "x-line":
                return new VerticalLine(element);
            case "boxplot":
                return new BoxPlot(element);
            case "bounds":
                // Only bounds is built from attributes read here, passed in the order minX, maxX,
                // minY, maxY. Every other kind reads its own element.
                return new Bounds(number(element, "minX"), number(element, "maxX"), number(element, "minY"), number(element, "maxY"));
            case "parametric":
                return new ParametricFunction(element);
            case "polar":
                return new PolarCurve(element);
            case "inequality":
                return new GraphInequality(element);
            case "point":
                return new Point(element);
            case "scatter":
                return new ScatterSeries(element);
            case "state":
                return new GraphStateItem(element);
            default:
                return null;
        }
    }

    private void read(List<PlotItem> items, Document document) {
        // Only direct children of the root are read, so nested elements are not visited. Text and
        // comment nodes are skipped by the Element check.
        NodeList nodes = document.getDocumentElement().getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            if (node instanceof Element) {
                PlotItem item = toItem((Element) node);
                if (item != null) {
                    items.add(item);
                }
            }
        }
    }

    // External entities and DTDs resolve to nothing, so a received file reads no other file or
    // address. GraphExporter writes neither.
    private static DocumentBuilder newBuilder() throws ParserConfigurationException {
        DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
        builder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
        return builder;
    }

    public void read(List<PlotItem> items, File file) throws Exception {
        // A new builder is made on each call, so no parser state carries over between reads.
        read(items, newBuilder().parse(file));
    }

    public void read(List<PlotItem> items, String xml) throws IOException, ParserConfigurationException, SAXException {
        read(items, newBuilder().parse(new InputSource(new StringReader(xml))));
    }

    public void load(List<PlotItem> items, File file) throws Exception {
        read(items, file);
    }
}
