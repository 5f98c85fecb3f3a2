/*
 * Counts weighted values into equal-width bins once, in the constructor, and keeps only the bin
 * totals, the first bin's start and the width. getBounds pads that extent for the window, and draw
 * paints one translucent filled bar with an opaque outline per bin, standing on y = 0. Colour
 * changes update both paints together. The item is left out of saved XML.
 */
package qualatra.plot;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import qualatra.draw.Canvas2;
import qualatra.draw.Graphics;
import qualatra.draw.Measurer;
import qualatra.draw.Paint2;
import qualatra.graphview.GraphView2;
import qualatra.graphview.PlotOptions;

/**
 * A histogram: the values counted (with their frequencies) into bins of the given width, starting
 * at the smallest value, each bin drawn as a bar as high as its count.
 */
public class HistogramItem extends GraphItem {
    private final double start;
    private final double barWidth;
    private final double[] counts;
    private final Paint2 fillPaint = Graphics.newPaintWithFlags(1);
    private final Paint2 strokePaint = Graphics.newPaintWithFlags(1);

    /**
     * frequencies[i] is the weight of values[i], so frequencies must be at least as long as
     * values. The bin count is floor((max - min) / width) + 1. For values 1, 2, 2.5 and 4 with
     * width 1 there are 4 bins: 2.5 falls in floor(1.5) = 1, and the maximum 4 falls in the last
     * bin, 3. Clamping the index keeps rounding from leaving the array. No values means start 0
     * and no bins.
     */
    public HistogramItem(double[] values, double[] frequencies, double barWidth, int color) {
        this.barWidth = barWidth;
        double min = Double.POSITIVE_INFINITY;
        double max = Double.NEGATIVE_INFINITY;
        for (double v : values) {
            min = Math.min(min, v);
            max = Math.max(max, v);
        }
        this.start = values.length == 0 ? 0 : min;
        int bins = values.length == 0 ? 0 : (int) Math.floor((max - min) / barWidth) + 1;
        this.counts = new double[bins];
        for (int i = 0; i < values.length; i++) {
            int bin = (int) Math.floor((values[i] - start) / barWidth);
            counts[Math.min(bins - 1, Math.max(0, bin))] += frequencies[i];
        }
        fillPaint.setStyle(Paint2.Style.FILL);
        fillPaint.setColor(color);
        // setColor repeats this order, colour first and then alpha, so the fill stays translucent
        // after a colour change.
        fillPaint.setAlpha(120);
        strokePaint.setStyle(Paint2.Style.STROKE);
        strokePaint.setColor(color);
    }

    @Override
    public Bounds getBounds(Bounds current) {
        if (counts.length == 0) {
            return null;
        }
        double top = 0;
        for (double c : counts) {
            top = Math.max(top, c);
        }
        double end = start + counts.length * barWidth;
        double padX = (end - start) * 0.1;
        return new Bounds(start - padX, end + padX, -top * 0.1, top * 1.1);
    }

    @Override
    public int getColor() {
        return strokePaint.getColor();
    }

    @Override
    public void setColor(int color) {
        strokePaint.setColor(color);
        fillPaint.setColor(color);
        fillPaint.setAlpha(120);
        invalidate();
    }

    @Override
    public Paint2 getStrokePaint() {
        return strokePaint;
    }

    @Override
    public void draw(GraphView2 view, Canvas2 canvas, PlotOptions options, Measurer touch) {
        if (!isVisible() || view.getWidth() <= 0) {
            return;
        }
        strokePaint.setStrokeWidth(view.getPaintConfiguration().thinStroke);
        float base = view.toScreenY(0);
        for (int i = 0; i < counts.length; i++) {
            float left = view.toScreenX(start + i * barWidth);
            float right = view.toScreenX(start + (i + 1) * barWidth);
            float top = view.toScreenY(counts[i]);
            canvas.drawRect(left, top, right, base, fillPaint);
            canvas.drawRect(left, top, right, base, strokePaint);
        }
    }

    @Override
    public void writeXml(Document document, Element parent) {
        // Built from the statistics lists on each plot; not saved.
    }
}
