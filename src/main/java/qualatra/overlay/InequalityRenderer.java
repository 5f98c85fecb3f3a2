/*
 * Tests the inequality at the centre of each square cell across the view and fills the cells where
 * it holds, giving a blocky picture whose grain is the cell size.
 */
package qualatra.overlay;

import qualatra.draw.Canvas2;
import qualatra.draw.Measurer;
import qualatra.graphview.GraphView2;
import qualatra.graphview.PlotOptions;
import qualatra.plot.GraphInequality;

/**
 * Shades the region where an inequality holds more strongly than the inequality itself does.
 */
public class InequalityRenderer extends AreaFill {
    private static final int CELL_DP = 4;
    private final GraphInequality inequality;

    public InequalityRenderer(GraphInequality inequality) {
        super(inequality.getColor());
        this.inequality = inequality;
    }

    @Override
    public void draw(GraphView2 view, Canvas2 canvas, PlotOptions options, Measurer touch) {
        int width = view.getWidth();
        int height = view.getHeight();
        if (!isVisible() || width <= 0 || height <= 0) {
            return;
        }
        fillPaint.setColor(inequality.getColor());
        fillPaint.setAlpha(110);
        // Cells are 4 pixels scaled by density, and at least 1; at density 2 they are 8 px, so an
        // 800 by 600 view makes 100 by 75 = 7500 tests.
        int cell = Math.max(1, Math.round(CELL_DP * view.getPaintConfiguration().density));
        for (int px = 0; px < width; px += cell) {
            // x is computed once per column and reused down it.
            double x = view.pixelToX(px + cell / 2f);
            for (int py = 0; py < height; py += cell) {
                boolean inside;
                try {
                    inside = inequality.holdsAt(x, view.pixelToY(py + cell / 2f));
                } catch (RuntimeException e) {
                    inside = false;
                }
                if (inside) {
                    canvas.drawRect(px, py, px + cell, py + cell, fillPaint);
                }
            }
        }
    }
}
