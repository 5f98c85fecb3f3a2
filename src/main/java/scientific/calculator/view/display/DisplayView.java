/*
 * Draws a token expression as a laid-out formula with a cursor line, building on
 * ExpressionBaseView's expression list, cursor and listeners. Every way of setting new contents
 * funnels into showExpression, which stores the display flags and variable values, hands the list
 * to the base class and refreshes. refreshDisplay only marks the layout dirty and asks for a new
 * measure and draw. onMeasure, drawContent and getFormulaView then call buildLayout, which
 * rebuilds the box tree once per change and places the cursor on it. Edits made here (insert,
 * clear) also notify the registered action listeners.
 */
package scientific.calculator.view.display;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import qualatra.cache4.ExpressionList;
import qualatra.editor2.ActionListener;
import qualatra.editor2.CursorControls;
import qualatra.formula.layout.BaseBox;
import qualatra.formula.layout.Box;
import qualatra.formula.layout.RowBox;
import qualatra.formula.layout.SymbolBox;
import qualatra.graphics.CanvasDrawer;
import qualatra.mathlayout.DisplayFlag;
import qualatra.mathlayout.ExpressionLayoutBuilder;
import qualatra.preferences.DisplayConfig;
import qualatra.numbers.NumberBase;
import qualatra.token2.Token;
import qualatra.view2.ScrollTarget;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Expression view that lays its tokens out as a formula box tree, draws it with the cursor, and
 * takes new contents under several names (display, setContent, bind, render, ...).
 */
public class DisplayView extends ExpressionBaseView {

    /**
     * Touch options read from the default shared preferences.
     */
    public static class Preferences {
        private final SharedPreferences prefs;

        public Preferences(Context context) {
            this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
        }

        /** A double tap on an empty display opens the action menu unless turned off. */
        public boolean isDoubleTapEnabled() {
            return prefs.getBoolean("double_tap_menu", true);
        }
    }

    /**
     * These are set, when the view is built, to the base class's expression list and display
     * settings.
     */
    public final ExpressionList tokens = expression;
    public final DisplayConfig fontSettings = settings;
    public final Preferences preferences;
    public BaseBox rootBox;
    public EnumSet<DisplayFlag> displayFlags = EnumSet.noneOf(DisplayFlag.class);
    public Map<String, ExpressionList> variables = new HashMap<>();
    public NumberBase numberBase;
    public ScrollTarget scrollTarget;
    public boolean gestureDetectorEnabled = true;
    private GestureDetector swipeDetector;
    public boolean zoomable = false;
    /**
     * Starts true so the first measure builds a tree; buildLayout clears it and refreshDisplay
     * sets it again.
     */
    public boolean layoutDirty = true;
    public final Paint cursorPaint = new Paint();

    public DisplayView(Context context) {
        super(context);
        preferences = new Preferences(context);
    }

    public DisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        preferences = new Preferences(context);
    }

    public DisplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        preferences = new Preferences(context);
    }

    /** Views that take input react to touches and get focus. */
    public boolean isInteractive() {
        return isInputEnabled();
    }

    public void showActionMenu() {
        showPopupMenu();
    }

    public BaseBox getFormulaView() {
        // Builds first, so the caller never gets a tree older than the current contents.
        buildLayout();
        return rootBox;
    }

    /* Showing an expression: every name goes through showExpression. */

    public void showExpression(ExpressionList expr, EnumSet<DisplayFlag> flags, Map<String, ExpressionList> vars) {
        // Null flags or variables become empty ones and a null expression becomes an empty list,
        // so buildLayout never meets null.
        this.displayFlags = flags != null ? flags : EnumSet.noneOf(DisplayFlag.class);
        this.variables = vars != null ? vars : new HashMap<>();
        super.setExpression(expr != null ? expr : new ExpressionList());
        snapCursor(false);
        refreshDisplay();
    }

    public void showExpression(ExpressionList expr) {
        showExpression(expr, EnumSet.noneOf(DisplayFlag.class), null);
    }

    /**
     * The base setter is overridden as well, so callers that go through it also reset the flags to
     * none and the variables to empty.
     */
    @Override
    public void setExpression(ExpressionList expr) {
        showExpression(expr, EnumSet.noneOf(DisplayFlag.class), null);
    }

    public void setExpression(ExpressionList expr, EnumSet<DisplayFlag> flags, Map<String, ExpressionList> vars) {
        showExpression(expr, flags, vars);
    }

    @Override
    public void setExpressionWithTokens(ExpressionList expr, EnumSet<DisplayFlag> flags, Map<String, ExpressionList> vars) {
        showExpression(expr, flags, vars);
    }

    public void displayExpression(ExpressionList expr) {
        setExpression(expr);
    }

    public void display(ExpressionList expr) {
        setExpression(expr);
    }

    public void setContent(ExpressionList expr) {
        setExpression(expr);
    }

    public void setContent(ExpressionList expr, EnumSet<DisplayFlag> flags, Map<String, ExpressionList> vars) {
        showExpression(expr, flags, vars);
    }

    public void bind(ExpressionList expr, EnumSet<DisplayFlag> flags, Map<String, ExpressionList> vars) {
        showExpression(expr, flags, vars);
    }

    public void render(ExpressionList expr, EnumSet<DisplayFlag> flags, Map<String, ExpressionList> vars) {
        showExpression(expr, flags, vars);
    }

    /** Inserts the tokens at the cursor and moves the cursor after them. */
    public void insert(ExpressionList list) {
        int at;
        synchronized (expression) {
            // The cursor is clamped into 0..size: with three tokens, a cursor of 5 inserts at 3
            // and ends at 3 plus the number of inserted tokens.
            at = Math.min(Math.max(cursorIndex, 0), expression.size());
            expression.addAll(at, list);
        }
        // The cursor is placed on the old tree here; buildLayout places it again once the refresh
        // has rebuilt the tree.
        setCursorIndex(at + list.size());
        snapCursor(true);
        notifyListeners();
        refreshDisplay();
    }

    public void clear() {
        synchronized (expression) {
            expression.clear();
        }
        setCursorIndex(0);
        notifyListeners();
        refreshDisplay();
    }

    /** Stops the cursor blinking while the screen is paused. */
    public void onPause() {
        cancelBlink();
    }

    public void flushDisplay() {
        refreshDisplay();
    }

    private void notifyListeners() {
        // Each listener gets this view and the live list, not a copy.
        for (ActionListener actionListener : listeners) {
            actionListener.onAction(this, this.expression);
        }
    }

    @Override
    public void refreshDisplay() {
        // Both a new measure and a redraw are requested, since new contents can change the view's
        // size as well as its pixels.
        layoutDirty = true;
        requestLayout();
        invalidate();
    }

    @Override
    public void setBase(NumberBase numberBase) {
        this.numberBase = numberBase;
        refreshDisplay();
    }

    /** Marks the given tokens as errors, so they are drawn highlighted. */
    @Override
    public void setGlyphs(Token[] glyphs) {
        // Every token's error flag is rewritten. Tokens found in glyphs by identity, not by
        // equality, are marked and all others cleared; null clears them all.
        for (Token token : expression) {
            boolean error = false;
            if (glyphs != null) {
                for (Token glyph : glyphs) {
                    if (glyph == token) {
                        error = true;
                        break;
                    }
                }
            }
            token.setError(error);
        }
        refreshDisplay();
    }

    @Override
    public void setEnableGestureDetector(boolean enabled) {
        this.gestureDetectorEnabled = enabled;
    }

    /** A swipe on the display, while gestures are enabled, moves the listener's cursor the same way. */
    public void setOnScrollListener(final CursorControls listener) {
        this.swipeDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Ties count as horizontal: velocities of 300 and -300 are a rightward swipe. A
                // positive Y velocity points down the screen, so it moves down.
                if (Math.abs(velocityX) >= Math.abs(velocityY)) {
                    if (velocityX > 0) listener.moveRight(); else listener.moveLeft();
                } else {
                    if (velocityY > 0) listener.moveDown(); else listener.moveUp();
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The swipe detector sees the event first, but the base handler always runs too. The event
        // counts as handled if either one took it.
        boolean swiped = gestureDetectorEnabled && swipeDetector != null && swipeDetector.onTouchEvent(event);
        return super.onTouchEvent(event) || swiped;
    }

    @Override
    public void setScrollView(ScrollTarget scrollTarget) {
        this.scrollTarget = scrollTarget;
    }

    @Override
    public void setZoomEnable(boolean enabled) {
        this.zoomable = enabled;
    }

    @Override
    public void setTextSize(float size) {
        super.setTextSize(size);
        refreshDisplay();
    }

    @Override
    public void setTypeface(Typeface typeface) {
        super.setTypeface(typeface);
        refreshDisplay();
    }

    @Override
    public void setCursorIndex(int index) {
        // Before the first build there is no tree to place the cursor on; buildLayout does that
        // then.
        super.setCursorIndex(index);
        if (rootBox != null) {
            updateCursorPosition();
        }
    }

    /* Layout */

    /** Builds and measures the box tree when the contents changed since the last build. */
    public final void buildLayout() {
        if (!layoutDirty && rootBox != null) {
            return;
        }
        // The layout is built from a copy of the list, whose tokens are first stamped with their
        // positions.
        ExpressionList copy = new ExpressionList(expression);
        for (int i = 0; i < copy.size(); i++) {
            copy.get(i).setIndexInList(i);
        }
        // The layout context's variable values are replaced by this view's map, not merged with
        // it.
        layoutContext.getVariableValues().clear();
        layoutContext.getVariableValues().putAll(variables);
        RowBox row = new RowBox(layoutContext, ExpressionLayoutBuilder.buildItemsWithFlags(layoutContext, copy, displayFlags));
        // The row is measured at the origin, and its bounds cover content width by descent;
        // onMeasure uses the same two figures.
        row.measure(0, 0);
        row.setBounds(0, 0, row.getContentWidth(), row.getDescent());
        rootBox = row;
        layoutDirty = false;
        // The cursor is placed last, once the new tree exists.
        updateCursorPosition();
    }

    /**
     * Puts the cursor right of the token before it, or left of the token at its index; with no
     * tokens it stands at the start with the height of the text.
     */
    public void updateCursorPosition() {
        int[] found = {0, 0, 0, 0};
        boolean ok = false;
        if (rootBox != null) {
            int index = getCursorIndex();
            // Index 0 has no token before it, so the right-edge search is skipped. With tokens [1,
            // +, 2], cursor 3 stands at the right of token 2 and cursor 0 at the left of token 0.
            ok = index > 0 && findSymbol(rootBox, 0, 0, index - 1, true, found);
            if (!ok) {
                ok = findSymbol(rootBox, 0, 0, index, false, found);
            }
        }
        if (ok) {
            cursor.setPosition(found[0], found[1]);
            // A height of at least 1 keeps the line visible for a zero-height symbol.
            cursor.setHeight(Math.max(found[2], 1));
        } else {
            cursor.setPosition(0, 0);
            cursor.setHeight((int) Math.max(textSize, 1));
        }
    }

    /**
     * Searches depth first in child order, adding each nested box's left and top to the origin, so
     * results are in root coordinates. out receives the x, y and height of the first matching
     * symbol.
     */
    private boolean findSymbol(BaseBox box, int ox, int oy, int index, boolean after, int[] out) {
        for (int i = 0; i < box.childCount(); i++) {
            Box b = box.getChild(i);
            if (b instanceof BaseBox) {
                if (findSymbol((BaseBox) b, ox + b.getLeft(), oy + b.getTop(), index, after, out)) {
                    return true;
                }
            } else if (b instanceof SymbolBox) {
                Token t = ((SymbolBox) b).getToken();
                if (t != null && t.getIndex() == index) {
                    out[0] = ox + (after ? b.getRight() : b.getLeft());
                    out[1] = oy + b.getTop();
                    out[2] = b.getBottom() - b.getTop();
                    return true;
                }
            }
        }
        return false;
    }

    /** Shows the cursor again after it was moved by touch and restarts the blinking. */
    public void onCursorMoved() {
        // The pending blink is removed before a new one is scheduled, so the blink timing starts
        // over from this move.
        handler.removeCallbacks(blinkRunnable);
        cursor.setVisible(true);
        scheduleBlink();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        buildLayout();
        int contentWidth = rootBox != null ? rootBox.getContentWidth() : 0;
        int contentHeight = rootBox != null ? rootBox.getDescent() : 0;
        // Never shorter than one text size, so an empty display keeps the height of one line.
        contentHeight = Math.max(contentHeight, (int) textSize);
        int width = Math.max(contentWidth + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth());
        int height = Math.max(contentHeight + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight());
        // resolveSize lets an exact or at-most size from the parent take precedence over the
        // content size.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public void drawContent(Canvas canvas) {
        buildLayout();
        canvas.save();
        // Box coordinates start at the padded content corner; save and restore keep this shift off
        // the rest of the canvas drawing.
        canvas.translate(getPaddingLeft(), getPaddingTop());
        if (rootBox != null) {
            rootBox.draw(new CanvasDrawer(canvas));
        }
        if (cursor.isGestureEnabled() && cursor.isVisible() && isEnabled()) {
            cursorPaint.setColor(textColor);
            // The stroke grows with the text: 48px text gives 3px, and anything under 32px gets
            // the minimum of 2px.
            cursorPaint.setStrokeWidth(Math.max(2f, textSize / 16f));
            float x = cursor.getPosX();
            canvas.drawLine(x, cursor.getPosY(), x, cursor.getPosY() + cursor.getHeight(), cursorPaint);
        }
        canvas.restore();
    }
}
