/*
 * Names the drawing state of the graph view. isLowQuality and isStatic give the same answer, true
 * only for MOVING and SCALING, so NONE and TRACING count as full quality.
 */
package qualatra.graphview;

/**
 * What the graph view is doing while it draws: nothing, tracing a curve under the finger, or being
 * moved or scaled by a gesture.
 */
public enum PlotOptions {
    NONE,
    TRACING,
    MOVING,
    SCALING;

    /**
     * While a gesture moves or scales the view, items draw a coarser picture.
     */
    public boolean isLowQuality() {
        return this == MOVING || this == SCALING;
    }

    /**
     * True while a gesture moves or scales the view, when items skip costly extras.
     */
    public boolean isStatic() {
        return isLowQuality();
    }
}
