/*
 * Renders a list of plot items in an Android view over a movable x/y window, and turns touch,
 * pinch and scroll-wheel input into panning and zooming of that window. The bounds minX..maxX and
 * minY..maxY are shared state: setWindow, zoomBy and pan change them, and the pixel conversion
 * methods read them while each item draws itself through drawAll with this view as its mapping and
 * paint source. Every change to the bounds, the item list or the filter is followed by an
 * invalidate, so the next draw uses the new state. applySettings replaces the coordinate series
 * item, theme, sampling ranges and window in a single call.
 */
package com.soltavik.calc.calces.graph;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.util.AttributeSet;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

import qualatra.graph.GraphSettings;
import qualatra.graphconfig.PaintConfig;
import qualatra.series.CartesianSeries;
import qualatra.series.PolarSeries;
import qualatra.series.SeriesItem;
import qualatra.touch.TouchableItem;
import qualatra.theme.ColorScheme;
import qualatra.theme.DarkTheme;
import qualatra.graphview.GraphView2;
import qualatra.graphview.PlotOptions;
import qualatra.lists.ListUtils;
import qualatra.draw.Canvas2;
import qualatra.events2.GraphDelegate;
import qualatra.graphics.CanvasDrawer;
import qualatra.graphics.TouchEventWrapper;
import qualatra.plot.Bounds;
import qualatra.plot.Listener;
import qualatra.plot.ParametricFunction;
import qualatra.plot.PlotItem;
import qualatra.plot.PlotMath;
import qualatra.plot.PolarCurve;
import qualatra.util2.Logger2;
import qualatra.util2.ViewUtils;

import java.util.ArrayList;
import java.util.function.Predicate;

public class GraphView extends View implements GraphView2, Listener {
    private static final String TAG = "GraphView";
    private double lastTouchX;
    private double lastTouchY;
    /**
     * pinchStartY holds the horizontal pointer extent and pinchStartX the vertical one from the
     * previous pinch step, and pinchStartSpan holds the previous span. zoomByPinch compares the
     * current values against these.
     */
    private double pinchStartY;
    private double pinchStartX;
    private double pinchStartSpan;
    /**
     * Smallest pointer extent, 15 mm in pixels, that counts for zooming. A smaller extent neither
     * zooms nor becomes the new baseline.
     */
    private double minSpan;
    private boolean isDragging;
    private boolean isPinching;
    private GraphDelegate delegate;
    private PaintConfig paintConfig = new PaintConfig();
    /**
     * These starting bounds are replaced by the setWindow call in setupView.
     */
    private double minX = -3;
    private double maxX = 3;
    private double minY = -5;
    private double maxY = 5;
    /**
     * Each zoomBy step multiplies these by (1 + zoom). Every setWindow call in this class resets
     * them to 1.
     */
    private double xScale = 1;
    private double yScale = 1;
    /**
     * Passed to each item while drawing unless tracing is on. It is set during a move and cleared
     * to NONE when the touch ends.
     */
    private PlotOptions touchMode = PlotOptions.NONE;
    /**
     * Copy of the latest touch event. It is handed to items while they draw and while they receive
     * touches.
     */
    private MotionEvent lastMotionEvent;
    /**
     * When false, the y range is derived from the x range and the view's aspect ratio, and a pinch
     * zooms both axes by the same factor.
     */
    private boolean independentZoom = false;
    private ArrayList<PlotItem> graphObjects = new ArrayList<>();
    /** Only items that pass it are drawn; null draws every item. */
    private Predicate<PlotItem> itemFilter;
    private boolean tracing = false;
    private int backgroundColor = Color.BLACK;
    private ColorScheme theme = new DarkTheme();
    public GraphView(Context context) {
        super(context);
        setupView(context);
    }
    /**
     * Used by applySettings to remove the current axis and grid series before adding a new one.
     */
    private static boolean isSeriesObject(PlotItem object) {
        return object instanceof SeriesItem;
    }

    /**
     * Swaps reversed bounds, and widens a zero-width range to width 1 below its max. For example,
     * minX = maxX = 2 becomes [1, 2]. A scale of zero or less is reset to 1.
     */
    private void normalizeBounds() {
        // Make sure minX < maxX and minY < maxY
        if (minX > maxX) {
            double temp = minX;
            minX = maxX;
            maxX = temp;
        }
        if (minX == maxX) {
            minX = maxX - 1;
        }
        if (minY > maxY) {
            double temp = minY;
            minY = maxY;
            maxY = temp;
        }
        if (minY == maxY) {
            minY = maxY - 1;
        }
        // Make sure xScale and yScale aren't 0 or negative

        if (xScale <= 0) xScale = 1;
        if (yScale <= 0) yScale = 1;
    }

    @Override
    public double pixelToX(float pixelX) {
        // Linear map from pixels to x. For example, with width 200 and window [-10, 10], pixel 50
        // gives 50/200*20 - 10 = -5.
        return pixelX / getWidth() * (maxX - minX) + minX;
    }

    /**
     * Map a value between minX and maxX to some pixel value between 0 and
     * getWidth()
     *
     * @param x value to map to a pixel value.
     * @return the pixel value
     */
    @Override
    public int xToPixel(double x) {
        // The int cast drops the fractional pixel.
        return (int) (getWidth() * (x - minX) / (maxX - minX));
    }

    @Override
    public void reportValue(String result, double value, int line, int linesAbove) {
        onEvent(result, "=", value, line, linesAbove);
    }

    @Override
    public double pixelToY(float pixelY) {
        // Pixel rows grow downward, so the method measures up from the bottom edge. With height
        // 100 and window [-5, 5], pixel 0 gives 5 and pixel 100 gives -5.
        return (getHeight() - pixelY) * (maxY - minY) / getHeight() + minY;
    }

    @Override
    public void onChange() {
        // postInvalidate schedules the redraw on the UI thread, so this can be called from any
        // thread.
        this.postInvalidate();
    }

    private void setupView(final Context context) {
        // Density must be updated before the dp, sp and mm conversions below.
        ViewUtils.updateDensity(context);

        float axisThickness = ViewUtils.dpToPx(context, 2.5f);

        paintConfig.density = ViewUtils.density;

        paintConfig.textSize = ViewUtils.spToPx(context, 15);

        paintConfig.dashEffect = new DashPathEffect(new float[]{15, 10}, 0);

        // Thin strokes are half the 2.5 dp axis thickness and thick strokes are 1.5 times it.
        paintConfig.thinStroke = (axisThickness / 2);
        paintConfig.thickStroke = (3 * axisThickness / 2);
        paintConfig.scaleStrokes(axisThickness);

        setLayerType(LAYER_TYPE_SOFTWARE, null);

        // The view has no width yet at construction, so setWindow keeps these y bounds as given.
        setWindow(-10, -6, 10, 6, 1, 1);

        // Default coordinate series with axes, grid and labels all on.
        graphObjects.add(new CartesianSeries(true, true, true));

        backgroundColor = theme.getBackgroundColor();
        minSpan = ViewUtils.mmToPx(context, 15);
    }

    public Bitmap getBitmap() {
        // The bitmap needs a laid-out view, because Bitmap.createBitmap rejects a width or height
        // of 0. RGB_565 has no alpha channel.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.RGB_565);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        Canvas2 c2 = new CanvasDrawer(canvas);
        drawAll(c2);
        return bitmap;
    }

    public void addGraphObject(PlotItem object) {
        // The item gets this view as its paint and mapping source before it is first drawn.
        object.setPlotPaint(this);
        graphObjects.add(object);
        postInvalidate();
    }

    public void setItemFilter(Predicate<PlotItem> itemFilter) {
        this.itemFilter = itemFilter;
        postInvalidate();
    }

    public void clearGraphObjects() {
        // Removes the coordinate series too, so afterwards no axes or grid are drawn until a new
        // series is added.
        graphObjects.clear();
        postInvalidate();
    }

    @Override
    public PaintConfig getPaintConfiguration() {
        return paintConfig;
    }

    @Override
    public ColorScheme getTheme() {
        return theme;
    }

    public Bounds getWindowObject() {
        // Returns a new snapshot on each call, so later pans and zooms do not change it.
        return new Bounds(getMinX(), getMaxX(), getMinY(), getMaxY());
    }

    public boolean isTracing() {
        return tracing;
    }

    public void removeGraphObjects(Predicate<PlotItem> p) {
        graphObjects.removeIf(p);
        postInvalidate();
    }

    public void resetZoom() {
        // Show x in [-10, 10] and size the y range to the view's aspect ratio.
        if (getWidth() > 0 && getHeight() > 0) {
            int height = getHeight();
            double rangeY = 20.0 / getWidth() * height;

            setWindow(-10, -rangeY / 2, 10, rangeY / 2, 1, 1);
        }
        postInvalidate();
    }

    public boolean setTracing(boolean tracing) {
        this.tracing = tracing;
        postInvalidate();
        return false;
    }

    @Override
    public void report(String parsed) {
        if (delegate != null) {
            delegate.report(parsed);
        }
    }

    public void applySettings(GraphSettings settings) {

        // Removing the old series first leaves only the new one. The new series is appended, so it
        // draws after the items already in the list.
        ListUtils.removeMatching(graphObjects, GraphView::isSeriesObject);

        if (settings.isCartesianCoordinates()) {
            graphObjects.add(new CartesianSeries(settings.isGraphAxesShown(), settings.isGraphGridShown(), settings.isGraphLabelShown()));
            setIndependentZoom(settings.isGraphIndependentZoom());
        } else {
            graphObjects.add(new PolarSeries(settings.isGraphAxesShown(), settings.isGraphGridShown(), settings.isGraphLabelShown()));
            // Polar coordinates always use linked zoom. That call runs resetZoom, whose window is
            // then overridden by the settings window below.
            setIndependentZoom(false);
        }

        theme = settings.getGraphTheme();
        backgroundColor = theme.getBackgroundColor();

        // The argument order differs between the two setters: parametric takes (start, step, end)
        // and polar takes (start, end, step).
        setParamBounds(settings.getGraphStartParam2(), settings.getGraphParamStep2(), settings.getGraphEndParam2());

        setPolarBounds(settings.getGraphStartPolar2(), settings.getGraphEndPolar2(), settings.getGraphPolarStep2());

        Bounds b = settings.getGraphWindow();
        setWindow(b.getMinX(), b.getMinY(), b.getMaxX(), b.getMaxY(), 1, 1);

        this.postInvalidate();
    }

    public void setParamBounds(double tMin, double tStep, double tMax) {
        // Only items already in the list are updated. Items added later keep their own ranges.
        for (PlotItem object : graphObjects) {
            if (object instanceof ParametricFunction) {
                ((ParametricFunction) object).setTMin(tMin);
                ((ParametricFunction) object).setTStep(tStep);
                ((ParametricFunction) object).setTMax(tMax);
            }
        }
    }

    public void setPolarBounds(double thetaMin, double thetaMax, double thetaStep) {
        for (PlotItem object : graphObjects) {
            if (object instanceof PolarCurve) {
                ((PolarCurve) object).setThetaMin(thetaMin);
                ((PolarCurve) object).setThetaStep(thetaStep);
                ((PolarCurve) object).setThetaMax(thetaMax);
            }
        }
    }

    /**
     * Zoom in on or out of the graph.  Use positive values to zoom out and negative values to zoom in.
     * zoomX is the zooming factor to use along the x axis.  If you specify a positive value for zoomX,
     * the graph will zoom out along the x axis (display more of the x axis).  zoomY works similarly.
     * The value 0 for zoomX or zoomY means don't zoom along that axis.
     */
    public void zoomBy(double zoomX, double zoomY) {
        double lengthX = Math.abs(maxX - minX);
        double lengthY = Math.abs(maxY - minY);
        // Keep the visible range between 1e-7 and 1e7.
        if (lengthX < 1e-7) {
            if (zoomX < 0) zoomX = 0;
        }
        if (lengthY < 1e-7) {
            if (zoomY < 0) zoomY = 0;
        }
        if (lengthX > 1e7) {
            if (zoomX > 0) zoomX = 0;
        }
        if (lengthY > 1e7) {
            if (zoomY > 0) zoomY = 0;
        }
        // Each edge moves by half the zoom share of the range. For example, a range of [-1, 1]
        // with zoomX 0.1 becomes [-1.1, 1.1]. A zoom below -1 moves the edges past each other, and
        // the swap restores their order.
        maxX += lengthX * zoomX / 2;
        minX -= lengthX * zoomX / 2;
        if (minX > maxX) {
            double temp = minX;
            minX = maxX;
            maxX = temp;
        }
        maxY += lengthY * zoomY / 2;
        minY -= lengthY * zoomY / 2;
        if (minY > maxY) {
            double temp = minY;
            minY = maxY;
            maxY = temp;
        }
        // Equivalent to xScale *= (1 + zoomX).
        xScale += zoomX * xScale;
        yScale += zoomY * yScale;
        // invalidate, unlike postInvalidate, must run on the UI thread. This holds for the touch
        // and scroll callers.
        invalidate();
    }

    public void setDelegate(GraphDelegate listener) {
        delegate = listener;
    }

    public void setWindow(Bounds b) {
        setWindow(b.getMinX(), b.getMinY(), b.getMaxX(), b.getMaxY(), 1, 1);
    }

    /**
     * Set the minX, maxX, minY, and maxY values of this graph.  Non-finite bounds fall back to
     * [-10, 10]; unless zoom is independent, minY is derived from the view's aspect ratio.
     */
    @Override
    public void setWindow(double minx, double miny, double maxx, double maxy,
                          double xScale, double yScale) {
        // A non-finite x bound falls back to -10 or 10.
        minX = PlotMath.isFinite(minx) ? minx : -10;
        maxX = PlotMath.isFinite(maxx) ? maxx : 10;
        if (independentZoom) {
            minY = PlotMath.isFinite(miny) ? miny : -10;
            maxY = PlotMath.isFinite(maxy) ? maxy : 10;
        } else {
            if (getWidth() > 0) {
                if (getWidth() > 0) {
                    // Anchored at maxY, the y height keeps units square. For example, x [-10, 10]
                    // with width 1000 and height 500 gives a height of 10, so maxy 5 yields minY
                    // -5. The given miny is ignored in this branch.
                    double desiredHeight = (maxx - minx) / getWidth() * getHeight();
                    maxY = PlotMath.isFinite(maxy) ? maxy : 10;
                    minY = maxY - desiredHeight;
                }
            } else {
                minY = PlotMath.isFinite(miny) ? miny : -10;
                maxY = PlotMath.isFinite(maxy) ? maxy : 10;
            }
        }
        this.xScale = xScale;
        this.yScale = yScale;
        // Runs last, so even a derived y range ends up ordered and non-empty.
        normalizeBounds();
        this.postInvalidate();
    }

    /**
     * Forwards the event to the delegate, if any.
     */
    @Override
    public void onEvent(String result, String type, double value, int line, int analysis) {
        if (delegate != null) {
            delegate.onEvent(result, type, value, line, analysis);
        }
    }

    @Override
    public int yToPixel(double y) {
        // Inverse of pixelToY. Larger y values map to smaller pixel rows.
        return (int) (getHeight() - getHeight() * (y - minY) / (maxY - minY));
    }

    public GraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
    }

    public GraphView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context);
    }

    public ArrayList<PlotItem> getGraphObjects() {
        return graphObjects;
    }

    @Override
    public double getMaxX() {
        return maxX;
    }

    @Override
    public double getMaxY() {
        return maxY;
    }

    @Override
    public double getMinX() {
        return minX;
    }

    @Override
    public double getMinY() {
        return minY;
    }

    public double[] getWindowValues() {
        // Order: minX, maxX, minY, maxY, xScale, yScale.
        return new double[]{minX, maxX, minY, maxY, xScale, yScale};
    }

    /**
     * Draws all graph objects onto the given canvas.
     */
    public void drawAll(Canvas2 c) {
        // The background color is set on the canvas wrapper before any item draws.
        c.setColor(backgroundColor);

        try {
            for (PlotItem plotItem : graphObjects) {
                if (itemFilter != null && !itemFilter.test(plotItem)) {
                    continue;
                }
                // Tracing overrides the current pan or zoom mode for every item.
                PlotOptions plotOptions = tracing ? PlotOptions.TRACING :
                        touchMode;
                plotItem.draw(this, c, plotOptions,
                        lastMotionEvent != null ? new TouchEventWrapper(lastMotionEvent) : null);
            }
        } catch (Exception e) {
            // An exception from any item skips the remaining items for this frame. It is logged
            // instead of thrown from onDraw.
            Logger2.errorWithException(TAG, e);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (delegate != null) {
            // The delegate is told about each redraw before drawing starts.
            delegate.notifyChange();
        }
        drawAll(new CanvasDrawer(canvas));
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        // A wheel moved down (VSCROLL below -0.1) zooms out 5% and a wheel moved up zooms in.
        // Smaller values do nothing, but the scroll event is still consumed.
        if (event.isFromSource(InputDevice.SOURCE_CLASS_POINTER)) {
            if (event.getAction() == MotionEvent.ACTION_SCROLL) {
                // Process the scroll wheel movement...
                if (event.getAxisValue(MotionEvent.AXIS_VSCROLL) < -0.1f) {
                    zoomBy(.05f, .05f);
                } else if (event.getAxisValue(MotionEvent.AXIS_VSCROLL) > 0.1f) {
                    zoomBy(-.05f, -.05f);
                }
                return true;
            }
        }
        return super.onGenericMotionEvent(event);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Re-running setWindow re-derives the y range for the new aspect ratio when zoom is
        // linked.
        setWindow(minX, minY, maxX, maxY, xScale, yScale);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        /* Don't bother with touch events when disabled */
        if (!isEnabled()) return false;
        // MotionEvent.obtain copies the event, because the system may reuse the original after
        // this call returns.
        lastMotionEvent = MotionEvent.obtain(event);
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Stop parent from intercepting touch events.
                getParent().requestDisallowInterceptTouchEvent(true);
                // While tracing, touches go only to touchable items and never pan or zoom.
                if (isTracing()) {
                    for (PlotItem go : graphObjects) {
                        if (go instanceof TouchableItem) {
                            ((TouchableItem) go).onTouch(lastMotionEvent != null ? new TouchEventWrapper(lastMotionEvent) : null);
                        }
                    }
                    invalidate();
                    return true;
                }
                // Two pointers record the pinch baselines and turn panning off. Otherwise the
                // start point is recorded for panning.
                if (event.getPointerCount() == 2) {
                    pinchStartY = PlotMath.xExtent(new TouchEventWrapper(event));
                    pinchStartX = PlotMath.yExtent(new TouchEventWrapper(event));
                    pinchStartSpan = PlotMath.pathLength(new TouchEventWrapper(event));
                    isDragging = false;
                } else {
                    lastTouchX = event.getX();
                    lastTouchY = event.getY();
                    isDragging = true;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (isTracing()) {
                    invalidate();
                    return true;
                }
                // Two pointers zoom and one pointer pans. With more pointers, neither happens, but
                // the view still redraws.
                if (event.getPointerCount() == 2) {
                    zoomByPinch(event);
                    touchMode = PlotOptions.SCALING;
                } else if (event.getPointerCount() == 1) {
                    panIfDragging(event);
                    touchMode = PlotOptions.MOVING;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resume normal touch event handling
                getParent().requestDisallowInterceptTouchEvent(false);
                // Ends pan and zoom and returns touchable items to their idle state.
                resetTouchState();
                invalidate();
                return true;
        }
        return false;
    }


    private void resetTouchState() {
        lastTouchX = 0;
        lastTouchY = 0;
        pinchStartY = 0;
        pinchStartX = 0;
        pinchStartSpan = 0;
        isDragging = false;
        isPinching = false;
        touchMode = PlotOptions.NONE;

        for (PlotItem go : graphObjects) {
            if (go instanceof TouchableItem) {
                ((TouchableItem) go).reset();
            }
        }
    }

    private void pan(MotionEvent event) {
        try {
            // A finger moving right gives a negative delta, so the window shifts left and the
            // content follows the finger. For example, with width 200 and an x range of 20, a 20
            // px move gives -20*20/200 = -2.
            double deltaX = lastTouchX - event.getX();
            double deltaY = event.getY() - lastTouchY;
            deltaX = deltaX * (maxX - minX) / getWidth();
            deltaY = deltaY * (maxY - minY) / getHeight();
            minX = minX + deltaX;
            maxX = maxX + deltaX;
            minY = minY + deltaY;
            maxY = maxY + deltaY;
            // The current point becomes the baseline, so each move pans only by its own step.
            lastTouchX = event.getX();
            lastTouchY = event.getY();
            invalidate();
        } catch (Throwable ignored) {

        }
    }

    private void panIfDragging(MotionEvent event) {
        // isDragging is false after any pinch step, so a finger left on the screen after a pinch
        // does not pan until the next down.
        if (isDragging) {
            pan(event);
        }
    }

    private void zoomByPinch(MotionEvent event) {
        // Zoom only when dealing with multiple pointers.
        double span = PlotMath.pathLength(new TouchEventWrapper(event));
        double zoomX = 0;
        double zoomY = 0;
        double xExtent = PlotMath.xExtent(new TouchEventWrapper(event));
        double yExtent = PlotMath.yExtent(new TouchEventWrapper(event));

        if (independentZoom) {
            double startY = pinchStartY;
            if (startY > 0 && xExtent >= minSpan) {
                zoomX = (startY - xExtent) / startY;
            }
            double startX = pinchStartX;
            if (startX > 0 && yExtent >= minSpan) {
                zoomY = (startX - yExtent) / startX;
            }
        } else {
            double startSpan = pinchStartSpan;
            if (startSpan > 0 && span >= minSpan) {
                zoomX = zoomY = (startSpan - span) / startSpan;
            }
        }

        zoomBy(zoomX, zoomY);

        /** Redefine span based on, e.g., xExtent. */
        if (xExtent >= minSpan) pinchStartY = xExtent;
        if (yExtent >= minSpan) pinchStartX = yExtent;
        if (span >= minSpan) pinchStartSpan = span;
        isDragging = false;
    }

    /**
     * Turning independent zoom off resets the window, so y immediately matches the aspect ratio.
     */
    public void setIndependentZoom(boolean independentZoom) {
        this.independentZoom = independentZoom;
        if (!independentZoom) {
            resetZoom();
        }
    }
}
