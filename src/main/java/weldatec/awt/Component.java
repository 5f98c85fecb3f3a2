/*
 * An Android view that turns touch, pinch, mouse-scroll and focus changes into desktop-style event
 * objects and hands them to listener chains built by EventMulticaster. Single-finger press, drag
 * and release go to the touch and motion listeners. Pinch steps, handled by the inner
 * ScaleListener, and scroll-wheel input both become wheel events carrying a direction of -1 or 1.
 * Drawing is handed to drawContent through a CanvasPainter that wraps the canvas. Property-change
 * listeners live in an optional PropertyChangeSupport whose reference is read under objectLock.
 */
package weldatec.awt;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import qualatra.event.EventMulticaster;
import qualatra.event.FocusEvent;
import qualatra.event.FocusListener;
import qualatra.event.MouseEvent;
import qualatra.event.MouseListener;
import qualatra.event.MouseMotionListener;
import qualatra.event.MouseWheelEvent;
import qualatra.event.MouseWheelListener;
import qualatra.graphics.BoundsRect;
import qualatra.render.CanvasPainter;
import qualatra.graphics.ColorValue;
import qualatra.graphics.ScreenPoint;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

public class Component extends View {
    public PropertyChangeSupport propertyChangeSupport;
    public transient Object objectLock = new Object();
    public ScaleGestureDetector scaleDetector;
    public transient FocusListener focusListener;
    public transient MouseListener touchListener;
    public transient MouseMotionListener moveListener;
    public transient MouseWheelListener scrollListener;
    /**
     * Set only on a single-finger down when a touch listener exists, so drag reports also depend
     * on a touch listener being added; a pinch step resets it.
     */
    public int activePointerId = MotionEvent.INVALID_POINTER_ID;
    public BoundsRect bounds = new BoundsRect(0,0,0,0);
    public boolean listenersAttached = false;

    // Turns pinch gestures into wheel events once the span has changed by more than the slop
    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        public float spanSlop;
        public float lastSpan;

        public ScaleListener(Context context) {
            // Five density-independent pixels in screen pixels, e.g. 10px on a display with
            // density 2.
            spanSlop = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, context.getResources().getDisplayMetrics());
        }

        public final boolean exceedsSpanSlop(ScaleGestureDetector detector) {
            float span = detector.getCurrentSpan();
            // Measured from the span at the last reported step, not from the gesture start, so
            // each further 5dp of change can yield one more event.
            return Math.abs(lastSpan - span) > spanSlop;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {

            if (exceedsSpanSlop(detector)) {
                float scrollFactor = detector.getScaleFactor();
                float mousex = detector.getFocusX();
                float mousey = detector.getFocusY();
                if (scrollListener != null) {
                    // Spreading the fingers (factor above 1) gives a direction of -1 and pinching
                    // in gives 1, with the gesture focus point as the event position.
                    scrollListener.mouseWheelMoved(new MouseWheelEvent(Component.this, 507,
                            System.currentTimeMillis(), 0, (int) mousex, (int) mousey, 0, false, 0,
                            1, scrollFactor > 1 ? -1 : 1));
                }
                lastSpan = detector.getCurrentSpan();
                // Clearing the pointer stops further drag and release reports for the current
                // touch sequence once a pinch step has fired.
                Component.this.activePointerId = MotionEvent.INVALID_POINTER_ID;
            }

            return true;

        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Sets the baseline so the first step is measured from where the pinch began.
            lastSpan = detector.getCurrentSpan();
            return true;
        }
    }

    public Component(Context context) {
        super(context);
        setup(context);
    }

    public Component(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public Component(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A new painter wraps the canvas on every draw pass.
        drawContent(new CanvasPainter(canvas));
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {

        // A disabled view takes the default handling, and no listener is called.
        if (!this.isEnabled()) {
            return super.onTouchEvent(e);
        }

        // The detector sees every event before the switch, so a pinch step can clear the pointer
        // before this same event is checked for a drag.
        scaleDetector.onTouchEvent(e);

        // The action is compared unmasked, so secondary-pointer down and up events, which carry a
        // pointer index in their high bits, match no case.
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (moveListener != null) {
                    if (e.getPointerCount() == 1) {
                        int idx = e.findPointerIndex(activePointerId);
                        if (idx >= 0) {
                            moveListener.mouseDragged(new MouseEvent(Component.this, 506, System.currentTimeMillis(), 0, (int)e.getX(idx), (int)e.getY(idx), 0, false, 1));
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release is reported only after a recorded press, and the pointer is cleared
                // only when a single pointer remains.
                if (activePointerId != MotionEvent.INVALID_POINTER_ID && touchListener != null) {
                    if (e.getPointerCount() == 1) {
                        int idx = e.findPointerIndex(activePointerId);
                        if (idx >= 0) {
                            touchListener.mouseReleased(new MouseEvent(Component.this, 502, System.currentTimeMillis(), 0, (int)e.getX(idx), (int)e.getY(idx), 0, false, 1));
                        }
                        activePointerId = MotionEvent.INVALID_POINTER_ID;
                    }
                }
                break;
            case MotionEvent.ACTION_DOWN:
                if (e.getPointerCount() == 1 && touchListener != null) {
                    activePointerId = e.getPointerId(0);
                    touchListener.mousePressed(new MouseEvent(Component.this, 501, System.currentTimeMillis(), 0, (int)e.getX(0), (int)e.getY(0), 0, false, 1));
                }
                break;
        }

        // Every event is consumed while enabled, so parent views never receive these touches.
        return true;
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        if (!this.isEnabled()) {
            return super.onGenericMotionEvent(event);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_SCROLL:
                // Positive vertical scroll maps to -1; zero or negative values map to 1.
                float scrollFactor = event.getAxisValue(MotionEvent.AXIS_VSCROLL);
                if (scrollListener != null) {
                    scrollListener.mouseWheelMoved(new MouseWheelEvent(Component.this, 507,
                            System.currentTimeMillis(), 0, (int)event.getX(), (int)event.getY(), 0, false, 0,
                            1, scrollFactor > 0f ? -1 : 1));
                }
                break;
        }

        // Every generic motion event, not only scroll, is consumed while enabled.
        return true;

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return super.onKeyUp(keyCode, event);
    }


    public synchronized void addFocusListener(FocusListener focusListener) {
        if (focusListener == null) {
            return;
        }
        // The existing chain is combined with the new listener; a null argument leaves the chain
        // untouched, and the other add methods work the same way.
        this.focusListener = EventMulticaster.chainFocusListeners(this.focusListener, focusListener);
        listenersAttached = true;
    }

    public synchronized void addTouchListener(MouseListener touchListener) {
        if (touchListener == null) {
            return;
        }
        this.touchListener = EventMulticaster.chainMouseListeners(this.touchListener, touchListener);
        listenersAttached = true;
    }

    public synchronized void addMotionListener(MouseMotionListener moveListener) {
        if (moveListener == null) {
            return;
        }
        this.moveListener = EventMulticaster.chainMotionListeners(this.moveListener, moveListener);
        listenersAttached = true;
    }

    public synchronized void addScrollListener(MouseWheelListener scrollListener) {
        if (scrollListener == null) {
            return;
        }
        this.scrollListener = EventMulticaster.chainWheelListeners(this.scrollListener, scrollListener);
        listenersAttached = true;
    }


    private void setup(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener(context));
        // Focus gains and losses are forwarded to dispatchFocusChange, which does nothing until a
        // focus listener is added.
        setOnFocusChangeListener((v, hasFocus) -> dispatchFocusChange(v, hasFocus));
    }

    public final void dispatchFocusChange(View v, boolean hasFocus) {
        if (focusListener != null) {
            if (hasFocus) {
                focusListener.focusGained(new FocusEvent(this, 1004));
            } else {
                focusListener.focusLost(new FocusEvent(this, 1005));
            }
        }
    }

    public Object getObjectLock() {
        return objectLock;
    }

    public PropertyChangeListener[] getPropertyChangeListeners() {
        PropertyChangeListener[] ret = null;

        // The lock is held only for the read; an empty array is returned when no
        // PropertyChangeSupport has been set.
        synchronized(getObjectLock()) {
            if (propertyChangeSupport != null) {
                ret = propertyChangeSupport.getPropertyChangeListeners();
            }
        }
        if (ret == null) {
            ret = new PropertyChangeListener[0];
        }
        return ret;
    }

    public void firePropertyChange( String propertyName, Object oldValue, Object newValue ) {
        PropertyChangeSupport propertyChangeSupport;
        synchronized( getObjectLock()) {
            // The reference is copied under the lock so listeners are called after it is released.
            propertyChangeSupport = this.propertyChangeSupport;
        }
        if( propertyChangeSupport != null ) {
            // Nothing is fired when both values are non-null and equal; a null on either side
            // always fires.
            if (oldValue == null || newValue == null || !oldValue.equals(newValue)) {
                (propertyChangeSupport).firePropertyChange(propertyName, oldValue, newValue);
            }
        }
    }

    public BoundsRect getBounds() {
        // The same BoundsRect is refilled and returned on each call, so callers share one instance
        // that later calls overwrite.
        bounds.setBounds(getLeft(), getTop(), getWidth(), getHeight());
        return bounds;
    }

    public ScreenPoint getLocationOnScreenPoint() {
        int[] loc = new int[2];
        super.getLocationOnScreen(loc);
        return new ScreenPoint(loc[0], loc[1]);
    }

    // Override this
    public void drawContent(CanvasPainter g2) {}

    public void refresh() {
        // invalidate schedules a redraw, which reaches drawContent through onDraw.
        invalidate();
    }

    public void setBackground(ColorValue color) {
        // The view background is set from the color's ARGB value.
        setBackgroundColor(color.getArgb());
    }
}
