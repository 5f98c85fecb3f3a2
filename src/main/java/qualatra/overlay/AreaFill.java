/*
 * Base for shaded overlays: one fill paint, styled and coloured at construction, serves as colour
 * source and stroke paint, and appendXml writes nothing.
 */
package qualatra.overlay;

import qualatra.draw.Graphics;
import qualatra.draw.Paint2;
import qualatra.plot.GraphItem;

/**
 * An overlay that shades an area belonging to the selected graph. It is not saved with the
 * graphs.
 */
public abstract class AreaFill extends GraphItem {
    protected final Paint2 fillPaint = Graphics.newPaintWithFlags(1);

    protected AreaFill(int color) {
        fillPaint.setStyle(Paint2.Style.FILL);
        fillPaint.setColor(color);
    }

    /**
     * Reports the colour the paint holds now, so subclasses that recolour when drawing change it.
     */
    @Override
    public int getColor() {
        return fillPaint.getColor();
    }

    @Override
    public Paint2 getStrokePaint() {
        return fillPaint;
    }

    @Override
    public void appendXml(org.w3c.dom.Document document, org.w3c.dom.Element element) {
        // Overlays follow the selection and are not saved.
    }
}
