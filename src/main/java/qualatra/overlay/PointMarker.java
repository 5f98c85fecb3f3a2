/*
 * Keeps the last touch position for subclasses: onTouch records the first pointer and asks for a
 * redraw, reset clears it, and hasTouch reports whether one is held. The marker paint supplies the
 * reported colour and stroke paint, and appendXml writes nothing.
 */
package qualatra.overlay;

import qualatra.draw.Graphics;
import qualatra.draw.Measurer;
import qualatra.draw.Paint2;
import qualatra.plot.GraphItem;
import qualatra.touch.TouchableItem;

/**
 * An overlay that marks the point of the selected graph nearest the finger while the view
 * traces. It is not saved with the graphs.
 */
public abstract class PointMarker extends GraphItem implements TouchableItem {
    protected final Paint2 markerPaint = Graphics.newPaintWithFlags(1);
    protected final Paint2 labelPaint = Graphics.newPaintWithFlags(1);
    /**
     * Last touch in view pixels, NaN when there is none.
     */
    protected float touchX = Float.NaN;
    protected float touchY = Float.NaN;

    protected PointMarker(int color) {
        markerPaint.setStyle(Paint2.Style.FILL);
        markerPaint.setColor(color);
    }

    @Override
    public void onTouch(Measurer touch) {
        // A null touch, or one without pointers, leaves the previous position in place.
        if (touch != null && touch.getPointCount() > 0) {
            touchX = touch.getX(0);
            touchY = touch.getY(0);
            invalidate();
        }
    }

    @Override
    public void reset() {
        // The superclass reset runs first, then the touch is cleared.
        super.reset();
        touchX = Float.NaN;
        touchY = Float.NaN;
    }

    public boolean hasTouch() {
        // touchX and touchY are always set and cleared together, so testing one is enough.
        return !Float.isNaN(touchX);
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
