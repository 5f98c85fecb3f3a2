/*
 * Supplies what every graph item shares: a name, visibility and an active flag, the connection
 * style, number formatting and a change listener. Every setter that changes how the item looks
 * calls invalidate, which reaches the listener only after setPlotPaint has stored one. For XML,
 * writeXml makes an element and writeAttributes fills it, and the Element constructor reads the
 * same attributes back; subclasses extend writeAttributes and call super. Labels are queued with
 * addLabel while drawing and painted by drawExtras, so reset or clearLabels must run before the
 * next draw or old labels pile up.
 */
package qualatra.plot;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import qualatra.draw.Canvas2;
import qualatra.draw.Graphics;
import qualatra.draw.Paint2;
import qualatra.draw.Path2;
import qualatra.graphview.GraphView2;
import qualatra.marker.MarkerShape;
import qualatra.plotstyle.ConnectionState;

/**
 * Base of the items drawn on a graph: name, visibility, point style, change listener, XML form,
 * number formatting and the labels an item puts next to marked points.
 */
public abstract class GraphItem implements PlotItem {
    /**
     * One queued label: the anchor point, the text, the offset and the paint. The paint is held by
     * reference, so later changes to it show when drawLabels runs.
     */
    private static final class Label {
        final float x;
        final float y;
        final String text;
        final float offset;
        final Paint2 paint;

        Label(float x, float y, String text, float offset, Paint2 paint) {
            this.x = x;
            this.y = y;
            this.text = text;
            this.offset = offset;
            this.paint = paint;
        }
    }

    protected String label;
    protected boolean visible = true;
    protected boolean active = true;
    public ConnectionState connectionState = ConnectionState.CONNECTED;
    /**
     * Prints up to four fractional digits and drops trailing zeros, so 3.14159265 gives "3.1416"
     * and 2.0 gives "2"; format uses it.
     */
    public NumberFormat numberFormat = new DecimalFormat("0.####");
    public boolean shaded;
    /**
     * Null until setPlotPaint is called; while it is null, invalidate does nothing.
     */
    protected Listener listener;
    /**
     * Made on first use by getPaint, never in the constructors.
     */
    private Paint2 paint;
    private final List<Label> labels = new ArrayList<>();

    protected GraphItem() {
    }

    /**
     * Reads the attributes writeAttributes writes.
     */
    protected GraphItem(Element element) {
        if (element.hasAttribute("name")) {
            this.label = element.getAttribute("name");
        }
        if (element.hasAttribute("visible")) {
            this.visible = Boolean.parseBoolean(element.getAttribute("visible"));
        }
        if (element.hasAttribute("style")) {
            this.connectionState = ConnectionState.valueOf(element.getAttribute("style"));
        }
    }

    /**
     * A null name is left out, so reading the element back leaves the label null. Visibility and
     * style are always written, the style as the enum name that the Element constructor's valueOf
     * expects.
     */
    public void writeAttributes(Element element) {
        if (label != null) {
            element.setAttribute("name", label);
        }
        element.setAttribute("visible", String.valueOf(visible));
        element.setAttribute("style", connectionState.name());
    }

    @Override
    public void appendXml(Document document, Element element) {
        writeXml(document, element);
    }

    public void writeXml(Document document, Element parent) {
        Element element = document.createElement("item");
        writeAttributes(element);
        parent.appendChild(element);
    }

    @Override
    public String getName() {
        return label;
    }

    /**
     * Subclasses override this (ParametricFunction re-parses its x expression here), and setLabel
     * passes through it.
     */
    public void setName(String name) {
        this.label = name;
        invalidate();
    }

    /**
     * Same as setName, so an override of setName also changes what setLabel does.
     */
    public void setLabel(String label) {
        setName(label);
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
        invalidate();
    }

    @Override
    public boolean isEnabled() {
        return active;
    }

    /**
     * True when the item is switched on and shown.
     */
    public boolean isActive() {
        return active && visible;
    }

    public void setActive(boolean active) {
        this.active = active;
        invalidate();
    }

    @Override
    public void invalidate() {
        if (listener != null) {
            listener.onChange();
        }
    }

    @Override
    public void setPlotPaint(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void setPlotStyle(ConnectionState connectionState) {
        this.connectionState = connectionState;
        invalidate();
    }

    /**
     * The paint is built once, so colours set before the first draw go into the same paint that is
     * drawn with later.
     */
    public Paint2 getPaint() {
        if (paint == null) {
            paint = Graphics.newPaintWithFlags(1);
            paint.setStyle(Paint2.Style.STROKE);
        }
        return paint;
    }

    @Override
    public Paint2 getStrokePaint() {
        return getPaint();
    }

    /**
     * Goes through getStrokePaint, so a subclass that overrides it decides which paint receives
     * the colour.
     */
    @Override
    public void setColor(int color) {
        getStrokePaint().setColor(color);
        invalidate();
    }

    /**
     * The window this item needs to be seen whole, given the current one; null when it has no
     * extent of its own.
     */
    public Bounds getBounds(Bounds current) {
        return null;
    }

    /**
     * Forgets the state of the last draw.
     */
    public void reset() {
        labels.clear();
    }

    // ---- number formatting ----

    public String format(double value) {
        return numberFormat.format(value);
    }

    public String formatX(double value) {
        return format(value);
    }

    /**
     * A null value gives an empty string instead of going through the format.
     */
    public String formatNumber(NumberFormat format, Double value) {
        return value == null ? "" : format.format(value.doubleValue());
    }

    // ---- drawing helpers ----

    public boolean isInside(GraphView2 view, float x, float y) {
        return x >= 0 && y >= 0 && x <= view.getWidth() && y <= view.getHeight();
    }

    /**
     * Adds a dot to the path, as the discrete point style draws samples: a small square of the
     * stroke's half width, skipped outside the view.
     */
    public void addPoint(Path2 path, float halfStroke, int x, int y, int width, int height) {
        if (x < 0 || y < 0 || x > width || y > height) {
            return;
        }
        float r = Math.max(0.5f, halfStroke);
        path.moveTo(x - r, y - r);
        path.lineTo(x + r, y - r);
        path.lineTo(x + r, y + r);
        path.lineTo(x - r, y + r);
        path.close();
    }

    /**
     * Draws y = slope * x + intercept across the view.
     */
    public void drawSlopeLine(GraphView2 view, Canvas2 canvas, double slope, double intercept, Paint2 paint) {
        // A straight line needs only its two ends, taken at the view's x limits; anything that
        // falls outside the canvas is left to the canvas to clip.
        double x1 = view.getMinX();
        double x2 = view.getMaxX();
        float y1 = view.toScreenY(slope * x1 + intercept);
        float y2 = view.toScreenY(slope * x2 + intercept);
        canvas.drawLine(view.toScreenX(x1), y1, view.toScreenX(x2), y2, paint);
    }

    /**
     * Only the centre is tested, so a circle whose centre lies just outside is skipped even when
     * part of it would show.
     */
    public void drawPoint(GraphView2 view, Canvas2 canvas, float x, float y, float radius, Paint2 paint) {
        if (isInside(view, x, y)) {
            canvas.drawCircle(x, y, radius, paint);
        }
    }

    /**
     * The test allows a margin of size, so a marker that is partly in view is still drawn. Only
     * PLUS has a case; any other shape leaves the canvas unchanged.
     */
    public void drawMarker(Canvas2 canvas, float size, float x, float y, int width, int height, Paint2 paint, MarkerShape shape) {
        if (x < -size || y < -size || x > width + size || y > height + size) {
            return;
        }
        switch (shape) {
            case PLUS:
                canvas.drawLine(x - size, y, x + size, y, paint);
                canvas.drawLine(x, y - size, x, y + size, paint);
                break;
        }
    }

    public void clearLabels() {
        labels.clear();
    }

    /**
     * Queues a label above and right of a point, offset from it by the given distance.
     */
    public void addLabel(float x, float y, String text, float offset, Paint2 paint) {
        // Nothing is drawn here, and identical labels are all kept.
        labels.add(new Label(x, y, text, offset, paint));
    }

    public void drawLabel(float x, float y, String text, float offset, Paint2 paint) {
        addLabel(x, y, text, offset, paint);
    }

    /**
     * Draws the queued labels, each kept inside the view.
     */
    public void drawLabels(GraphView2 view, Canvas2 canvas) {
        for (Label label : labels) {
            float width = label.paint.measureText(label.text);
            float x = Math.max(0, Math.min(label.x + label.offset, view.getWidth() - width));
            float y = Math.max(label.paint.getTextSize(), Math.min(label.y - label.offset, view.getHeight()));
            canvas.drawText(label.text, x, y, label.paint);
        }
    }

    /**
     * Runs after the main draw; by default it only paints the queued labels.
     */
    public void drawExtras(GraphView2 view, Canvas2 canvas) {
        drawLabels(view, canvas);
    }
}
