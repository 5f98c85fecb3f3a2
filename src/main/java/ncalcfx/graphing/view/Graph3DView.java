/*
 * setModel subscribes one listener to the model and calls recompute. recompute parses each of the
 * model's two formula strings and stores an (n+1) by (n+1) grid of heights back on the model
 * through setSurface. onDraw wraps the canvas in a CanvasPainter and calls render, which reads
 * those grids, maps heights to 0..1 with level, turns cells into quads through project and paints
 * them from farthest to nearest. The density and contour kinds go to renderFlat instead. Touch
 * drags write new angles into the model's projector, and the dragging flag is shared with render.
 */
package ncalcfx.graphing.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.beans.PropertyChangeListener;
import java.util.Arrays;

import net.taldetec.surfaceplotter.surface.b;
import net.taldetec.surfaceplotter.surface.c;

import qualatra.expression.Expression;
import qualatra.graph2.GraphExpressionParser;
import qualatra.plotcolor.ColorProvider;
import qualatra.reference.ExpressionReference;
import qualatra.render.CanvasPainter;
import qualatra.surfacemodel.GraphViewModel;

/**
 * Draws the one or two surfaces z = f(x, y) of a GraphViewModel over its x and y ranges: as a
 * shaded surface or a wireframe in a box seen from the model's projector angles (dragging turns
 * it), or from above as a density map or contour lines. Heights outside the z range are cut off;
 * points where f is not defined leave holes. The surfaces are sampled again on the model's update
 * event; any other change of the model redraws.
 */
public class Graph3DView extends View {
    /**
     * l runs from 1 to 9, so each cell gets at most 9 contour lines, at 0.1 to 0.9 of the z range.
     */
    private static final int CONTOUR_LEVELS = 10;
    private GraphViewModel model;
    private GraphExpressionParser parser;
    /**
     * The theme's colorBackground, or white when absent. It clears the view and fills cells in
     * hidden wireframe mode.
     */
    private final int background;
    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL. While it is true, render switches to
     * wireframe if the model expects delay.
     */
    private boolean dragging;
    private float lastX;
    private float lastY;
    /**
     * Kept in a final field so setModel can remove the very instance it added. The update event
     * resamples the formulas; any other property only redraws with the grids already stored.
     */
    private final PropertyChangeListener listener = event -> {
        if ("update".equals(event.getPropertyName())) {
            recompute();
        } else {
            invalidate();
        }
    };

    public Graph3DView(Context context) {
        this(context, null);
    }

    public Graph3DView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorBackground});
        background = a.getColor(0, 0xffffffff);
        a.recycle();
    }

    public GraphViewModel getModel() {
        return model;
    }

    public void setModel(GraphViewModel model) {
        // Detaching from the old model stops it from driving this view after the swap. recompute
        // runs even for a null model, where it only invalidates.
        if (this.model != null) {
            this.model.removePropertyChangeListener(listener);
        }
        this.model = model;
        if (model != null) {
            model.addPropertyChangeListener(listener);
        }
        recompute();
    }

    /**
     * Samples the formulas again, after a change of formula, ranges or divisions.
     */
    public void recompute() {
        if (model != null) {
            for (int k = 1; k <= 2; k++) {
                // Only an ExpressionReference model supplies formulas. For any other model, or a
                // missing formula, the surface is set to null and that slot is skipped when
                // drawing.
                String text = model instanceof ExpressionReference ? ((ExpressionReference) model).getFunction(k) : null;
                model.setSurface(k, text == null ? null : sample(text));
            }
        }
        invalidate();
    }

    private double[][] sample(String text) {
        // Created on first use and then reused. Its x and y variables are shared state, so each
        // point sets both before evaluate.
        if (parser == null) {
            parser = GraphExpressionParser.create();
        }
        // At least 1, which keeps the division by n defined and the grid at least 2 by 2. For
        // example, with 4 divisions over x from -2 to 2, i = 0..4 gives x = -2, -1, 0, 1, 2.
        int n = Math.max(1, model.getCalcDivisions());
        double[][] values = new double[n + 1][n + 1];
        try {
            Expression function = parser.parse(text);
            for (int i = 0; i <= n; i++) {
                for (int j = 0; j <= n; j++) {
                    parser.getXVariable().setValue(model.getXMin() + (model.getXMax() - model.getXMin()) * i / (double) n);
                    parser.getYVariable().setValue(model.getYMin() + (model.getYMax() - model.getYMin()) * j / (double) n);
                    // A point that fails to evaluate becomes NaN and leaves a hole. A parse
                    // failure reaches the outer catch and drops the whole surface as null.
                    try {
                        values[i][j] = function.evaluate();
                    } catch (RuntimeException e) {
                        values[i][j] = Double.NaN;
                    }
                }
            }
            return values;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Height as a share of the z range, NaN where there is no value.
     */
    private float level(double z) {
        // Infinite values are treated like NaN. With a z range of -1 to 3, z = 1 gives 0.5 and z =
        // 5 gives 1.5; callers clip or test the result. A zero span puts every value at mid
        // height.
        if (Double.isNaN(z) || Double.isInfinite(z)) {
            return Float.NaN;
        }
        float span = model.getZMax() - model.getZMin();
        return span == 0 ? 0.5f : (float) ((z - model.getZMin()) / span);
    }

    private float scale() {
        // Half the box side in pixels. An 800 by 600 view at scaling 100 gives 600 * 100 / 100 *
        // 0.75 = 450, so -1..1 spans 900 pixels before perspective.
        return Math.min(getWidth(), getHeight()) * model.getProjector().get2DScaling() / 100f * 0.75f;
    }

    /**
     * Projects a point of the unit box (each coordinate -1 to 1) onto the view: {x, y, depth}.
     */
    private float[] project(float x, float y, float z, float[] out) {
        // Turns the point about the z axis by the rotation angle, then tilts it by the elevation
        // angle. Depth grows away from the viewer and shrinks the image through 4 / (4 + depth).
        // Inside the unit box depth stays within ±√3, so the factor lies between about 0.70 and
        // 1.76 and the divisor stays positive.
        double azimuth = Math.toRadians(model.getProjector().getRotationAngle());
        double elevation = Math.toRadians(model.getProjector().getElevationAngle());
        float cosA = (float) Math.cos(azimuth);
        float sinA = (float) Math.sin(azimuth);
        float rx = x * cosA - y * sinA;
        float ry = x * sinA + y * cosA;
        float cosE = (float) Math.cos(elevation);
        float sinE = (float) Math.sin(elevation);
        float depth = ry * cosE + z * sinE;
        float up = z * cosE - ry * sinE;
        float scale = scale();
        float perspective = 4f / (4f + depth);
        out[0] = getWidth() / 2f + rx * scale * perspective;
        out[1] = getHeight() / 2f - up * scale * perspective;
        out[2] = depth;
        return out;
    }

    private ColorProvider colors() {
        // When the model has no colour scheme, a new b is made on each call. Any b is handed the
        // model's colour model and plot type through j and k before use.
        ColorProvider colors = model.getColorScheme() != null ? model.getColorScheme() : new b();
        if (colors instanceof b) {
            ((b) colors).j(model.getColorModel());
            ((b) colors).k(model.getPlotType());
        }
        return colors;
    }

    /** The sample index of display division d of count, over n calculation divisions. */
    private static int index(int d, int count, int n) {
        // Rounds to the nearest sample. With m = 4 display and n = 10 sample divisions, d = 1
        // gives round(2.5) = 3, d = 2 gives 5 and d = 4 gives 10, so the last display edge always
        // lands on the last sample.
        return Math.round(d * n / (float) count);
    }

    public void render(CanvasPainter painter) {
        // Clearing comes first, so a missing model or an unmeasured view still shows a blank
        // background.
        painter.clear(background);
        if (model == null || getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        painter.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        painter.setTextSize(12f * getResources().getDisplayMetrics().scaledDensity);
        ColorProvider colors = colors();
        if (model.getPlotType() == c.b.DENSITY || model.getPlotType() == c.b.CONTOUR) {
            renderFlat(painter, colors);
            return;
        }
        if (model.isBoxed()) {
            drawBox(painter, colors);
        }
        // Wireframe is used for the WIREFRAME kind, and also for the length of a drag when the
        // model expects delay.
        boolean wire = model.getPlotType() == c.b.WIREFRAME || (dragging && model.isExpectDelay());
        int cells = 0;
        for (int k = 1; k <= 2; k++) {
            // An upper bound of one quad per display cell for each present surface. Cells with a
            // hole leave their slots unused, so count, not the array length, marks the filled
            // part.
            cells += model.getSurface(k) == null ? 0 : model.getDispDivisions() * model.getDispDivisions();
        }
        float[][] quads = new float[cells][];
        Integer[] order = new Integer[cells];
        float[] p = new float[3];
        int count = 0;
        for (int set = 1; set <= 2; set++) {
            double[][] heights = model.getSurface(set);
            if (heights == null) {
                continue;
            }
            int n = heights.length - 1;
            int m = Math.max(1, model.getDispDivisions());
            for (int i = 0; i < m; i++) {
                for (int j = 0; j < m; j++) {
                    // Entries 0 to 7 hold the projected x, y of the four corners; entry 8 holds
                    // their mean depth, 9 their mean clipped level for colour, and 10 the surface
                    // number.
                    float[] q = new float[11];
                    float depth = 0;
                    float sum = 0;
                    boolean valid = true;
                    int[][] corners = {{i, j}, {i + 1, j}, {i + 1, j + 1}, {i, j + 1}};
                    for (int k = 0; k < 4; k++) {
                        float v = level(heights[index(corners[k][0], m, n)][index(corners[k][1], m, n)]);
                        // One undefined corner drops the whole cell, leaving a hole.
                        if (Float.isNaN(v)) {
                            valid = false;
                            break;
                        }
                        // Heights outside the z range are flattened onto the box's top or bottom
                        // face; for example, a level of 1.5 becomes 1 and is drawn at z = 1.
                        float clipped = Math.max(0f, Math.min(1f, v));
                        // Display corner i of m maps into -1..1 as i * 2 / m - 1; with m = 4, i =
                        // 1 gives -0.5.
                        project(corners[k][0] * 2f / m - 1f, corners[k][1] * 2f / m - 1f, clipped * 2f - 1f, p);
                        q[2 * k] = p[0];
                        q[2 * k + 1] = p[1];
                        depth += p[2];
                        sum += clipped;
                    }
                    if (valid) {
                        q[8] = depth / 4f;
                        q[9] = sum / 4f;
                        q[10] = set;
                        quads[count] = q;
                        order[count] = count;
                        count++;
                    }
                }
            }
        }
        final float[][] all = quads;
        // Sorts indices by mean depth, largest first, so farther quads are painted first and
        // nearer ones cover them.
        Arrays.sort(order, 0, count, (a, z) -> Float.compare(all[z][8], all[a][8]));
        float[] xs = new float[4];
        float[] ys = new float[4];
        for (int n = 0; n < count; n++) {
            float[] q = quads[order[n]];
            for (int k = 0; k < 4; k++) {
                xs[k] = q[2 * k];
                ys[k] = q[2 * k + 1];
            }
            int set = (int) q[10];
            int fillColor;
            int lineColor;
            if (wire) {
                // Hidden mode fills each cell with the background, so nearer cells hide farther lines.
                fillColor = model.isHiddenMode() ? background : 0;
                lineColor = colors.getCurveColor(set, q[9]).toArgb();
            } else {
                fillColor = colors.getPolygonColor(set, q[9]).toArgb();
                // Without mesh the line colour is 0, which is fully transparent in ARGB.
                lineColor = model.isMesh() ? colors.getGridColor().toArgb() : 0;
            }
            painter.drawPolygon(xs, ys, 4, fillColor, lineColor);
        }
        // Labels come last so the surface never covers them.
        drawLabels(painter, colors);
    }

    /** Density map or contour lines seen from above, in a square of the view. */
    private void renderFlat(CanvasPainter painter, ColorProvider colors) {
        // The square's side equals the box side of the 3D view, and the square is centred in the
        // view.
        float size = scale() * 2f;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        float[] xs = new float[4];
        float[] ys = new float[4];
        for (int set = 1; set <= 2; set++) {
            double[][] heights = model.getSurface(set);
            if (heights == null) {
                continue;
            }
            // Flat kinds use every sample, not the display divisions. For example, with size 900
            // and 10 divisions, each cell is 90 pixels.
            int n = heights.length - 1;
            float cell = size / n;
            for (int i = 0; i < n; i++) {
                for (int j = 0; j < n; j++) {
                    float x0 = left + i * cell;
                    // Rows are counted up from the bottom of the square, so y0 is the screen top
                    // of the cell; with cell 90, j = 0 covers the lowest 90 pixels.
                    float y0 = top + size - (j + 1) * cell;
                    float[] v = {level(heights[i][j]), level(heights[i + 1][j]), level(heights[i + 1][j + 1]), level(heights[i][j + 1])};
                    if (Float.isNaN(v[0]) || Float.isNaN(v[1]) || Float.isNaN(v[2]) || Float.isNaN(v[3])) {
                        continue;
                    }
                    if (model.getPlotType() == c.b.DENSITY) {
                        // The mean of the four levels, clipped to 0..1, picks one curve colour for
                        // the whole cell.
                        float mean = Math.max(0f, Math.min(1f, (v[0] + v[1] + v[2] + v[3]) / 4f));
                        xs[0] = x0;
                        ys[0] = y0;
                        xs[1] = x0 + cell;
                        ys[1] = y0;
                        xs[2] = x0 + cell;
                        ys[2] = y0 + cell;
                        xs[3] = x0;
                        ys[3] = y0 + cell;
                        painter.drawPolygon(xs, ys, 4, colors.getCurveColor(set, mean).toArgb(), 0);
                    } else {
                        // Passes the cell's bottom edge, since drawContours walks upwards from its
                        // y0.
                        drawContours(painter, colors, set, v, x0, y0 + cell, cell);
                    }
                }
            }
        }
        int box = colors.getBoxColor().toArgb();
        painter.drawLine(left, top, left + size, top, box);
        painter.drawLine(left + size, top, left + size, top + size, box);
        painter.drawLine(left + size, top + size, left, top + size, box);
        painter.drawLine(left, top + size, left, top, box);
        if (model.isDisplayXY()) {
            int label = colors.getLabelColor().toArgb();
            painter.drawText("x", left + size / 2f, top + size + 16f * getResources().getDisplayMetrics().density, label);
            painter.drawText("y", left - 12f * getResources().getDisplayMetrics().density, top + size / 2f, label);
        }
    }

    /**
     * Marching squares over one cell: v holds the levels at the corners (x0,y0), (x0+cell,y0),
     * (x0+cell,y0-cell), (x0,y0-cell), with y growing upwards in the plot.
     */
    private void drawContours(CanvasPainter painter, ColorProvider colors, int set, float[] v, float x0, float y0, float cell) {
        float[][] corner = {{x0, y0}, {x0 + cell, y0}, {x0 + cell, y0 - cell}, {x0, y0 - cell}};
        for (int l = 1; l < CONTOUR_LEVELS; l++) {
            float t = l / (float) CONTOUR_LEVELS;
            float[] points = new float[8];
            int found = 0;
            for (int e = 0; e < 4 && found < 4; e++) {
                float a = v[e];
                float z = v[(e + 1) % 4];
                // An edge crosses level t when exactly one of its ends lies below t. In that case
                // a and z differ, so z - a is never zero. For example, a = 0.2, z = 0.6 and t =
                // 0.3 give f = 0.25, a quarter of the way along the edge.
                if ((a < t) != (z < t)) {
                    float f = (t - a) / (z - a);
                    points[2 * found] = corner[e][0] + f * (corner[(e + 1) % 4][0] - corner[e][0]);
                    points[2 * found + 1] = corner[e][1] + f * (corner[(e + 1) % 4][1] - corner[e][1]);
                    found++;
                }
            }
            // Each level takes the curve colour at its own height, so one level has the same
            // colour in every cell.
            int color = colors.getCurveColor(set, t).toArgb();
            // Crossings around a cell come in even numbers: 0, 2 or 4. With 4 (a saddle), points
            // are joined in the order found: the first with the second, the third with the fourth.
            for (int s = 0; s + 1 < found; s += 2) {
                painter.drawLine(points[2 * s], points[2 * s + 1], points[2 * s + 2], points[2 * s + 3], color);
            }
        }
    }

    private void drawBox(CanvasPainter painter, ColorProvider colors) {
        float[][] c = new float[8][];
        for (int k = 0; k < 8; k++) {
            // The bits of k pick the corner: bit 0 sets x, bit 1 y and bit 2 z, so k = 5 is (1,
            // -1, 1). Each edge listed below joins two corners that differ in exactly one bit.
            c[k] = project((k & 1) == 0 ? -1f : 1f, (k & 2) == 0 ? -1f : 1f, (k & 4) == 0 ? -1f : 1f, new float[3]);
        }
        int[][] edges = {{0, 1}, {0, 2}, {1, 3}, {2, 3}, {4, 5}, {4, 6}, {5, 7}, {6, 7}, {0, 4}, {1, 5}, {2, 6}, {3, 7}};
        int color = colors.getBoxColor().toArgb();
        for (int[] e : edges) {
            painter.drawLine(c[e[0]][0], c[e[0]][1], c[e[1]][0], c[e[1]][1], color);
        }
        if (model.isDisplayGrids()) {
            int grid = colors.getGridColor().toArgb();
            float[] a = new float[3];
            float[] z = new float[3];
            for (int g = 1; g < 10; g++) {
                // Nine lines per direction on the floor z = -1, at -0.8 to 0.8 in steps of 0.2.
                float t = g / 5f - 1f;
                project(t, -1f, -1f, a);
                project(t, 1f, -1f, z);
                painter.drawLine(a[0], a[1], z[0], z[1], grid);
                project(-1f, t, -1f, a);
                project(1f, t, -1f, z);
                painter.drawLine(a[0], a[1], z[0], z[1], grid);
            }
        }
    }

    private void drawLabels(CanvasPainter painter, ColorProvider colors) {
        // Axis letters sit 0.15 beyond the box, along the three edges that leave corner (-1, -1,
        // -1).
        float[] xEnd = project(1.15f, -1f, -1f, new float[3]);
        float[] yEnd = project(-1f, 1.15f, -1f, new float[3]);
        float[] zEnd = project(-1f, -1f, 1.15f, new float[3]);
        int label = colors.getLabelColor().toArgb();
        if (model.isDisplayXY()) {
            painter.drawText("x", xEnd[0], xEnd[1], label);
            painter.drawText("y", yEnd[0], yEnd[1], label);
        }
        if (model.isDisplayZ()) {
            painter.drawText("z", zEnd[0], zEnd[1], label);
        }
        if (model.isScaleBox()) {
            int text = colors.getTextColor().toArgb();
            float[] p = new float[3];
            // Range values sit 0.1 outside the floor edges. Both z values go on the vertical edge
            // at (-1.1, -1.1).
            project(-1f, -1.1f, -1f, p);
            painter.drawText(format(model.getXMin()), p[0], p[1], text);
            project(1f, -1.1f, -1f, p);
            painter.drawText(format(model.getXMax()), p[0], p[1], text);
            project(-1.1f, -1f, -1f, p);
            painter.drawText(format(model.getYMin()), p[0], p[1], text);
            project(-1.1f, 1f, -1f, p);
            painter.drawText(format(model.getYMax()), p[0], p[1], text);
            project(-1.1f, -1.1f, -1f, p);
            painter.drawText(format(model.getZMin()), p[0], p[1], text);
            project(-1.1f, -1.1f, 1f, p);
            painter.drawText(format(model.getZMax()), p[0], p[1], text);
        }
    }

    private static String format(float value) {
        // Whole values print without decimals, so 3.0 prints as 3. Others round to two places:
        // 2.347 becomes Math.round(234.7) = 235, printed as 2.35.
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(Math.round(value * 100f) / 100f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        render(new CanvasPainter(canvas));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the event to other views when this one is disabled or has no
        // model.
        if (!isEnabled() || model == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps scrolling parents from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                dragging = true;
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // At least 1, so an unmeasured view never divides by zero. A drag across the whole
                // smaller side turns 180 degrees; on a 600-pixel side, 300 pixels to the right
                // lowers the rotation by 90.
                float size = Math.max(1, Math.min(getWidth(), getHeight()));
                GraphViewModel.Projector projector = model.getProjector();
                float rotation = (projector.getRotationAngle() - (event.getX() - lastX) / size * 180f) % 360f;
                // % keeps the angle within -360..360, and negative values are shifted up, so it
                // stays in 0..360; for example, -30 becomes 330.
                projector.setRotationAngle(rotation < 0 ? rotation + 360f : rotation);
                // Dragging down raises the elevation, which is clamped to 0..180 degrees.
                projector.setElevationAngle(Math.max(0f, Math.min(180f, projector.getElevationAngle() + (event.getY() - lastY) / size * 180f)));
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                dragging = false;
                // Redraws so that a drag-time wireframe switches back to the model's plot kind.
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
