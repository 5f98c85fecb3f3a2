/*
 * Arranges children in a fixed grid of rows by columns, filling cells row by row in child order,
 * and every cell gets the same size. Rows and columns come from layout attributes read in the
 * constructors and default to one each. When either dimension is not exact, onMeasure first sizes
 * the grid from the children's natural sizes. It then measures each placed child exactly to its
 * cell minus margins, and onLayout repeats the same cell arithmetic to position them. Children
 * beyond rows times columns are neither measured nor laid out.
 */
package scientific.calculator.view.viewgroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import qualatra.attrs.AttrIdTable;
import qualatra.util2.Logger2;

public class GridViewGroup extends ViewGroup {
    /**
     * Both must stay at least one, because onMeasure and onLayout divide by them.
     */
    public int rows = 1;
    public int columns = 1;

    public String extraTextFive = "X19fbnRZU293dGJj";

    /**
     * Row-major index: in a 3-column grid, cell (1, 2) maps to child 5.
     */
    public final int cellIndex(int r, int c) {
        return r * columns + c;
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        // With no attributes, the defaults of one row and one column stand.
        if (attrs == null) return;
        try {
            TypedArray a = context.obtainStyledAttributes(attrs, AttrIdTable.attrIdsOctonaryR);
            // Indices 0 and 1 are positions within the attribute id array passed in. A missing
            // value keeps the default of 1.
            rows = a.getInt(0, 1);
            columns = a.getInt(1, 1);
            a.recycle();
        } catch (Exception e) {
            // If reading fails partway, values already read are kept and the error is logged
            // instead of failing construction.
            Logger2.errorWithException("class_KEvnyyUvmgtnuA_mFLKSgseQDUBVUQ", e);
        }
    }

    /**
     * These overrides give every child MarginLayoutParams, which onMeasure and onLayout cast to
     * when reading margins.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    public GridViewGroup(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public GridViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    public GridViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    @Override
    public boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }

    public int getColumns() {
        return columns;
    }

    public int getRows() {
        return rows;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {

        int pl = getPaddingLeft();
        int pr = getPaddingRight();
        int pt = getPaddingTop();
        int pb = getPaddingBottom();

        // Float division then truncation gives each column the floor of the inner width, and
        // leftover pixels stay empty at the right. Example: an inner width of 1000 over 3 columns
        // gives 333 per column, leaving 1 pixel.
        int wPerC = (int) ((r - l - pl - pr) * 1.0f / columns);
        int hPerR = (int) ((b - t - pt - pb) * 1.0f / rows);

        for (int i = 0; i < rows; i++)
            for (int j = 0; j < columns; j++) {
                int index = cellIndex(i, j);
                // The break leaves only this row's loop. Later rows fail the same check at their
                // first cell, so nothing more is placed.
                if (index >= getChildCount()) break;
                View view = getChildAt(index);
                MarginLayoutParams params = (MarginLayoutParams) (view.getLayoutParams());
                // The top margin shifts the child down, and subtracting both margins shrinks it.
                // Example: a 100-pixel row with a top margin of 5 and a bottom margin of 10 gives
                // a child 85 pixels tall starting 5 pixels below the row top.
                int cellTop = pt + params.topMargin + i * hPerR;
                int cellBottom = cellTop - params.topMargin - params.bottomMargin + hPerR;
                int cellLeft = pl + params.leftMargin + j * wPerC;
                int cellRight = cellLeft - params.leftMargin - params.rightMargin + wPerC;
                view.layout(cellLeft, cellTop, cellRight, cellBottom);
            }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int pl = getPaddingLeft();
        int pr = getPaddingRight();
        int pt = getPaddingTop();
        int pb = getPaddingBottom();


        // Natural-size pass: each child is measured unconstrained. A row's width is the sum of its
        // children plus their margins, and its height is its tallest child. The grid takes the
        // widest row and the sum of the row heights.
        if (widthMode != MeasureSpec.EXACTLY || heightMode != MeasureSpec.EXACTLY) {
            int totalWidth = 0;
            int totalHeight = 0;
            for (int i = 0; i < rows; i++) {
                int rowWidth = 0;
                int rowHeight = 0;
                for (int j = 0; j < columns; j++) {
                    int index = cellIndex(i, j);
                    if (index >= getChildCount()) break;
                    View view = getChildAt(index);
                    view.measure(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.UNSPECIFIED),
                            MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.UNSPECIFIED));
                    MarginLayoutParams params = (MarginLayoutParams) (view.getLayoutParams());
                    rowWidth += params.leftMargin + view.getMeasuredWidth() + params.rightMargin;
                    rowHeight = Math.max(rowHeight, params.topMargin + view.getMeasuredHeight() + params.bottomMargin);
                }
                totalHeight += rowHeight;
                totalWidth = Math.max(totalWidth, rowWidth);
            }

            if (widthMode != MeasureSpec.EXACTLY) {
                totalWidth += pl + pr;
                // Under AT_MOST the natural size is capped at the parent's limit; under
                // UNSPECIFIED it is used as is.
                if (widthMode == MeasureSpec.AT_MOST) totalWidth = Math.min(totalWidth, widthSize);
                widthSize = totalWidth;
            }
            if (heightMode != MeasureSpec.EXACTLY) {
                totalHeight += pt + pb;
                if (heightMode == MeasureSpec.AT_MOST) totalHeight = Math.min(totalHeight, heightSize);
                heightSize = totalHeight;
            }
        }

        // Integer division, as in onLayout. Example: a width of 400 with 10 pixels of padding on
        // each side over 3 columns gives 380 / 3 = 126 per cell.
        int cellWidth = (widthSize - pl - pr) / columns;
        int cellHeight = (heightSize - pt - pb) / rows;

        for (int i = 0; i < rows; i++)
            for (int j = 0; j < columns; j++) {
                int index = cellIndex(i, j);
                if (index >= getChildCount()) break;
                View view = getChildAt(index);
                MarginLayoutParams params = (MarginLayoutParams) (view.getLayoutParams());
                // Margins are subtracted so that the child's measured size matches the span
                // onLayout later gives it.
                int w = cellWidth - params.leftMargin - params.rightMargin;
                int h = cellHeight - params.topMargin - params.bottomMargin;
                view.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            }

        setMeasuredDimension(widthSize, heightSize);
    }
}
