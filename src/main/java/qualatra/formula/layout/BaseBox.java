/*
 * Keeps an ordered child list that may hold null entries, measures each child against this box's
 * spec, and draws the visible ones offset by their own position. Children are attached through
 * insert, which sets the parent, while measuring goes through measureChild and the spec rule in
 * childSpec; the several count and get methods all read the same list, nulls included.
 */
package qualatra.formula.layout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import qualatra.draw.Canvas2;
import qualatra.render2.LayoutContext;

/**
 * A box made of child boxes, measured and placed like an Android view group.
 */
public class BaseBox extends Box {
    private final List<Box> children = new ArrayList<>();
    public Placement placement = Placement.NONE;
    /**
     * Width taken by empty (null) entries, summed over the last measure.
     */
    protected int gapTotal;
    private int gravity = 1;

    public BaseBox(LayoutContext context) {
        super(context);
    }

    public BaseBox(LayoutContext context, List<Box> children) {
        super(context);
        addItems(children);
    }

    public void setPlacement(Placement placement) {
        this.placement = placement;
    }

    public Placement getPlacement() {
        return placement;
    }

    /**
     * Default horizontal alignment of the children (0 start, 1 centre, 2 end).
     */
    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public int getGravity() {
        return gravity;
    }

    // ---- children ----

    public void add(Box box) {
        insert(children.size(), box);
    }

    public void addChild(Box box) {
        add(box);
    }

    public void insert(int index, Box box) {
        // Any index from 0 to the current size is accepted, later children shifting up; a null box
        // is stored as an empty slot that the count and get methods still report.
        children.add(index, box);
        if (box != null) {
            box.setParent(this);
        }
    }

    public void addItems(Collection<? extends Box> boxes) {
        for (Box box : boxes) {
            add(box);
        }
    }

    public void addChildren(Collection<? extends Box> boxes) {
        addItems(boxes);
    }

    public int getChildCount() {
        return children.size();
    }

    public int childCount() {
        return children.size();
    }

    public Box getChild(int index) {
        return children.get(index);
    }

    public Box getChildAt(int index) {
        return children.get(index);
    }

    public int getRawChildCount() {
        return children.size();
    }

    public Box getRawChild(int index) {
        return children.get(index);
    }

    public int getNullGap(int index) {
        // Returns 0 for every index, in range or not, so in this class empty entries take no
        // width.
        return 0;
    }

    // ---- measuring children ----

    private static int childSpec(int parentSpec, int used, int size) {
        // A non-negative size is passed on as is, ignoring the parent and the space used; -1 keeps
        // the parent's mode with the space left, and other negative sizes cap at that space under
        // mode Integer.MIN_VALUE. A parent mode of 0 turns both negative cases into size 0, mode
        // 0. Space left is clamped at 0, e.g. parent 300 with 40 used gives 260, with 320 used
        // gives 0.
        int specSize = Math.max(0, View.MeasureSpec.getSize(parentSpec) - used);
        int specMode = View.MeasureSpec.getMode(parentSpec);
        if (size >= 0) {
            return View.MeasureSpec.makeMeasureSpec(size, 1073741824);
        }
        if (size == -1) {
            return specMode == 0 ? View.MeasureSpec.makeMeasureSpec(0, 0) : View.MeasureSpec.makeMeasureSpec(specSize, specMode);
        }
        return specMode == 0 ? View.MeasureSpec.makeMeasureSpec(0, 0) : View.MeasureSpec.makeMeasureSpec(specSize, Integer.MIN_VALUE);
    }

    /**
     * Prepares and measures a child within this box's spec, less the padding, the child's margins and the
     * space already used.
     */
    public void measureChild(Box child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
        // prepare() runs before the layout params are read, and the child's margins count as used
        // space, e.g. padding 4+4, margins 2+2 and widthUsed 10 take 22 off the parent size.
        child.prepare();
        MatchWidthBox.MatchWidthParams params = child.getLayoutParams();
        int widthPadding = getPaddingLeft() + getPaddingRight() + params.leftMargin + params.rightMargin + widthUsed;
        int heightPadding = getPaddingTop() + getPaddingBottom() + params.topMargin + params.bottomMargin + heightUsed;
        child.measure(childSpec(widthSpec, widthPadding, params.width), childSpec(heightSpec, heightPadding, params.height));
    }

    public void measureChildAt(Box child, int index, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
        // The index is not used.
        measureChild(child, widthSpec, widthUsed, heightSpec, heightUsed);
    }

    // ---- drawing ----

    @Override
    public void draw(Canvas2 canvas) {
        // This box draws first so children paint over it; save and restore keep each child's
        // translation from carrying over to the next, and null or GONE children are skipped.
        super.draw(canvas);
        for (Box child : children) {
            if (child != null && child.getVisibility() != GONE) {
                canvas.save();
                canvas.translate(child.getLeft(), child.getTop());
                child.draw(canvas);
                canvas.restore();
            }
        }
    }

    @Override
    public void dump() {
        // Prints on one line without a newline, this box then its non-null children depth first.
        System.out.print(" +" + getClass().getSimpleName());
        for (Box child : children) {
            if (child != null) {
                child.dump();
            }
        }
    }
}
