/*
 * Measures rows in two passes. The first pass measures each visible row unconstrained and finds,
 * for every column, the widest cell over all VerticalBox rows. The second pass pushes those widths
 * back into every VerticalBox and measures it again so its cells line up. Layout stacks the
 * visible rows top to bottom, starting at the top padding. getAscent places the baseline from the
 * box's descent and the context's axis height.
 */
package qualatra.formula.layout;

import java.util.List;

import qualatra.render2.LayoutContext;

/**
 * Stacks rows of cells and lines the cells up in columns: every cell of a column gets the width
 * of the widest one. Rows that are not VerticalBoxes are stacked as they are.
 */
public class WrapRowBox extends BaseBox {

    public static class WrapRowParams extends MatchWidthBox.MatchWidthParams {
        public WrapRowParams(int width, int height) {
            super(width, height);
        }
    }

    public WrapRowBox(LayoutContext context, List<Box> rows) {
        super(context, rows);
    }

    @Override
    public void measure(int widthSpec, int heightSpec) {
        // Mode 0 is Android's UNSPECIFIED, so each row measures to its natural size with no limit
        // from this box's own specs.
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, 0);
        int[] columns = new int[0];
        for (int i = 0; i < getChildCount(); i++) {
            Box row = getChild(i);
            if (row.getVisibility() == GONE) {
                continue;
            }
            measureChild(row, unspecified, 0, unspecified, 0);
            if (row instanceof VerticalBox) {
                int[] widths = ((VerticalBox) row).getCellWidths();
                // A row with more cells grows the array, and new slots start at 0. Rows [30, 10]
                // and [20, 40, 5] give columns [30, 40, 5].
                if (widths.length > columns.length) {
                    columns = java.util.Arrays.copyOf(columns, widths.length);
                }
                for (int c = 0; c < widths.length; c++) {
                    columns[c] = Math.max(columns[c], widths[c]);
                }
            }
        }
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            Box row = getChild(i);
            if (row.getVisibility() == GONE) {
                continue;
            }
            if (row instanceof VerticalBox) {
                ((VerticalBox) row).setColumnWidths(columns);
                measureChild(row, unspecified, 0, unspecified, 0);
            }
            width = Math.max(width, row.getHeight());
            height += row.getDescent();
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        // Padding is added before the minimum size is applied. Each side is then resolved against
        // the parent's spec, passing no child state bits.
        setMeasuredDimension(View.resolveSizeAndState(Math.max(width, getMinWidth()), widthSpec, 0),
                View.resolveSizeAndState(Math.max(height, getMinHeight()), heightSpec, 0));
    }

    @Override
    public void layout(boolean changed, int left, int top, int right, int bottom) {
        super.layout(changed, left, top, right, bottom);
        int y = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            Box row = getChild(i);
            if (row.getVisibility() == GONE) {
                continue;
            }
            int x = getPaddingLeft() + (right - left - getPaddingLeft() - getPaddingRight() - row.getHeight()) / 2;
            row.setBounds(x, y, x + row.getHeight(), y + row.getDescent());
            y += row.getDescent();
        }
    }

    /**
     * The baseline runs through the middle, so the table sits centred on the text around it.
     */
    @Override
    public int getAscent() {
        int axis = getContext().getAxisHeight(getBaseSize());
        return getDescent() / 2 + axis;
    }
}
