/*
 * Draws a horizontal box-and-whisker plot of weighted values inside the vertical band between
 * bottomY and topY. The constructors build a DataSummary from the values and frequencies, and
 * drawBox reads its quartiles, median, extremes, whiskers and fences to place the box. When
 * drawOutliers is set, the whiskers stop at the summary's whisker values and each value beyond the
 * fences gets a plus marker. draw clears the label list, renders either the trace view or the box,
 * and then draws any labels added along the way. writeAttributes and the Element constructor turn
 * the data into ";"-joined attributes and read them back.
 */
package qualatra.plot;

import qualatra.arrays.ArrayUtils;
import qualatra.cache4.Tuple;
import qualatra.draw.Canvas2;
import qualatra.draw.Graphics;
import qualatra.draw.Measurer;
import qualatra.draw.Paint2;
import qualatra.draw.Path2;
import qualatra.graph2.DataSummary;
import qualatra.marker.MarkerShape;
import qualatra.graphview.GraphView2;
import qualatra.graphview.PlotOptions;

import java.util.Arrays;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

// Box Plot showing Distribution of data
public class BoxPlot extends GraphItem implements PlotItem {
    /**
     * A single path reused on every drawBox call; it is rewound before each use so segments from
     * earlier frames are not drawn again.
     */
    public final Path2 path = Graphics.newPath();
    public final double[] values;
    /**
     * Holds one weight per value, at the same index as in values.
     */
    public double[] frequencies;
    public final double topY, bottomY;
    public Paint2 outlierPaint, labelPaint, boxPaint;
    public final DataSummary statistics;
    public boolean drawOutliers = false;

    public double[] getFrequencies() {
        return frequencies;
    }

    public double getBottomY() {
        return bottomY;
    }

    public double getTopY() {
        return topY;
    }

    @Override
    public int getColor() {
        return boxPaint.getColor();
    }

    /**
     * Divides the band into six slots inside a 15% margin at the top and the bottom, and returns
     * the top y of slot index and a bottom y that sits one third of a slot above the slot's end.
     * For top=10 and bottom=0: margin=1.5, slot=7/6≈1.167, so index 0 gives (8.5, ≈7.722).
     */
    public static Tuple<Double, Double> boxPositions(double top, double bottom, int index) {
        double height = top - bottom;
        double margin = 0.15 * height;
        double boxHeight = (height - margin - margin) / 6.0;
        Double y1 = top - (margin + index * boxHeight);
        Double y2 = top - (margin + (index + 1) * boxHeight - boxHeight / 3.0);
        return new Tuple<>(y1, y2);
    }

    /**
     * Gives each value the weight 1.0 by passing ArrayUtils.filledDoubles(1.0, values.length) as
     * the frequencies.
     */
    public BoxPlot(double[] values, int color, double topY, double bottomY) {
        this(values, ArrayUtils.filledDoubles(1.0, values.length), color, topY, bottomY);
    }

    /**
     * values is cloned, but the frequencies array is stored as passed, so later changes by the
     * caller show up in writeAttributes, while statistics stays as computed here.
     */
    public BoxPlot(double[] values, double[] frequencies, int color, double topY, double bottomY) {
        this.values = values.clone();
        this.topY = topY;
        this.bottomY = bottomY;
        this.frequencies = frequencies;
        statistics = new DataSummary(values, frequencies);
        initPaints(color);
    }

    /**
     * The box is drawn as an outline, and the outlier paint fills so that trace points appear
     * solid.
     */
    private void initPaints(int color) {
        boxPaint = Graphics.newPaint();
        boxPaint.setColor(color);
        boxPaint.setStyle(Paint2.Style.STROKE);
        outlierPaint = Graphics.newPaintWithFlags(1);
        outlierPaint.setColor(color);
        outlierPaint.setStyle(Paint2.Style.FILL);
        labelPaint = Graphics.newPaintWithFlags(1);
    }

    /**
     * initPaints must run before anything reads getColor. The value and freq lists are
     * ";"-separated and must have the same number of tokens, or IllegalStateException is thrown.
     * drawOutliers stays false when the attribute is absent, matching writeAttributes, which
     * writes it only when it is true.
     */
    public BoxPlot(Element element) {
        super(element);
        topY = Double.parseDouble(element.getAttribute("topY"));
        bottomY = Double.parseDouble(element.getAttribute("bottomY"));
        initPaints(Integer.parseInt(element.getAttribute("color")));
        String[] valueTokens = element.getAttribute("value").split(";");
        String[] freqTokens = element.getAttribute("freq").split(";");
        if (freqTokens.length != valueTokens.length || freqTokens.length == 0) throw new IllegalStateException();
        values = new double[valueTokens.length];
        frequencies = new double[freqTokens.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = Double.parseDouble(valueTokens[i]);
            frequencies[i] = Double.parseDouble(freqTokens[i]);
        }
        statistics = new DataSummary(values, frequencies);
        if (element.hasAttribute("drawOutliers"))
            drawOutliers = Boolean.parseBoolean(element.getAttribute("drawOutliers"));
    }

    public double[] getValues() {
        return values;
    }

    /**
     * Returns null for fewer than two values. Otherwise it widens the x range by 10% of the data
     * span on each side and keeps the y range of the bounds passed in. For values 2 to 12 the
     * padding is 1, giving x from 1 to 13; identical values give no padding.
     */
    @Override
    public Bounds getBounds(final Bounds bounds) {
        if (values.length < 2) return null;
        double minV = ArrayUtils.minValue(values);
        double maxV = ArrayUtils.maxValue(values);
        double outlierFrac = 0.1;
        double pad = Math.abs(maxV - minV) * outlierFrac;
        return new Bounds(minV - pad, maxV + pad, bounds.getMinY(), bounds.getMaxY());
    }

    /**
     * Indexes frequencies with the positions of values, so frequencies must be at least as long as
     * values. The ";" goes only between items, so "1.0;2.0" splits back into exactly two tokens.
     */
    @Override
    public void writeAttributes(Element element) {
        super.writeAttributes(element);

        StringBuilder valuesB = new StringBuilder();
        StringBuilder freqB = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            valuesB.append(values[i]);
            freqB.append(frequencies[i]);
            if (i != values.length - 1) {
                valuesB.append(";");
                freqB.append(";");
            }
        }
        element.setAttribute("value", valuesB.toString());
        element.setAttribute("freq", freqB.toString());
        element.setAttribute("color", String.valueOf(getColor()));
        element.setAttribute("topY", String.valueOf(topY));
        element.setAttribute("bottomY", String.valueOf(bottomY));
        if (drawOutliers) element.setAttribute("drawOutliers", String.valueOf(drawOutliers));
    }

    /**
     * Falls back to "Box plot" when the base name is null or empty.
     */
    @Override
    public String getName() {
        String name = super.getName();
        if (name == null || name.isEmpty()) return "Box plot";
        return name;
    }

    public boolean isInteractive() {
        return false;
    }

    /**
     * The whiskers run to the data minimum and maximum unless drawOutliers is set, in which case
     * they run to the summary's lower and upper whisker values. If any of the five positions is
     * not finite, nothing is drawn.
     */
    public final void drawBox(GraphView2 view, Canvas2 canvas) {
        double q1 = statistics.getLowerQuartile();
        double median = statistics.getMedian();
        double q3 = statistics.getUpperQuartile();
        double minValue = statistics.getMin();
        double maxValue = statistics.getMax();
        Tuple<Double, Double> fences = statistics.getFences();
        if (drawOutliers) {
            minValue = statistics.getLowerWhisker();
            maxValue = statistics.getUpperWhisker();
        }
        if (!PlotMath.isFinite(minValue)) return;
        if (!PlotMath.isFinite(maxValue)) return;
        if (!PlotMath.isFinite(q1)) return;
        if (!PlotMath.isFinite(median)) return;
        if (!PlotMath.isFinite(q3)) return;

        int xMin = view.toScreenX(minValue);
        int xMax = view.toScreenX(maxValue);
        int yTop = view.toScreenY(topY);
        int x1 = view.toScreenX(q1);
        int x2 = view.toScreenX(q3);
        int yCenter = view.toScreenY((topY + bottomY) / 2);
        int yBottom = view.toScreenY(bottomY);
        int xMedian = view.toScreenX(median);

        // Screen y grows downward, so yBottom, mapped from bottomY, is normally the larger value
        // and yTop the smaller.
        canvas.drawRect(x1, yBottom, x2, yTop, boxPaint);
        path.rewind();
        path.moveTo(xMedian, yBottom); //median
        path.lineTo(xMedian, yTop);

        path.moveTo(xMin, yCenter); //left whisker
        path.lineTo(x1, yCenter);

        path.moveTo(x2, yCenter); //right whisker
        path.lineTo(xMax, yCenter);

        // The whisker end caps span one third of the box height, centred on yCenter: with yTop=100
        // and yBottom=160, yCenter is 130 and the caps run from y=120 to y=140.
        float offy = (yBottom - yTop) / 6f;
        float y2 = yCenter - offy;
        float y3 = yCenter + offy;

        path.moveTo(xMin, y2); //left whisker end
        path.lineTo(xMin, y3);

        path.moveTo(xMax, y2); //right whisker end
        path.lineTo(xMax, y3);
        // The median, both whiskers and both caps are drawn together in this one drawPath call,
        // after the box rectangle.
        canvas.drawPath(path, boxPaint);

        // Values outside the fences are drawn as plus markers on the centre line, using the paint
        // configuration's point radius as the marker size.
        if (drawOutliers) {
            final float markerSize = view.getPaintConfiguration().pointRadius;
            for (double value : values) {
                if (value < fences.first || value > fences.second) {
                    drawMarker(canvas, markerSize, view.toScreenX(value), yCenter, view.getWidth(), view.getHeight(), boxPaint, MarkerShape.PLUS);
                }
            }
        }
    }

    /**
     * Runs only for TRACING with a non-null measurer, and uses measurements.getTextWidth() as the
     * screen x being traced. Points inside the whisker span show the summary values through
     * showTraceValue; after that a single label is added for the nearest feature.
     */
    public final void drawTrace(GraphView2 view, Canvas2 canvas, final PlotOptions options, Measurer measurements) {
        if (options == PlotOptions.TRACING && measurements != null) {
            labelPaint.setTextSize(view.getPaintConfiguration().textSize);
            double q1 = statistics.getLowerQuartile();
            double median = statistics.getMedian();
            double q3 = statistics.getUpperQuartile();
            double minValue = statistics.getMin();
            double maxValue = statistics.getMax();
            Tuple<Double, Double> fences = statistics.getFences();
            double lowerWhisker = statistics.getLowerWhisker();
            double upperWhisker = statistics.getUpperWhisker();
            int xMin = view.toScreenX(minValue);
            int xMax = view.toScreenX(maxValue);
            int x1 = view.toScreenX(q1);
            int x2 = view.toScreenX(q3);
            int yCenter = view.toScreenY((topY + bottomY) / 2);
            int xMedian = view.toScreenX(median);
            int xLower = view.toScreenX(lowerWhisker);
            int xUpper = view.toScreenX(upperWhisker);
            float x = measurements.getTextWidth();
            // The span checked here runs from the data minimum to the data maximum, whether or not
            // drawOutliers is set.
            if (xMin <= x && x <= xMax) {
                drawPoint(view, canvas, x, yCenter, view.getPaintConfiguration().touchRadius(), outlierPaint);
                view.showTraceValue("minX", minValue, 6, getColor());
                view.showTraceValue("maxX", maxValue, 6, getColor());
                view.showTraceValue("Q1", q1, 6, getColor());
                view.showTraceValue("median", median, 6, getColor());
                view.showTraceValue("Q3", q3, 6, getColor());
            }

            String typeLabel = null;
            Double xval = null;
            // Features are tested in a fixed order (Q1, Q3, min, max, median, lower whisker, upper
            // whisker, then outliers), and the first one within touchRadius wins. So if the median
            // lies within tolerance of Q1, the label reads Q1.
            float tolerance = view.getPaintConfiguration().touchRadius();
            if (Math.abs(x1 - x) < tolerance) {
                typeLabel = "Q1=";
                xval = q1;
            } else if (Math.abs(x2 - x) < tolerance) {
                typeLabel = "Q3=";
                xval = q3;
            } else if (Math.abs(xMin - x) < tolerance) {
                typeLabel = "minX=";
                xval = minValue;
            } else if (Math.abs(xMax - x) < tolerance) {
                typeLabel = "maxX=";
                xval = maxValue;
            } else if (Math.abs(xMedian - x) < tolerance) {
                typeLabel = "median=";
                xval = median;
            } else if (Math.abs(xLower - x) < tolerance) {
                typeLabel = "x=";
                xval = lowerWhisker;
            } else if (Math.abs(xUpper - x) < tolerance) {
                typeLabel = "x=";
                xval = upperWhisker;
            } else {
                // Reached only when no summary feature is close; scans the finite values beyond
                // the fences and stops at the first one within tolerance, even if a later one is
                // closer.
                for (double value : values) {
                    if (PlotMath.isFinite(value)) {
                        if (value < fences.first || value > fences.second) {
                            int x0 = view.toScreenX(value);
                            if (Math.abs(x0 - x) <= tolerance) {
                                typeLabel = "x=";
                                xval = value;
                                break;
                            }
                        }
                    }
                }
            }
            // The label is placed at the feature's own screen x and the box centre, using an
            // offset of four times the tolerance.
            if (typeLabel != null && xval != null) {
                float x0 = view.toScreenX(xval);
                if (Math.abs(x0 - x) <= tolerance) {
                    String note = typeLabel + format(xval);
                    addLabel(x0, yCenter, note, 4f * tolerance, labelPaint);
                }
            }
        }
    }

    /**
     * Returns without drawing when the item is inactive, the view has no area, or there are no
     * values. Labels are cleared before rendering so that only labels added in this frame are
     * drawn by drawLabels.
     */
    @Override
    public void draw(GraphView2 view, Canvas2 canvas, final PlotOptions options, Measurer measurements) {
        if (!isActive()) return;
        if (view.getWidth() <= 0) return;
        if (view.getHeight() <= 0) return;
        if (values.length == 0) return;
        boxPaint.setLetterSpacing(view.getPaintConfiguration().strokeWidth);
        outlierPaint.setLetterSpacing(view.getPaintConfiguration().pointRadius);
        try {
            clearLabels();
            // isInteractive returns false here, so this branch is taken only by code that
            // overrides it.
            if (isInteractive() && options == PlotOptions.TRACING) {
                drawTrace(view, canvas, options, measurements);
            } else {
                drawBox(view, canvas);
            }
            drawLabels(view, canvas);
        } catch (Exception e) {
        }
    }

    @Override
    public Paint2 getStrokePaint() {
        return boxPaint;
    }

    @Override
    public void appendXml(Document document, Element root) {
        Element boxPlot = document.createElement("boxplot");
        writeAttributes(boxPlot);
        root.appendChild(boxPlot);
    }

    @Override
    public String toString() {
        return "class_FVTLT_LBaQNEYaUZKggWznqGpq_max{" +
                "values=" + Arrays.toString(values) +
                ", frequencies=" + Arrays.toString(frequencies) +
                (drawOutliers ? ", drawOutliers=true" : "") +
                ", color=#" + Integer.toHexString(getColor()) +
                ", active=" + isActive() +
                ", topY=" + topY +
                ", bottomY=" + bottomY +
                '}';
    }

    /**
     * Changes both how drawBox places the whiskers and markers and whether writeAttributes emits
     * the drawOutliers attribute.
     */
    public void setDrawOutliers(boolean drawOutliers) {
        this.drawOutliers = drawOutliers;
    }
}
