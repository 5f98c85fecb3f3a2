package ncalcfx.graphing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Arrays;

import net.taldetec.surfaceplotter.surface.b;

import qualatra.expression.Expression;
import qualatra.graph2.GraphExpressionParser;
import qualatra.reference.ExpressionReference;
import qualatra.render.CanvasPainter;

/**
 * Draws a surface z = f(x, y) over its x and y ranges as a shaded mesh in a box, seen from an
 * angle that dragging turns. Heights outside the z range are cut off; points where f is not
 * defined leave holes.
 */
public class Graph3DView extends View {
    private static final int GRID = 32;
    private final b colors = new b();
    private ExpressionReference expression;
    private double[][] heights;
    private float azimuth = (float) Math.toRadians(35);
    private float elevation = (float) Math.toRadians(30);
    private float lastX;
    private float lastY;

    public Graph3DView(Context context) {
        super(context);
    }

    public Graph3DView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpressionReference getExpression() {
        return expression;
    }

    public void setExpression(ExpressionReference expression) {
        this.expression = expression;
        recompute();
    }

    /**
     * Samples the formula again, after a change of formula or ranges.
     */
    public void recompute() {
        heights = null;
        if (expression != null && expression.getFormula() != null) {
            GraphExpressionParser parser = GraphExpressionParser.INSTANCE;
            double[][] values = new double[GRID + 1][GRID + 1];
            try {
                Expression function = parser.parse(expression.getFormula().getText());
                for (int i = 0; i <= GRID; i++) {
                    for (int j = 0; j <= GRID; j++) {
                        parser.getXVariable().setValue(xAt(i));
                        parser.getYVariable().setValue(yAt(j));
                        values[i][j] = function.evaluate();
                    }
                }
                heights = values;
            } catch (RuntimeException e) {
                heights = null;
            }
        }
        invalidate();
    }

    private double xAt(int i) {
        return expression.getXMin() + (expression.getXMax() - expression.getXMin()) * i / (double) GRID;
    }

    private double yAt(int j) {
        return expression.getYMin() + (expression.getYMax() - expression.getYMin()) * j / (double) GRID;
    }

    /**
     * Height as a share of the z range, NaN where there is no value.
     */
    private float level(double z) {
        if (Double.isNaN(z) || Double.isInfinite(z)) {
            return Float.NaN;
        }
        float span = expression.getZMax() - expression.getZMin();
        return span == 0 ? 0.5f : (float) ((z - expression.getZMin()) / span);
    }

    /**
     * Projects a point of the unit box (each coordinate -1 to 1) onto the view: {x, y, depth}.
     */
    private float[] project(float x, float y, float z, float[] out) {
        float cosA = (float) Math.cos(azimuth);
        float sinA = (float) Math.sin(azimuth);
        float rx = x * cosA - y * sinA;
        float ry = x * sinA + y * cosA;
        float cosE = (float) Math.cos(elevation);
        float sinE = (float) Math.sin(elevation);
        float depth = ry * cosE + z * sinE;
        float up = z * cosE - ry * sinE;
        float scale = Math.min(getWidth(), getHeight()) * 0.33f;
        float perspective = 4f / (4f + depth);
        out[0] = getWidth() / 2f + rx * scale * perspective;
        out[1] = getHeight() / 2f - up * scale * perspective;
        out[2] = depth;
        return out;
    }

    public void render(CanvasPainter painter) {
        painter.clear(0xffffffff);
        if (expression == null || getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        painter.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        int axisColor = colors.getAxisColor().toArgb();
        if (expression.isAxesVisible()) {
            drawBox(painter, colors.getBoxColor().toArgb());
        }
        if (heights == null) {
            return;
        }
        int cells = GRID * GRID;
        float[][] quads = new float[cells][];
        Integer[] order = new Integer[cells];
        float[] p = new float[3];
        int count = 0;
        for (int i = 0; i < GRID; i++) {
            for (int j = 0; j < GRID; j++) {
                float[] q = new float[10];
                float depth = 0;
                float sum = 0;
                boolean valid = true;
                int[][] corners = {{i, j}, {i + 1, j}, {i + 1, j + 1}, {i, j + 1}};
                for (int k = 0; k < 4; k++) {
                    float v = level(heights[corners[k][0]][corners[k][1]]);
                    if (Float.isNaN(v)) {
                        valid = false;
                        break;
                    }
                    float clipped = Math.max(0f, Math.min(1f, v));
                    project(corners[k][0] * 2f / GRID - 1f, corners[k][1] * 2f / GRID - 1f, clipped * 2f - 1f, p);
                    q[2 * k] = p[0];
                    q[2 * k + 1] = p[1];
                    depth += p[2];
                    sum += clipped;
                }
                if (valid) {
                    q[8] = depth / 4f;
                    q[9] = sum / 4f;
                    quads[count] = q;
                    order[count] = count;
                    count++;
                }
            }
        }
        final float[][] all = quads;
        Arrays.sort(order, 0, count, (a, c) -> Float.compare(all[c][8], all[a][8]));
        float[] xs = new float[4];
        float[] ys = new float[4];
        for (int n = 0; n < count; n++) {
            float[] q = quads[order[n]];
            for (int k = 0; k < 4; k++) {
                xs[k] = q[2 * k];
                ys[k] = q[2 * k + 1];
            }
            int fillColor = expression.isFilled() ? colors.getPolygonColor(1, q[9]).toArgb() : 0;
            int lineColor = expression.isWireframe() ? colors.getGridColor().toArgb() : 0;
            if (fillColor == 0 && lineColor == 0) {
                lineColor = colors.getCurveColor(1, q[9]).toArgb();
            }
            painter.drawPolygon(xs, ys, 4, fillColor, lineColor);
        }
        if (expression.isAxesVisible()) {
            float[] o = project(-1f, -1f, -1f, new float[3]);
            float[] xEnd = project(1f, -1f, -1f, new float[3]);
            float[] yEnd = project(-1f, 1f, -1f, new float[3]);
            float[] zEnd = project(-1f, -1f, 1f, new float[3]);
            painter.setTextSize(12f * getResources().getDisplayMetrics().scaledDensity);
            int label = colors.getLabelColor().toArgb();
            painter.drawText("x", xEnd[0], xEnd[1], label);
            painter.drawText("y", yEnd[0], yEnd[1], label);
            painter.drawText("z", zEnd[0], zEnd[1], label);
            painter.drawLine(o[0], o[1], xEnd[0], xEnd[1], axisColor);
            painter.drawLine(o[0], o[1], yEnd[0], yEnd[1], axisColor);
            painter.drawLine(o[0], o[1], zEnd[0], zEnd[1], axisColor);
        }
    }

    private void drawBox(CanvasPainter painter, int color) {
        float[][] c = new float[8][];
        for (int k = 0; k < 8; k++) {
            c[k] = project((k & 1) == 0 ? -1f : 1f, (k & 2) == 0 ? -1f : 1f, (k & 4) == 0 ? -1f : 1f, new float[3]);
        }
        int[][] edges = {{0, 1}, {0, 2}, {1, 3}, {2, 3}, {4, 5}, {4, 6}, {5, 7}, {6, 7}, {0, 4}, {1, 5}, {2, 6}, {3, 7}};
        for (int[] e : edges) {
            painter.drawLine(c[e[0]][0], c[e[0]][1], c[e[1]][0], c[e[1]][1], color);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        render(new CanvasPainter(canvas));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float size = Math.max(1, Math.min(getWidth(), getHeight()));
                azimuth += (event.getX() - lastX) / size * (float) Math.PI;
                elevation += (event.getY() - lastY) / size * (float) Math.PI;
                elevation = Math.max((float) -Math.PI / 2, Math.min((float) Math.PI / 2, elevation));
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
