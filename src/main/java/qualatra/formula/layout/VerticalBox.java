/*
 * Measures each visible cell with no limit and sums the column widths across. The height is the
 * tallest part above the baseline plus the tallest part below it, plus room for the separator
 * line. getCellWidths reports each cell's own width, and setColumnWidths takes the widths to use.
 * Cells line up across rows only when the same widths are set before measure and layout.
 */
package qualatra.formula.layout;

import java.util.List;

import qualatra.draw.Canvas2;
import qualatra.render2.LayoutContext;

/**
 * One row of a matrix: its cells side by side on a common baseline, each in the column width the
 * table hands down, with a thin line under the row unless it is the last one.
 */
public class VerticalBox extends BaseBox {

    public static class WrapParams extends MatchWidthBox.MatchWidthParams {
        public WrapParams(int width, int height) {
            super(width, height);
        }
    }

    private boolean showSeparator = true;
    private boolean lastItem = false;
    /**
     * Empty by default, so each cell then takes just its own width; indexes count GONE cells too.
     */
    private int[] columnWidths = new int[0];

    public VerticalBox(LayoutContext context, List<Box> cells) {
        super(context, cells);
    }

    public void setShowSeparator(boolean showSeparator) {
        this.showSeparator = showSeparator;
    }

    public void setLastItem(boolean lastItem) {
        this.lastItem = lastItem;
    }

    void setColumnWidths(int[] widths) {
        this.columnWidths = widths;
    }

    int[] getCellWidths() {
        int[] widths = new int[getChildCount()];
        for (int i = 0; i < widths.length; i++) {
            Box cell = getChild(i);
            // GONE cells report 0, so they never widen a column.
            widths[i] = cell.getVisibility() == GONE ? 0 : cell.getHeight();
        }
        return widths;
    }

    private int separatorHeight() {
        // The separator is a line one stroke wide, left out for the last row or when turned off.
        return showSeparator && !lastItem ? getContext().getPadding(LayoutContext.PaddingKey.STROKE_WIDTH, getBaseSize()) : 0;
    }

    @Override
    public void measure(int widthSpec, int heightSpec) {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, 0);
        int maxAscent = 0;
        int maxBelow = 0;
        int width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            Box cell = getChild(i);
            if (cell.getVisibility() == GONE) {
                continue;
            }
            measureChild(cell, unspecified, 0, unspecified, 0);
            // A cell without a baseline (-1) counts as 0, so it hangs entirely below the baseline.
            int ascent = Math.max(0, cell.getAscent());
            maxAscent = Math.max(maxAscent, ascent);
            maxBelow = Math.max(maxBelow, cell.getDescent() - ascent);
            // Example: column widths {40, 30} with cells 35 and 32 wide give 40 + 32 = 72.
            width += i < columnWidths.length ? Math.max(columnWidths[i], cell.getHeight()) : cell.getHeight();
        }
        width += getPaddingLeft() + getPaddingRight();
        // Example: cells with ascent 12, height 20 and ascent 16, height 18 give 16 above plus
        // max(8, 2) below, 24 before padding and separator.
        int height = maxAscent + maxBelow + getPaddingTop() + getPaddingBottom() + separatorHeight();
        setMeasuredDimension(View.resolveSizeAndState(Math.max(width, getMinWidth()), widthSpec, 0),
                View.resolveSizeAndState(Math.max(height, getMinHeight()), heightSpec, 0));
    }

    @Override
    public void layout(boolean changed, int left, int top, int right, int bottom) {
        super.layout(changed, left, top, right, bottom);
        int baseline = getAscent();
        int x = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            Box cell = getChild(i);
            if (cell.getVisibility() == GONE) {
                continue;
            }
            int column = i < columnWidths.length ? Math.max(columnWidths[i], cell.getHeight()) : cell.getHeight();
            // Centred in its column, dropping an odd pixel.
            int cellLeft = x + (column - cell.getHeight()) / 2;
            // The top is chosen so the cell's baseline lands on the row baseline.
            int cellTop = baseline - Math.max(0, cell.getAscent());
            cell.setBounds(cellLeft, cellTop, cellLeft + cell.getHeight(), cellTop + cell.getDescent());
            x += column;
        }
    }

    @Override
    public int getAscent() {
        int maxAscent = 0;
        for (int i = 0; i < getChildCount(); i++) {
            Box cell = getChild(i);
            if (cell.getVisibility() != GONE) {
                maxAscent = Math.max(maxAscent, cell.getAscent());
            }
        }
        // Same maximum as measure, since starting at 0 ignores a -1 ascent.
        return getPaddingTop() + maxAscent;
    }

    @Override
    public void draw(Canvas2 canvas) {
        super.draw(canvas);
        int line = separatorHeight();
        if (line > 0) {
            // Drawn over the bottom strip that separatorHeight reserved, across the width between
            // the paddings.
            float y = getBottom() - getTop() - line;
            canvas.drawRect(getPaddingLeft(), y, getRight() - getLeft() - getPaddingRight(), y + line,
                    getContext().getPaintCache().getShapePaint(LayoutContext.LabelKind.NORMAL));
        }
    }
}
