/*
 * Reads the series bounds on every draw and fills the rectangle from the smallest to the largest x
 * and y, mapped to screen coordinates.
 */
package qualatra.overlay;

import qualatra.draw.Canvas2;
import qualatra.draw.Measurer;
import qualatra.graphview.GraphView2;
import qualatra.graphview.PlotOptions;
import qualatra.series.ScatterSeries;

/**
 * Shades the rectangle that holds all points of a scatter series.
 */
public class RegionRenderer extends AreaFill {
    private final ScatterSeries series;

    public RegionRenderer(ScatterSeries series) {
        super(series.getColor());
        this.series = series;
    }

    @Override
    public void draw(GraphView2 view, Canvas2 canvas, PlotOptions options, Measurer touch) {
        Double minX = series.getMinX();
        Double maxX = series.getMaxX();
        Double minY = series.getMinY();
        Double maxY = series.getMaxY();
        // A null minimum x or y ends the draw with nothing shaded.
        if (!isVisible() || view.getWidth() <= 0 || minX == null || minY == null) {
            return;
        }
        // Colour and alpha 70 are set again on each draw, so a recoloured series is followed.
        fillPaint.setColor(series.getColor());
        fillPaint.setAlpha(70);
        canvas.drawRect(view.toScreenX(minX), view.toScreenY(maxY), view.toScreenX(maxX), view.toScreenY(minY), fillPaint);
    }
}
