/*
 * Draws one translucent rectangle between the quartiles' x positions and the plot's top and bottom
 * y, recomputed on each draw from the plot's current statistics.
 */
package qualatra.overlay;

import qualatra.draw.Canvas2;
import qualatra.draw.Measurer;
import qualatra.graphview.GraphView2;
import qualatra.graphview.PlotOptions;
import qualatra.plot.BoxPlot;

/**
 * Shades the box of a box plot, from the lower to the upper quartile.
 */
public class BoxPlotRenderer extends AreaFill {
    private final BoxPlot plot;

    public BoxPlotRenderer(BoxPlot plot) {
        super(plot.getColor());
        this.plot = plot;
    }

    @Override
    public void draw(GraphView2 view, Canvas2 canvas, PlotOptions options, Measurer touch) {
        // Fewer than two values give no box.
        if (!isVisible() || view.getWidth() <= 0 || plot.getValues().length < 2) {
            return;
        }
        // Colour and alpha are set again on every draw, so a recoloured plot is followed.
        fillPaint.setColor(plot.getColor());
        fillPaint.setAlpha(80);
        float left = view.toScreenX(plot.statistics.getLowerQuartile());
        float right = view.toScreenX(plot.statistics.getUpperQuartile());
        // min and max put the two y values, and below them the screen x values, in order, so the
        // rectangle is well formed whichever way round they come.
        float top = view.toScreenY(Math.max(plot.getTopY(), plot.getBottomY()));
        float bottom = view.toScreenY(Math.min(plot.getTopY(), plot.getBottomY()));
        canvas.drawRect(Math.min(left, right), top, Math.max(left, right), bottom, fillPaint);
    }
}
