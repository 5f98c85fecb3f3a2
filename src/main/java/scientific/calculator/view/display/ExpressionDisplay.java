/*
 * Shows a laid-out expression and turns touches into cursor moves, menu actions and font zoom.
 * onTouchEvent feeds the scale detector when zoom is on and the gesture detector when gestures are
 * on, and these detectors call back into the listener methods here. A single tap walks the box
 * tree to find the nearest token that accepts a cursor, and places the cursor after it. A long
 * press, or a second tap on an empty display, opens the action menu, and a pinch rewrites the font
 * size. Scroll requests are kept as a flag and carried out in the next onDraw.
 */
package scientific.calculator.view.display;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.View.OnLongClickListener;

import androidx.core.view.GestureDetectorCompat;
import qualatra.analytics.ErrorReporter;
import qualatra.geometry.GeometryUtils;
import qualatra.editor2.CursorControls;
import qualatra.formula.layout.BaseBox;
import qualatra.formula.layout.Box;
import qualatra.formula.layout.SymbolBox;
import qualatra.render2.LayoutContext;
import qualatra.token2.Token;
import qualatra.util2.Logger2;
import qualatra.view2.ScrollTarget;

/**
 * Display class for expressions.
 * The touch interaction also move the cursor on display.
 */
public class ExpressionDisplay extends DisplayView implements CursorControls,
        GestureDetector.OnGestureListener,
        ScaleGestureDetector.OnScaleGestureListener {

    /**
     * Built in init with this view as its listener; its result decides whether onTouchEvent
     * consumes a touch.
     */
    public GestureDetectorCompat touchHandler;
    public ScaleGestureDetector scaleDetector;

    /**
     * On by default; when off, touches get the default View handling and the pinch callback
     * changes nothing.
     */
    public boolean gestureEnabled = true;
    public boolean zoomEnabled = false;

    public View.OnClickListener clickListener;
    public OnLongClickListener longClickListener;

    public ScrollTarget scrollView;
    public boolean pendingScroll = false;
    /**
     * Counts single taps on an empty display, with no time limit between them; it is reset after
     * the menu opens and on any tap while the display has tokens.
     */
    public int tapCount = 0;

    public ExpressionDisplay(Context context) {
        super(context);
        init(context, null);
    }

    public final void moveCursorToTouch(MotionEvent event) {
        // There is nothing to hit-test before an expression has been laid out.
        if (rootBox == null) return;

        int x = (int) (event.getX() - getPaddingLeft());
        int y = (int) (event.getY() - getPaddingTop());
        // A touch to the right of the laid-out content puts the cursor after the last token.
        if (x > rootBox.getContentWidth()) {
            cursorIndex = tokens.size();
        } else {
            // result[0] holds the best distance so far and result[1] the index of that token, with
            // -1 meaning none found; if none is found, the cursor index stays as it was but its
            // position is still refreshed.
            int[] result = {Integer.MAX_VALUE, -1};
            findNearestChar(rootBox, 0, 0, x, y, result);
            if (result[1] != -1) {
                // found: move cursor
                setCursorIndex(result[1] + 1);
            }
        }

        updateCursorPosition();
        onCursorMoved();
        invalidate();
    }

    /**
     * Recurses into nested boxes, adding each child's left and top to ox and oy, so that symbol
     * positions are compared in root coordinates. Distance is measured to a vertical segment
     * through the middle of a symbol box, so a touch within the symbol's height is judged by
     * horizontal distance alone. The stored distance is truncated to an int, and only a strictly
     * smaller distance replaces it: once 3.7 is stored as 3, a later hit at 3.2 is not taken, and
     * on ties the first box visited wins.
     */
    public final void findNearestChar(BaseBox box, int ox, int oy, int fx, int fy, int[] result) {
        for (int i = 0; i < box.childCount(); i++) {
            Box b = box.getChild(i);
            if (b instanceof BaseBox) {
                findNearestChar((BaseBox) b, ox + b.getLeft(), oy + b.getTop(), fx, fy, result);
            } else if (b instanceof SymbolBox) {
                Token t = ((SymbolBox) b).getToken();
                // Tokens that accept a cursor on neither side are skipped.
                if (t != null && (t.getCanPutCursorAfter() || t.getCanPutCursorBefore())) {
                    double dist = GeometryUtils.pointToSegmentDistance(
                            ox + b.getLeft() + b.getWidth() / 2.0f, oy + b.getTop(),
                            ox + b.getLeft() + b.getWidth() / 2.0f, oy + b.getBottom(),
                            fx, fy);
                    if (result[0] > dist) {
                        result[0] = (int) dist;
                        result[1] = t.getIndex();
                    }
                }
            }
        }
    }

    public final void init(Context context, AttributeSet attrs) {
        touchHandler = new GestureDetectorCompat(context, this);
        scaleDetector = new ScaleGestureDetector(context, this);
        // Only interactive displays take focus.
        if (isInteractive()) {
            setFocusable(true);
        }
    }

    /**
     * Scrolling leaves the cursor about a third of the visible width in from the edge it crossed.
     * With a visible width of 300, a cursor at 100 and a scroll of 200 scrolls to max(0, 100 -
     * 100) = 0. A cursor at 700 with a scroll of 200 is past 500, so it scrolls to 700 - 300 + 100
     * = 500. The vertical target uses this view's own scrollY.
     */
    public final void scrollToCursor() {
        int x = getCursor().getPosX();
        if (getCursor().isVisible() && scrollView != null) {
            Rect visiblePart = new Rect();
            getGlobalVisibleRect(visiblePart);
            if (x < scrollView.getScrollX()) {
                // Scroll to left
                scrollView.smoothScrollTo(Math.max(0, x - visiblePart.width() / 3), getScrollY());
            } else if (x > scrollView.getScrollX() + visiblePart.width()) {
                // Scroll to right
                scrollView.smoothScrollTo(x - visiblePart.width() + visiblePart.width() / 3, getScrollY());
            }
        }
    }

    @Override
    public void setScrollView(ScrollTarget scrollView) {
        this.scrollView = scrollView;
    }

    public ExpressionDisplay(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ExpressionDisplay(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        // Returning true for the down event makes the gesture detector report the touch as
        // handled, so this view keeps receiving the rest of the gesture.
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Done after drawing, so the cursor position from the latest layout is used.
        if (pendingScroll) {
            scrollToCursor();
            pendingScroll = false;
        }
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        // A long-click listener that returns true consumes the press and suppresses the menu.
        if (longClickListener != null && longClickListener.onLongClick(this)) {
            return;
        }
        if (isEnabled()) {
            try {
                showActionMenu();
            } catch (Exception e) {
                Logger2.errorWithException("class_ABQjPsVqtsxoeo_GrFqSNTxnbFXkDK", e);
                ErrorReporter.report(e);
            }
        }
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        if (gestureEnabled) {
            // Starting from a text size of 20, a factor of 1.04 gives 20.8, which truncates to 20
            // and is not handled. Once the accumulated factor reaches 1.06 it gives 21.2, and the
            // size becomes 21. Because of truncation, shrinking takes effect sooner: a factor of
            // 0.97 gives 19.4, which is already 19.
            float sizeVar = detector.getScaleFactor();
            float textSize = SymbolBox.getDimension(LayoutContext.PaddingKey.TEXT_SIZE);
            float maxTextSizeFloat = (textSize * sizeVar);
            if ((int) maxTextSizeFloat == (int) textSize) {
                // Not handled, so the detector keeps accumulating the factor.
                return false;
            }
            // The new size is stored in the font settings first and then read back from them to
            // set the view's text size.
            fontSettings.setFontSize((int) (maxTextSizeFloat));
            setTextSize(fontSettings.getFontSize());
            invalidate();
        }
        // Also returned when gestures are off, so the pinch is reported as handled without any
        // change of size.
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        // A new text size changes the measured size, so a layout pass is requested once at the end
        // of the pinch rather than on each step.
        requestLayout();
        invalidate();
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {
        return;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        // a double tap on an empty display opens the action menu
        if(preferences.isDoubleTapEnabled() && tokens.isEmpty()) {
            if(++tapCount == 2) {
                try {
                    showActionMenu();
                } catch (Exception e) {
                    Logger2.errorWithException("class_ABQjPsVqtsxoeo_GrFqSNTxnbFXkDK", e);
                    ErrorReporter.report(e);
                }
                tapCount = 0;
            }
        }
        if(!tokens.isEmpty()) {
            tapCount = 0;
        }

        // The stored listener is called here rather than by the View framework, so clicks fire
        // only on interactive displays with gestures on, and they fire before the cursor moves.
        View.OnClickListener clickListener = this.clickListener;
        if(clickListener != null) {
            clickListener.onClick(this);
        }

        if (isCursorEnabled()) {
            moveCursorToTouch(event);
        }

        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Non-interactive displays get plain View touch handling.
        if (!isInteractive()) {
            return super.onTouchEvent(event);
        }

        if (zoomEnabled) {
            // The scale detector sees each event first, but its result is ignored; the result of
            // the gesture detector is what gets returned.
            scaleDetector.onTouchEvent(event);
        }

        if (gestureEnabled) {
            boolean touchHandled = touchHandler.onTouchEvent(event);
            return touchHandled;
        } else {
            return super.onTouchEvent(event);
        }
    }

    @Override
    public void setEnableGestureDetector(boolean enableGestureDetector) {
        this.gestureEnabled = enableGestureDetector;
    }

    @Override
    public void setNeedsScrollToCursor() {
        // Carried out in onDraw; this method does not invalidate the view.
        pendingScroll = true;
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // Kept here instead of being passed to View, so only onSingleTapUp calls it.
        clickListener = l;
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener page) {
        // Likewise, only onLongPress calls this listener.
        longClickListener = page;
    }

    @Override
    public void setZoomEnable(boolean enabled) {
        this.zoomEnabled = enabled;
    }
}
