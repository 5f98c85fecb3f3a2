/*
 * Builds a fresh DOM document with a graph root and lets each item append its own element. It then
 * serialises the document as indented UTF-8, either to a string or to a file. write does the same
 * as the file form of export.
 */
package qualatra.graphio;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import qualatra.plot.PlotItem;

/**
 * Writes graph items as an XML document: a "graph" root holding one element per item, as each
 * item writes itself. GraphFileReader reads it back.
 */
public class GraphExporter {
    public static final String ROOT = "graph";

    private Document toDocument(List<? extends PlotItem> items) throws Exception {
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element root = document.createElement(ROOT);
        document.appendChild(root);
        // Items are written in list order, which is the order GraphFileReader adds them back.
        for (PlotItem item : items) {
            item.appendXml(document, root);
        }
        return document;
    }

    private void transform(Document document, StreamResult result) throws Exception {
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        transformer.setOutputProperty(OutputKeys.INDENT, "yes");
        transformer.transform(new DOMSource(document), result);
    }

    public String export(List<? extends PlotItem> items) throws Exception {
        StringWriter writer = new StringWriter();
        transform(toDocument(items), new StreamResult(writer));
        return writer.toString();
    }

    public void export(List<? extends PlotItem> items, File file) throws Exception {
        File parent = file.getParentFile();
        // Missing parent folders are created first; if that fails, the error shows up as an
        // exception from FileOutputStream.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // The file is opened, and so emptied, before the document is built. An item that throws
        // therefore leaves an empty file, and the stream is closed either way.
        try (OutputStream out = new FileOutputStream(file)) {
            transform(toDocument(items), new StreamResult(out));
        }
    }

    public void write(List<? extends PlotItem> items, File file) throws Exception {
        export(items, file);
    }
}
