/*
 * A graph item for a relation in x and y, drawn by sampling the view on a grid of small square
 * cells and filling, with a translucent colour, the cells whose centre satisfies the relation. The
 * relation is parsed by the shared GraphExpressionParser, and testing a point sets that parser's x
 * and y variables before evaluating. The item saves its text and colour as attributes of an
 * inequality element and rebuilds itself from one.
 */
package qualatra.plot;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import qualatra.draw.Canvas2;
import qualatra.draw.Graphics;
import qualatra.draw.Measurer;
import qualatra.draw.Paint2;
import qualatra.expression.Expression;
import qualatra.graph2.GraphExpressionParser;
import qualatra.graphview.GraphView2;
import qualatra.graphview.PlotOptions;

/**
 * A relation in x and y, such as "x^2+2x+3<=y", drawn by shading the part of the view where it
 * holds (where it evaluates to 1). The view is sampled in small cells.
 */
public class GraphInequality extends GraphItem {
    /**
     * Cell side in dp. draw converts it with the screen density and doubles it for low quality.
     */
    private static final int CELL_DP = 4;
    /**
     * The shared parser instance, whose x and y variables holdsAt overwrites on every test.
     */
    public final GraphExpressionParser parser = GraphExpressionParser.INSTANCE;
    private final Paint2 fillPaint = Graphics.newPaintWithFlags(1);
    private String inequalityString;
    private Expression relation;

    public GraphInequality(int color) {
        fillPaint.setStyle(Paint2.Style.FILL);
        fillPaint.setColor(color);
    }

    public GraphInequality(String inequality, int color) {
        this(color);
        setInequalityString(inequality);
    }

    /**
     * The colour is read back as the decimal integer writeAttributes stores. Without an inequality
     * attribute the item has no relation and draws nothing.
     */
    public GraphInequality(Element element) {
        super(element);
        fillPaint.setStyle(Paint2.Style.FILL);
        fillPaint.setColor(Integer.parseInt(element.getAttribute("color")));
        if (element.hasAttribute("inequality")) {
            setInequalityString(element.getAttribute("inequality"));
        }
    }

    public String getInequalityString() {
        return inequalityString;
    }

    public void setInequalityString(String inequality) {
        // Parsing runs first, so if it throws, the previous relation and text are kept.
        this.relation = parser.parse(inequality);
        this.inequalityString = inequality;
        invalidate();
    }

    /**
     * Whether the relation holds at (x, y).
     */
    public boolean holdsAt(double x, double y) {
        if (relation == null) {
            return false;
        }
        parser.getXVariable().setValue(x);
        parser.getYVariable().setValue(y);
        // Only an exact 1.0 counts, so any other result, NaN included, is outside.
        return relation.evaluate() == 1.0d;
    }

    @Override
    public String getName() {
        String name = super.getName();
        return name != null && !name.isEmpty() ? name : inequalityString;
    }

    @Override
    public int getColor() {
        return fillPaint.getColor();
    }

    @Override
    public void setColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    @Override
    public Paint2 getStrokePaint() {
        return fillPaint;
    }

    @Override
    public void draw(GraphView2 view, Canvas2 canvas, PlotOptions options, Measurer touch) {
        int width = view.getWidth();
        int height = view.getHeight();
        if (!isVisible() || relation == null || width <= 0 || height <= 0) {
            return;
        }
        // For example, density 2.75 gives round(11.0) = 11 px, or 22 px in low quality, and never
        // less than 1 px.
        int cell = Math.max(1, Math.round(CELL_DP * view.getPaintConfiguration().density));
        if (options != null && options.isLowQuality()) {
            cell *= 2;
        }
        int alpha = fillPaint.getAlpha();
        // Filled at 30 % of the colour's alpha with integer division, so alpha 255 gives 76. The
        // original alpha is restored after the loop, since this paint is also the item's stroke
        // paint.
        fillPaint.setAlpha(alpha * 3 / 10);
        for (int px = 0; px < width; px += cell) {
            // Each column and row is sampled at its cell's centre, converted from pixels to graph
            // coordinates.
            double x = view.pixelToX(px + cell / 2f);
            int runStart = -1;
            for (int py = 0; py < height; py += cell) {
                boolean inside;
                try {
                    inside = holdsAt(x, view.pixelToY(py + cell / 2f));
                } catch (RuntimeException e) {
                    // An evaluation that throws counts as outside, so one bad point does not stop
                    // the drawing.
                    inside = false;
                }
                // Consecutive inside cells of a column merge into one rectangle: with cell 10,
                // cells starting at 0, 10, 20 and 30 inside and at 40 outside, one rectangle spans
                // 0 to 40.
                if (inside && runStart < 0) {
                    runStart = py;
                } else if (!inside && runStart >= 0) {
                    canvas.drawRect(px, runStart, px + cell, py, fillPaint);
                    runStart = -1;
                }
            }
            if (runStart >= 0) {
                // A run still open at the bottom is closed at the view height, so the last partial
                // cell is filled to the edge.
                canvas.drawRect(px, runStart, px + cell, height, fillPaint);
            }
        }
        fillPaint.setAlpha(alpha);
    }

    @Override
    public void writeAttributes(Element element) {
        super.writeAttributes(element);
        if (inequalityString != null) {
            element.setAttribute("inequality", inequalityString);
        }
        // Written as a signed decimal int, which the Element constructor reads back with
        // Integer.parseInt.
        element.setAttribute("color", String.valueOf(getColor()));
    }

    @Override
    public void writeXml(Document document, Element parent) {
        Element element = document.createElement("inequality");
        writeAttributes(element);
        parent.appendChild(element);
    }
}
