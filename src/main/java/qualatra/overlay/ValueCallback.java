/*
 * Base for overlays driven by a slider value: onValueChanged stores the value and redraws, and
 * subclasses draw with markerPaint, whose colour is the overlay's colour. Nothing is written to
 * XML.
 */
package qualatra.overlay;

import qualatra.draw.Graphics;
import qualatra.draw.Paint2;
import qualatra.plot.GraphItem;

/**
 * An overlay driven by a slider: it shows the selected graph at the parameter value the slider
 * sets. It is not saved with the graphs.
 */
public abstract class ValueCallback extends GraphItem {
    protected final Paint2 markerPaint = Graphics.newPaintWithFlags(1);
    protected final Paint2 labelPaint = Graphics.newPaintWithFlags(1);
    /**
     * NaN until the slider first reports a value, so drawing code sees NaN before the first
     * onValueChanged.
     */
    protected double value = Double.NaN;

    protected ValueCallback(int color) {
        markerPaint.setStyle(Paint2.Style.FILL);
        markerPaint.setColor(color);
    }

    public void onValueChanged(double value) {
        this.value = value;
        invalidate();
    }

    public double getValue() {
        return value;
    }

    @Override
    public int getColor() {
        return markerPaint.getColor();
    }

    @Override
    public Paint2 getStrokePaint() {
        return markerPaint;
    }

    @Override
    public void appendXml(org.w3c.dom.Document document, org.w3c.dom.Element element) {
        // Overlays follow the selection and are not saved.
    }
}
