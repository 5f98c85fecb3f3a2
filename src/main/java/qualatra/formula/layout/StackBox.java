/*
 * Lays children out top to bottom in list order, each as tall as its measured height. The stack is
 * as wide as its widest child and as tall as the sum of the heights. Measuring runs in two passes
 * so that spanning children can take the width the others set. Layout then aligns each child by
 * the stack's gravity. getAscent walks the same order to find which child gives the baseline.
 */
package qualatra.formula.layout;

import java.util.List;

import qualatra.render2.LayoutContext;
import qualatra.token2.Token;

/**
 * Boxes stacked one over the other (fraction parts, limits of a sum, a bar over digits). Children
 * whose width is -1 span the stack. With fill height set, a horizontal line in the stack sits on
 * the maths axis of the row, as a fraction bar does; otherwise the baseline is that of the child at
 * the start index, or of the last child.
 */
public class StackBox extends BaseBox {
    private int fillWidth;
    private int fillHeight;
    /**
     * -1 means no start child, so getAscent falls back to the last visible child; the index counts
     * GONE children too.
     */
    private int startIndex = -1;
    private int endIndex = -1;
    private Token expr;

    public StackBox(LayoutContext context) {
        super(context);
    }

    public StackBox(LayoutContext context, List<Box> children) {
        super(context, children);
    }

    public void setFillWidth(int fillWidth) {
        this.fillWidth = fillWidth;
    }

    public void setFillHeight(int fillHeight) {
        this.fillHeight = fillHeight;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public void setExpr(Token expr) {
        this.expr = expr;
    }

    @Override
    public Token getToken() {
        return expr;
    }

    public void setCentered(boolean centered) {
        // Gravity 1 is what layout treats as centred; 0 puts children at the left padding.
        setGravity(centered ? 1 : 0);
    }

    @Override
    public void measure(int widthSpec, int heightSpec) {
        // In the first pass children get a zero-size, mode-0 spec, so they report their own size.
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, 0);
        int width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            Box child = getChild(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, unspecified, 0, unspecified, 0);
            // Spanning children do not count toward the width, since their size comes from the
            // others.
            if (child.getLayoutParams().width != -1) {
                width = Math.max(width, child.getHeight());
            }
        }
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            Box child = getChild(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Example: with children 30 and 50 wide and a line of width -1, the line is measured
            // again at exactly 50.
            if (child.getLayoutParams().width == -1) {
                int exact = View.MeasureSpec.makeMeasureSpec(width, 1073741824);
                child.measure(exact, unspecified);
            }
            // The width is taken again in case a child reports more than it was offered; heights
            // add up with no gap.
            width = Math.max(width, child.getHeight());
            height += child.getDescent();
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(View.resolveSizeAndState(Math.max(width, getMinWidth()), widthSpec, 0),
                View.resolveSizeAndState(Math.max(height, getMinHeight()), heightSpec, 0));
    }

    @Override
    public void layout(boolean changed, int left, int top, int right, int bottom) {
        super.layout(changed, left, top, right, bottom);
        // Space between the paddings, taken from the laid-out edges rather than the measured
        // width.
        int inner = right - left - getPaddingLeft() - getPaddingRight();
        int y = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            Box child = getChild(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int align = getGravity();
            int childWidth = child.getHeight();
            int x = getPaddingLeft();
            // Example: inner 50 and child 30 give a centred x of paddingLeft + 10; gravity 2 or
            // more gives paddingLeft + 20. Odd remainders drop a pixel.
            if (align == 1) {
                x += (inner - childWidth) / 2;
            } else if (align >= 2) {
                x += inner - childWidth;
            }
            // Children keep their measured size, and y moves down by each height, so the children
            // touch.
            child.setBounds(x, y, x + childWidth, y + child.getDescent());
            y += child.getDescent();
        }
    }

    private boolean isLine(Box box) {
        return box instanceof SymbolBox && ((SymbolBox) box).getLineStyle() == SymbolBox.LineStyle.HORIZONTAL_LINE;
    }

    @Override
    public int getAscent() {
        int y = getPaddingTop();
        int last = -1;
        for (int i = 0; i < getChildCount(); i++) {
            Box child = getChild(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // With fill height set, the first visible horizontal line decides: the baseline is its
            // middle plus the axis height, putting the bar's centre on the axis. It wins over
            // startIndex when it comes earlier.
            if (fillHeight != 0 && isLine(child)) {
                return y + child.getDescent() / 2 + getContext().getAxisHeight(getBaseSize());
            }
            int ascent = child.getAscent();
            // A child without a baseline (-1) counts as having it at its bottom.
            int baseline = y + (ascent >= 0 ? ascent : child.getDescent());
            if (i == startIndex) {
                return baseline;
            }
            last = baseline;
            y += child.getDescent();
        }
        // Returns -1 when no child is visible.
        return last;
    }
}
