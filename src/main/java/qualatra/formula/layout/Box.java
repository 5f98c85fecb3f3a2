/*
 * Base of every laid-out formula piece. It holds a box's nesting level, padding, minimum size,
 * layout params, visibility, highlight flag and callbacks, and it stores the results of a measure
 * pass and a layout pass. Sizes scale with getBaseSize, which walks up the parent chain, so the
 * size a box measures to depends on where it hangs in the tree. Subclasses override measure,
 * layout, getAscent and draw. They reuse setMeasuredDimension and the stored edges, so containers
 * can read any child the same way.
 */
package qualatra.formula.layout;

import java.util.ArrayList;
import java.util.List;

import qualatra.draw.Canvas2;
import qualatra.draw.RectF2;
import qualatra.render2.LayoutContext;
import qualatra.token2.Token;

/**
 * A rectangle of a laid-out formula, measured and placed like an Android view. Sizes shrink with
 * the nesting level (sub- and superscripts, limits). Naming follows the callers: getHeight() is
 * the measured width, getDescent() the measured height and getAscent() the baseline, all in
 * pixels.
 */
public abstract class Box {
    /**
     * Only GONE is tested by the containers here: a GONE child is skipped in measure, layout and
     * baseline and takes no space.
     */
    public static final int VISIBLE = 0;
    public static final int GONE = 8;

    protected final LayoutContext context;
    private BaseBox parent;
    /**
     * Size step added by this box alone; getBaseSize adds up the steps of the box and all its
     * ancestors.
     */
    private int level;
    /**
     * Edges set by layout, relative to the parent's top left corner, as the containers here pass
     * them.
     */
    private int left;
    private int top;
    private int right;
    private int bottom;
    private int measuredWidth;
    private int measuredHeight;
    /**
     * Holds the top state byte of the measured width in bits 24-31 and that of the measured height
     * in bits 8-15.
     */
    private int measuredState;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    private int minWidth;
    private int minHeight;
    private int visibility = VISIBLE;
    private boolean highlighted;
    private boolean fixed;
    private RectF2 highlightInsets;
    /**
     * Each box starts with its own wrap-content params on both axes, so containers reading width
     * or height get null only if setLayoutParams passes it.
     */
    private MatchWidthBox.MatchWidthParams layoutParams = new MatchWidthBox.MatchWidthParams(-2, -2);
    private final List<BoxCallback> callbacks = new ArrayList<>();

    protected Box(LayoutContext context) {
        this.context = context;
    }

    public LayoutContext getContext() {
        return context;
    }

    public BaseBox getParent() {
        return parent;
    }

    /**
     * Package-private, so only code in this package links a box into the tree.
     */
    void setParent(BaseBox parent) {
        this.parent = parent;
    }

    // ---- size level ----

    public void setLevel(int level) {
        this.level = level;
    }

    public void setSpacing(int level) {
        setLevel(level);
    }

    /**
     * Nesting level used to pick sizes: the box's own level plus that of every box above it.
     */
    public int getBaseSize() {
        // Example: a box with level 1, under a parent with level 1, under a root with level 0,
        // gives 2. The recursion ends at the box that has no parent.
        return level + (parent != null ? parent.getBaseSize() : 0);
    }

    public int getScale() {
        return getBaseSize();
    }

    public int getFontSize() {
        return getBaseSize();
    }

    // ---- state ----

    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public MatchWidthBox.MatchWidthParams getLayoutParams() {
        return layoutParams;
    }

    public void setLayoutParams(MatchWidthBox.MatchWidthParams params) {
        this.layoutParams = params;
    }

    public void setMatchWidthParams(MatchWidthBox.MatchWidthParams params) {
        setLayoutParams(params);
    }

    /**
     * Same as setLevel: scripts and limits pass their size step here.
     */
    public void setAlignment(int level) {
        setLevel(level);
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    public boolean isFixed() {
        return fixed;
    }

    /**
     * Space the highlight frame reaches beyond the box on each side.
     */
    public void setBounds(RectF2 insets) {
        this.highlightInsets = insets;
    }

    public RectF2 getHighlightInsets() {
        return highlightInsets;
    }

    public Token getToken() {
        return null;
    }

    // ---- padding ----

    public void setPadding(int left, int top, int right, int bottom) {
        this.paddingLeft = left;
        this.paddingTop = top;
        this.paddingRight = right;
        this.paddingBottom = bottom;
    }

    public void setPaddings(int left, int top, int right, int bottom) {
        setPadding(left, top, right, bottom);
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public int getMinWidth() {
        return minWidth;
    }

    public int getMinHeight() {
        return minHeight;
    }

    public void setMinimumSize(int width, int height) {
        this.minWidth = width;
        this.minHeight = height;
    }

    // ---- callbacks run before measuring ----

    public void addLayoutCallback(BoxCallback callback) {
        // Appends, so several callbacks can run; the same callback added twice runs twice.
        callbacks.add(callback);
    }

    public void setCallback(BoxCallback callback) {
        // Drops all earlier callbacks, including those added through addLayoutCallback, so exactly
        // one remains.
        callbacks.clear();
        callbacks.add(callback);
    }

    public void setAdjuster(BoxCallback callback) {
        setCallback(callback);
    }

    /**
     * Sets paints and paddings for the current sizes. A parent prepares each child before
     * measuring it.
     */
    public void prepare() {
        // The four hooks run in this fixed order and do nothing here; subclasses fill them.
        initGlyph();
        applyLabelPadding();
        applyVerticalPadding();
        layoutContent();
        // Callbacks run last, so a padding or size they set overrides what the hooks chose for
        // this pass.
        for (BoxCallback callback : callbacks) {
            callback.apply(this);
        }
    }

    public void initGlyph() {
    }

    public void applyLabelPadding() {
    }

    public void applyVerticalPadding() {
    }

    public void layoutContent() {
    }

    // ---- measure and layout ----

    public void measure(int widthSpec, int heightSpec) {
        // A plain box has no content: its wanted size is its padding sum or its minimum, whichever
        // is larger. Example: padding 3+3 and a min width of 10 give 10.
        int width = Math.max(paddingLeft + paddingRight, minWidth);
        int height = Math.max(paddingTop + paddingBottom, minHeight);
        setMeasuredDimension(View.resolveSizeAndState(width, widthSpec, 0), View.resolveSizeAndState(height, heightSpec, 0));
    }

    protected final void setMeasuredDimension(int widthAndState, int heightAndState) {
        // The low 24 bits of each packed value are the size; the top byte carries state flags.
        this.measuredWidth = widthAndState & 0x00ffffff;
        this.measuredHeight = heightAndState & 0x00ffffff;
        // The width flags keep bits 24-31, and the height flags are shifted down 16 into bits
        // 8-15, so both fit in one int. The mask drops the sign bits that the arithmetic shift
        // copies in. Example: height flags 0x01000000 become 0x0100.
        this.measuredState = (widthAndState & 0xff000000) | ((heightAndState >> 16) & 0x0000ff00);
    }

    /**
     * Measured width.
     */
    public int getHeight() {
        return measuredWidth;
    }

    /**
     * Measured height.
     */
    public int getDescent() {
        return measuredHeight;
    }

    /**
     * Distance from the top of the box to its baseline, -1 when it has none.
     */
    public int getAscent() {
        return -1;
    }

    public int getFlags() {
        return measuredState;
    }

    public int getContentWidth() {
        return measuredWidth;
    }

    public int getContentHeight() {
        return measuredHeight;
    }

    public void layout(boolean changed, int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public void setBounds(int left, int top, int right, int bottom) {
        // The change is judged against the stored edges before they are overwritten; layout runs
        // even when nothing moved, with changed false.
        boolean changed = left != this.left || top != this.top || right != this.right || bottom != this.bottom;
        layout(changed, left, top, right, bottom);
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getRight() {
        return right;
    }

    public int getBottom() {
        return bottom;
    }

    public int getWidth() {
        // Laid-out width from the stored edges. It can differ from the measured width that
        // getHeight returns when a parent hands down another size.
        return right - left;
    }

    /**
     * Vertical middle of the box, from its own top.
     */
    public float getCenterY() {
        // Uses the laid-out edges, so it is 0 until layout has run.
        return (bottom - top) / 2f;
    }

    // ---- drawing ----

    /**
     * Draws the box with the canvas origin at its top left corner.
     */
    public void draw(Canvas2 canvas) {
        // The highlight frame is painted first; subclasses call super.draw before their own
        // content, so the frame stays behind it.
        if (highlighted) {
            float l = 0;
            float t = 0;
            float r = right - left;
            float b = bottom - top;
            // Without insets the frame covers exactly the box.
            if (highlightInsets != null) {
                l -= highlightInsets.left;
                t += highlightInsets.top;
                r += highlightInsets.right;
                b += highlightInsets.bottom;
            }
            canvas.drawRectF(new RectF2(l, t, r, b),
                    context.getPaintCache().getShapePaint(LayoutContext.LabelKind.ERROR));
        }
    }

    /**
     * Draws the box with its top left corner at the canvas origin, as draw does.
     */
    public void render(Canvas2 canvas) {
        draw(canvas);
    }

    public void dump() {
        // Prints no newline, so dumping a tree puts all its boxes on one line.
        System.out.print(" " + getClass().getSimpleName());
    }
}
