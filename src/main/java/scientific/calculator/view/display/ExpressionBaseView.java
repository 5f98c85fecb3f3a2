/*
 * Base Android view that holds an expression token list and a cursor index, and leaves drawing the
 * tokens to subclasses through drawContent and displayExpression. The constructors run
 * initAttributes, which builds the text, highlight, stroke and selection paints from styled
 * attributes, puts them in a LayoutContext paint cache and keeps an optional start expression that
 * onFinishInflate parses and shows. Cursor moves go through setCursorIndex, which tells the change
 * listener, and most then call snapCursor to land after a token that accepts the cursor. Blinking
 * runs on the view's Handler: scheduleBlink posts BlinkRunnable, which reposts itself until
 * cancelBlink or detach removes it.
 */
package scientific.calculator.view.display;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import qualatra.attrs.AttrIdTable;
import androidx.core.graphics.ColorUtils;
import android.content.ContextWrapper;
import qualatra.display.ContextMenuListener;
import qualatra.display.VisibilityListener;
import qualatra.editor2.ActionListener;
import qualatra.editor2.Cursor;
import qualatra.editor2.CursorChangeListener;
import qualatra.editor2.DisplayCallbacks;
import qualatra.editor2.EditorView;
import qualatra.hooks.ListenerHub;
import qualatra.draw.Graphics;
import qualatra.render2.LayoutContext;
import qualatra.trial.TrialManager;
import qualatra.menu.PopupMenuBuilder;
import qualatra.cache4.ExpressionList;
import qualatra.ast.AstToExpressionDebugger;
import qualatra.ast.Codec;
import qualatra.ast.TokenParser;
import qualatra.popup.PopupMenuWindow;
import qualatra.preview.PreviewSupport;
import qualatra.graphics.GraphicsFactory;
import qualatra.graphics.PaintWrapper;
import qualatra.graphics.TextPaintWrapper;
import qualatra.graphics.TypefaceWrapper;
import qualatra.preferences.CalculatorSettings;
import qualatra.preferences.DefaultCalculatorSettings;
import qualatra.preferences.DisplayConfig;
import qualatra.util2.Logger2;
import qualatra.util2.ViewUtils;
import qualatra.calculator.presenter.PackageVariants;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import scientific.calculator.app.R;

/**
 * Common behavior for views that show an expression.
 */
public abstract class ExpressionBaseView extends View implements EditorView {

    /**
     * Blink loop step. It holds the view only weakly, so a message still waiting in the Handler
     * queue does not keep a discarded view alive.
     */
    public static class BlinkRunnable implements Runnable {

        public WeakReference<ExpressionBaseView> viewRef;

        public BlinkRunnable(ExpressionBaseView displayView) {
            viewRef = new WeakReference<ExpressionBaseView>(displayView);
        }


        @Override
        public void run() {
            // Once the view has been collected, the loop ends because the runnable does not repost
            // itself.
            final ExpressionBaseView view = viewRef.get();
            if (view == null) {
                return;
            }
            view.cursor.toggleVisible();
            // Reposting with the cursor's delay makes this a repeating toggle. It keeps running
            // until someone calls handler.removeCallbacks with this runnable.
            view.handler.postDelayed(this, view.cursor.getDelay());
            view.invalidate();
        }
    }

    /**
     * Flags that decide which popup menu items showPopupMenu shows or enables. By default only
     * selection is allowed. initAttributes overrides the select and edit flags from attributes.
     */
    public static class ContextMenuOptions {
        public boolean allowEdit;
        public boolean allowCopy;
        public boolean allowPaste;
        public boolean allowSelect;

        public ContextMenuOptions() {
            this.allowEdit = false;
            this.allowCopy = false;
            this.allowPaste = false;
            this.allowSelect = true;
        }

        public boolean isAllowEdit() {
            return allowEdit;
        }

        public boolean isAllowSelect() {
            return allowSelect;
        }

        public boolean isAllowCopy() {
            return allowCopy;
        }

        public boolean isAllowPaste() {
            return allowPaste;
        }

        public void setAllowPaste(boolean allowPaste) {
            this.allowPaste = allowPaste;
        }

        public void setAllowSelect(boolean allowSelect) {
            this.allowSelect = allowSelect;
        }

        public void setAllowCopy(boolean allowCopy) {
            this.allowCopy = allowCopy;
        }

        public void setAllowEdit(boolean allowEdit) {
            this.allowEdit = allowEdit;
        }
    }

    static {
        // Runs once at class load, so the graphics backend is in place before any instance builds
        // its LayoutContext.
        Graphics.backend = new GraphicsFactory();
    }
    public final Path path = new Path();
    public final AtomicBoolean gradientEnabled = new AtomicBoolean(false);
    public final Handler handler = new Handler();
    public final Cursor cursor = new Cursor();
    public final ExpressionList expression = new ExpressionList();
    public final Set<ActionListener> listeners = new HashSet<ActionListener>();
    public final Runnable blinkRunnable = new BlinkRunnable(this);
    /**
     * Fallback value for primaryMode and secondaryMode when their attributes carry no value.
     */
    public int defaultInteger = 0;
    public int defaultOne = 1;
    public int defaultTwo = 2;
    public int secondaryMode = 0;
    public int primaryMode = 0;
    public boolean allowScroll = false;
    public DisplayConfig settings;
    /**
     * Final text color after initAttributes. It also colors the stroke paint.
     */
    public int textColor = Color.WHITE;
    public int highlightColor = Color.RED;
    /**
     * After initAttributes, -1 means no value was given. A gradient is used only when both colors
     * differ from -1.
     */
    public int gradientStartColor = Color.WHITE;
    public int gradientEndColor = Color.WHITE;
    public DisplayCallbacks contextMenuDelegate;
    public TextPaint textPaint;
    public TextPaint selectedTextPaint;
    public TextPaint strokeTextPaint;
    public Paint strokePaint;
    public Paint selectionPaint;
    /**
     * Not range-checked on assignment. snapCursor clamps it to 0..expression.size().
     */
    public int cursorIndex = 0;
    public ContextMenuOptions contextMenuOptions = new ContextMenuOptions();
    public String expressionText;
    public float textSize;
    public boolean inputEnabled = true;
    public LayoutContext layoutContext;
    public VisibilityListener visibilityListener;
    /**
     * Cleared by resetActiveCursor whenever the cursor index or the expression changes.
     */
    public Cursor cursorCache;
    public CursorChangeListener cursorChangeListener;

    public ExpressionBaseView(Context context) {
        super(context);
        // With no AttributeSet, every attribute falls back to its default in initAttributes.
        initAttributes(context, null);
    }

    public ExpressionBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public ExpressionBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }


    /**
     * Called after inflation.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Set expression text if is set.
        if (expressionText != null) {
            setExpression(expressionText);
        }
    }

    @Override
    public void clearEditor() {
        // Only drops the cached cursor. The expression list is left untouched.
        resetActiveCursor();
    }

    @Override
    public boolean isCursorEnabled() {
        return this.cursor.isGestureEnabled();
    }

    @Override
    public void hideCursor() {
        invalidate();
    }

    @Override
    public void clearAll() {

        // Steps the cursor one place right with wraparound. For example, with 3 tokens, index 1
        // becomes 2 and then snaps right. Index 3 wraps to 0 and then snaps left.
        resetActiveCursor();
        getCursor().setGestureEnabled(true);
        cancelBlink();
        if (cursorIndex < expression.size()) {
            setCursorIndex(cursorIndex + 1);
            // Snapping right skips forward past tokens that refuse a cursor after them.
            snapCursor(true);
        } else if (cursorIndex == expression.size()) {
            setCursorIndex(0);
            snapCursor(false);
        }
        scheduleBlink();
        postInvalidate();
    }

    /**
     * Clamps the index to 0..size, then moves it to the nearest position whose preceding token
     * allows a cursor after it. Moving right, with tokens A (refuses) and B (allows), index 1
     * advances to 2. Any overshoot to size+1 is pulled back to size. Moving left, it walks back
     * toward 0. An empty list always ends at 0.
     */
    public void snapCursor(boolean to_the_right) {
        setCursorIndex(Math.min(expression.size(), Math.max(cursorIndex, 0)));
        if (!expression.isEmpty()) {
            // find first stop position
            if (getCursorIndex() == 0) {
                return;   // 0 it's always a correct position
            }
            if (to_the_right) {
                // The first condition stops the walk once the index passes the last token, before
                // get() would read past the end.
                while (getCursorIndex() - 1 < expression.size() &&
                        !expression.get(getCursorIndex() - 1).getCanPutCursorAfter()) {
                    setCursorIndex(getCursorIndex() + 1);
                }
                if (getCursorIndex() > expression.size()) {
                    setCursorIndex(expression.size());
                }
                return;
            } else {
                while (getCursorIndex() > 0 && !expression.get(getCursorIndex() - 1).getCanPutCursorAfter()) {
                    setCursorIndex(cursorIndex - 1);
                }
                if (getCursorIndex() >= 0) {
                    return;    // else go to the first position
                }
            }
        }
        setCursorIndex(0);
    }

    public final void resetActiveCursor() {
        cursorCache = null;
    }

    @Override
    public void addActionListener(ActionListener listener) {
        listeners.add(listener);

    }

    public abstract void drawContent(Canvas canvas);

    public abstract void displayExpression(ExpressionList expression);

    /**
     * Unwraps ContextWrapper layers recursively until it reaches a FragmentActivity. It returns
     * null if the chain ends in a context that is neither, so callers must check for null.
     */
    public final FragmentActivity findFragmentActivity(Context context) {
        if (context instanceof FragmentActivity) {
            return (FragmentActivity) context;
        } else if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            return baseContext instanceof FragmentActivity ? (FragmentActivity) baseContext : findFragmentActivity(baseContext);
        } else if (context instanceof ContextThemeWrapper) {
            Context baseContext = ((ContextThemeWrapper) context).getBaseContext();
            return baseContext instanceof FragmentActivity ? (FragmentActivity) baseContext : findFragmentActivity(baseContext);
        } else {
            return null;
        }
    }

    /**
     * Order matters here. Settings must exist before the font size and typeface are read. The
     * paints must exist before setShader and the paint cache use them. layoutContext must exist
     * before setTextSize.
     */
    public final void initAttributes(Context context, AttributeSet attrs) {

        // In the layout editor preview there is no real app state, so default settings and preview
        // hooks are used instead of the stored calculator settings.
        if (isInEditMode()) {
            this.settings = new DefaultCalculatorSettings();
            ListenerHub.disable();
            AstToExpressionDebugger.enableOutput();
            PreviewSupport.setUp();
        } else {
            this.settings = CalculatorSettings.newInstance(context);
        }
        // The numeric indexes below are positions in AttrIdTable.attrIdsOctonaryU, not attribute
        // ids. They must match that array's order.
        TypedArray arr = context
                .obtainStyledAttributes(attrs, AttrIdTable.attrIdsOctonaryU);
        int defaultColor = ViewUtils.getThemeColor(context);
        // Two-step fallback: attribute 3 wins, otherwise attribute 1, otherwise black.
        int textColor = arr.getColor(1, Color.BLACK);
        this.highlightColor = arr.getColor(12, defaultColor);
        float shadowRadius = arr.getFloat(7, 0f);
        float shadowDepthX = arr.getFloat(5, 0f);
        float shadowDepthY = arr.getFloat(6, 0f);
        int shadowColor = arr.getColor(4, 0);
        this.textColor = arr.getColor(3, textColor);
        // -1 is the "not set" default used by the gradient check just below.
        this.gradientStartColor = arr.getColor(18, -1);
        this.gradientEndColor = arr.getColor(17, -1);
        if (gradientStartColor != -1 && gradientEndColor != -1) {
            gradientEnabled.set(true);
        }
        int strokeColor = arr.getColor(10, defaultColor);
        float defaultTextSize = settings.getFontSize();
        float textSize = arr.getDimension(2, defaultTextSize);
        Typeface tf = settings.getTypeface();
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(this.textColor);
        textPaint.setTypeface(tf);
        // Copies textPaint, including its typeface and antialiasing, and only changes the color
        // for highlighted tokens.
        selectedTextPaint = new TextPaint(textPaint);
        selectedTextPaint.setColor(highlightColor);

        this.strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(this.textColor);
        strokePaint.setStrokeWidth(textPaint.getStrokeWidth());
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);

        strokePaint.setTypeface(tf);
        strokeTextPaint = new TextPaint(strokePaint);
        strokeTextPaint.setColor(strokeColor);
        strokeTextPaint.setStrokeWidth(textPaint.getStrokeWidth());
        selectionPaint = new Paint();
        // Alpha 30 out of 255 gives a faint tint of the stroke color, which onDraw fills behind
        // selected views.
        selectionPaint.setColor(ColorUtils.setAlphaComponent(strokeColor, 30));
        // A shadow color of 0 (the default) means no shadow. Otherwise the view switches to a
        // software layer and the same shadow goes on all four paints.
        if (shadowColor != 0) {
            this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            textPaint.setShadowLayer(shadowRadius, shadowDepthX, shadowDepthY, shadowColor);
            strokeTextPaint.setShadowLayer(shadowRadius, shadowDepthX, shadowDepthY, shadowColor);
            strokePaint.setShadowLayer(shadowRadius, shadowDepthX, shadowDepthY, shadowColor);
            selectedTextPaint.setShadowLayer(shadowRadius, shadowDepthX, shadowDepthY, shadowColor);
        }
        if (gradientEnabled.get()) {
            // First gradient spans only the text height, because the view has no size yet.
            // onLayout replaces it with one that spans the view height.
            this.setShader(new LinearGradient(0, 0, 0,
                    textPaint.getTextSize(), gradientStartColor, gradientEndColor,
                    Shader.TileMode.CLAMP));
        }
        // The mode and scroll fields keep their field defaults unless the attribute is actually
        // present.
        if (arr.hasValue(16)) {
            primaryMode = arr.getInteger(16, defaultInteger);
        }
        if (arr.hasValue(19)) {
            secondaryMode = arr.getInteger(19, defaultInteger);
        }
        if (arr.hasValue(14)) {
            allowScroll = arr.getBoolean(14, false);
        }
        // Color resource ids from the layout engine are resolved against the current theme through
        // resolveThemedColor.
        this.layoutContext = new LayoutContext(rcol -> resolveThemedColor(rcol));
        layoutContext.getPaintCache()


                .setPaints(
                        new TextPaintWrapper(textPaint),
                        new TextPaintWrapper(selectedTextPaint),
                        new PaintWrapper(strokePaint),
                        new TextPaintWrapper(strokeTextPaint));

        setTextSize(textSize);

        boolean cursorEnabled = arr.getBoolean(11, true);
        cursor.setGestureEnabled(cursorEnabled);
        // Kept for onFinishInflate. May be null when the attribute is absent.
        expressionText = arr.getString(13);
        boolean allowSelect = arr.getBoolean(8, true);
        boolean allowEdit = arr.getBoolean(9, false);

        // Only an explicit attribute changes the enabled state. The local copy in inputEnabled is
        // returned by isInputEnabled.
        if (arr.hasValue(0)) {
            boolean enabled = arr.getBoolean(0, true);
            setEnabled(enabled);
            inputEnabled = enabled;
        }
        // The TypedArray is recycled only after the last read. The menu flags below use values
        // already copied into locals.
        arr.recycle();
        contextMenuOptions.setAllowSelect(allowSelect);
        contextMenuOptions.setAllowEdit(allowEdit);

        /* Ensures to draw own background */
        setWillNotDraw(false);
        /* Add default expression for testing in Preview if nothing is set */
        if (this.isInEditMode() && expressionText == null) {
            expressionText = "1+3+Sqrt(3)+1/2+ISurd(3,2)";
        }
    }

    public boolean isInputEnabled() {
        return inputEnabled;
    }

    public final int resolveThemedColor(int colorRes) {
        return ViewUtils.getColorFromAttr(getContext(), colorRes);
    }

    public void showPopupMenu() {


        // The menu is built only for DisplayView instances, because its listener needs that type.
        // For any other subclass, this method does nothing.
        if (this instanceof DisplayView){
        // Get activity context
        Context context = getContext();

        // Safely find FragmentActivity from context
        FragmentActivity activity = findFragmentActivity(context);

        // If activity is null, just return without showing the menu
        if (activity == null) {
            return;
        }

        PopupMenuBuilder popupMenuBuilder = new PopupMenuBuilder(activity, this);
        Menu menu = popupMenuBuilder.getMenu();

        // Inflate menu from XML
        MenuInflater flater = popupMenuBuilder.getMenuInflater();
        flater.inflate(R.menu._xagyfnhpzg_fbzhmsfojaymrogthzpthyrircuotyzkcodgaumbf, menu);

        // === Programmatically control menu visibility ===

        MenuItem pasteItem = menu.findItem(R.id.umdmgumjwvdzkdexgyeevka_fmptyi);
        // Items that call back into the display also need a delegate. Without one, they stay
        // hidden whatever the options say.
        pasteItem.setVisible(contextMenuOptions.isAllowEdit() && contextMenuDelegate != null);

        MenuItem copyItem = menu.findItem(R.id.crdldvnuzzbhnucvulykpwnlnjrdzr);
        copyItem.setVisible(contextMenuOptions.isAllowCopy() && contextMenuDelegate != null);

        if (contextMenuOptions.isAllowSelect() && !expression.isEmpty()) {
            // When TrialManager reports the feature is not enabled, two items stay listed but are
            // disabled, and one gets " [Pro]" appended to its title.
            if (!TrialManager.isEnabledFor(context)) {
                menu.findItem(R.id.tg_wsotspmxhfjpicvecwqxfawthph).setEnabled(false);
                MenuItem item = menu.findItem(R.id.izjigvinhcslmjyfhswlnpykzxwezy);
                item.setTitle(item.getTitle() + " [Pro]");
                item.setEnabled(false);
            }
        } else {
            // Hide the items that need a selectable, non-empty expression
            menu.findItem(R.id.zmrh_rwegeg_kqmaltbikb_wtgmmda).setVisible(false);
            menu.findItem(R.id.nruzrjpoghusozdscgzutpfxcwmtuu).setVisible(false);
            menu.findItem(R.id.lyggbfcdbiibem_tfsnagpagqdsxsa).setVisible(false);
            menu.findItem(R.id.lxzbhbbkyos_swsgikhsbqtcwqjryx).setVisible(false);
            menu.findItem(R.id.znamenurdca_ybpjnefsxtfixpj__a).setVisible(false);
        }

        if (contextMenuOptions.isAllowSelect()) {
            MenuItem pasteAsTokens = menu.findItem(R.id.tg_wsotspmxhfjpicvecwqxfawthph);
            // This may show again the same item that the trial check disabled above. It then stays
            // visible but disabled.
            pasteAsTokens.setVisible(!expression.isEmpty() && PackageVariants.isPlainVariant(context));
        } else {
            menu.findItem(R.id.tg_wsotspmxhfjpicvecwqxfawthph).setVisible(false);
        }

        // Same id as the item retitled in the trial branch. Visibility here depends on the
        // delegate and a non-empty expression.
        MenuItem editItem = menu.findItem(R.id.izjigvinhcslmjyfhswlnpykzxwezy);
        editItem.setVisible(getContextMenuDelegate() != null && getExpression().isNotEmpty());

        MenuItem clearItem = menu.findItem(R.id.uhnrdijgpqi_ytcwrqzgqcwgvvct_r);
        clearItem.setEnabled(expression.isNotEmpty());
        clearItem.setVisible(expression.isNotEmpty());

        // === Show the configured menu in a popup ===
        PopupMenuWindow popup = new PopupMenuWindow(activity, menu);
        popup.setShowIcons(true);
        popup.setListener(new ContextMenuListener((DisplayView) this));
        popup.showAsDropDown(this);
        }


    }

    public void scheduleBlink() {
        // Removing first keeps at most one blink message queued, so repeated calls do not speed up
        // the blink.
        handler.removeCallbacks(blinkRunnable);
        // Blinking starts only when the cursor is enabled and settings.isScaled() is true.
        // Otherwise the cursor keeps its current visibility.
        if (cursor.isGestureEnabled()
                && settings.isScaled()) {
            handler.postDelayed(blinkRunnable, cursor.getDelay());
        }
    }

    public void cancelBlink() {
        handler.removeCallbacks(blinkRunnable);
        // Stopping always leaves an enabled cursor hidden, so a later scheduleBlink starts from
        // the hidden state.
        if (cursor.isGestureEnabled()) {
            cursor.setVisible(false);
        }
    }

    public DisplayCallbacks getContextMenuDelegate() {
        return contextMenuDelegate;
    }

    /* Getter/Setter */
    @Override
    public Cursor getCursor() {
        return cursor;
    }

    @Override
    public ExpressionList getDisplayingExpression() {
        return expression;
    }

    public final ExpressionList getExpression() {
        return expression;
    }

    @Override
    public int getCursorIndex() {
        return cursorIndex;
    }

    @Override
    public void removeActionListener(ActionListener listener) {
        this.listeners.remove(listener);
    }

    @Override
    public void moveLeft() {
    }

    @Override
    public void moveRight() {
    }

    @Override
    public void moveUp() {

        resetActiveCursor();
        getCursor().setGestureEnabled(true);
        cancelBlink();
        // Steps one place left with wraparound. For example, index 2 becomes 1, and index 0 jumps
        // to expression.size(). It then snaps left past tokens that refuse a cursor after them.
        setCursorIndex(cursorIndex > 0 ? cursorIndex - 1 : expression.size());
        snapCursor(false);
        scheduleBlink();
        postInvalidate();
    }

    @Override
    public void moveDown() {
        resetActiveCursor();
        getCursor().setGestureEnabled(true);
        cancelBlink();
        if (!expression.isEmpty()) {
            // Uses the index TokenParser.findPrevious returns for the position before the cursor.
            // A negative result, or an empty list, falls back to the one-step move in moveUp.
            int i = TokenParser.findPrevious(expression, cursorIndex - 1);
            if (i >= 0) {
                setCursorIndex(i);
                scheduleBlink();
                postInvalidate();
                return;
            }
        }
        this.moveUp();
    }

    public float getTextSize() {
        return textSize;
    }

    public void setContextMenuDelegate(DisplayCallbacks contextMenuDelegate) {
        this.contextMenuDelegate = contextMenuDelegate;
    }

    /**
     * Copies the given tokens into this view's own list while holding its lock, then notifies
     * listeners outside the lock with the view's list. It does not call displayExpression.
     */
    public void setExpression(ExpressionList expression) {
        synchronized (this.expression) {
            this.clearEditor();
            this.expression.replaceWithAll(expression);
        }
        for (ActionListener actionListener : listeners) {
            actionListener.onAction(this, this.expression);
        }
    }

    @Override
    public void setOnCursorChangeListener(CursorChangeListener cursorChangeListener) {
        this.cursorChangeListener = cursorChangeListener;
    }

    public void setOnVisibilityChangedListener(VisibilityListener listener) {
        this.visibilityListener = listener;
    }

    private void setExpression(String expressionText) {
        if (expressionText != null) {
            try {
                // Parse or display failures are only logged, and the view keeps whatever it showed
                // before.
                this.displayExpression(Codec.parse(expressionText));
            } catch (Exception e) {
                Logger2.debug("class_uwOzDPYwHKoABMxfUBYIviQrWZfScR", "setExpression error: " + e.getMessage());
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        try {
            handler.removeCallbacks(blinkRunnable);
            // A null token removes every pending callback and message on this Handler, not just
            // the blink.
            handler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            Logger2.debug("class_uwOzDPYwHKoABMxfUBYIviQrWZfScR", e.getMessage());
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The selection fill covers the area inside the padding and is drawn before the subclass
        // content, so it sits behind the tokens.
        if (isSelected()) {
            canvas.drawRect(this.getPaddingLeft(), this.getPaddingTop(),
                    this.getWidth() - this.getPaddingRight(),
                    this.getHeight() - getPaddingBottom(), this.selectionPaint);
        }
        this.drawContent(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Rebuilt only when the bounds changed, so the vertical gradient runs from the top to the
        // bottom of the view.
        if (changed && gradientEnabled.get()) {
            this.setShader(new LinearGradient(0, 0, 0,
                    getHeight(), gradientStartColor, gradientEndColor,
                    Shader.TileMode.CLAMP));
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setCursorEnable(boolean cursorEnable) {
        // Setting the current state again does nothing, so the blink timing is not restarted.
        if (cursorEnable == this.cursor.isGestureEnabled()) {
            return;
        }
        handler.removeCallbacks(blinkRunnable);
        this.cursor.setGestureEnabled(cursorEnable);
        resetActiveCursor();
        if (!cursorEnable) {
            this.cursor.setVisible(false);
        } else {
            // When enabling, the cursor starts hidden and blinking restarts. The first toggle
            // after the delay makes it visible.
            cursor.setVisible(false);
            cancelBlink();
            scheduleBlink();
        }
        this.invalidate();

    }

    @Override
    public void setCursorIndex(int index) {
        int oldIndex = this.cursorIndex;
        // A scroll request and the listener callback happen only when the index really changes.
        // The cached cursor is cleared on every call.
        if (oldIndex != index) {
            setNeedsScrollToCursor();
        }
        resetActiveCursor();
        this.cursorIndex = index;
        if (this.cursorChangeListener != null && oldIndex != index) {
            CursorChangeListener listener = this.cursorChangeListener;
            listener.onCursorChange(ExpressionBaseView.this, oldIndex, index, getExpression());
        }
    }

    @Override
    public void setNeedsScrollToCursor() {
    }

    public void setShader(Shader shader) {
        // Does nothing until initAttributes has created the paints. The paint cache is cleared so
        // that cached paints are rebuilt with the new shader.
        if (textPaint != null) {
            textPaint.setShader(shader);
            strokeTextPaint.setShader(shader);
            strokePaint.setShader(shader);
            selectedTextPaint.setShader(shader);
            if (layoutContext != null && layoutContext.getPaintCache() != null) {
                layoutContext.getPaintCache().clear();
            }
        }
    }

    @Override
    public void setTextSize(float size) {
        this.textSize = size;
        // The layout context takes whole pixels, so a size like 18.7 is truncated to 18.
        // layoutContext must already exist.
        this.layoutContext.setTextSize((int) size);
    }

    @Override
    public void setTypeface(Typeface typeface) {
        layoutContext.getPaintCache().applyTheme(new TypefaceWrapper(typeface));
    }

    @Override
    public void setVisibility(int visibility) {

        // Compared before super.setVisibility changes the value, so the listener fires only on a
        // real change.
        boolean raiseEvent = visibility != this.getVisibility();
        super.setVisibility(visibility);
        if (raiseEvent && visibilityListener != null) {
            visibilityListener.onVisibilityChanged(visibility);
        }

    }

    @Override
    public void undo() {
        resetActiveCursor();
        getCursor().setGestureEnabled(true);
        cancelBlink();
        if (!expression.isEmpty()) {
            // Uses the index TokenParser.findNext returns at the cursor and places the cursor just
            // after it. A negative result, or an empty list, falls back to clearAll's one-step
            // move right.
            int i = TokenParser.findNext(expression, cursorIndex);
            if (i >= 0) {
                setCursorIndex(i + 1);
                scheduleBlink();
                postInvalidate();
                return;
            }
        }
        this.clearAll();
    }

    public ContextMenuOptions getContextMenuOptions() {
        return contextMenuOptions;
    }

}
