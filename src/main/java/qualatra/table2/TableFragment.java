/*
 * Base editor screen that builds a table in two halves. onCreateView inflates the layout, wraps a
 * primary and a secondary MatrixTableView in RowSection holders, and registers both with one
 * TableDecorator, so row heights and column shading come from a single place. The two zoom scroll
 * views mirror each other's position in both directions. The primary cells scroll through a
 * DualScrollController that joins horizontal and zoom scrolling. populateHeaders fills a section's
 * header row, and computeColumnWidth sizes columns from the container width. Section and view
 * fields stay null until onCreateView runs, which isMissingSections and findSectionFor take into
 * account.
 */
package qualatra.table2;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import qualatra.calcui.CalculatorFragment;
import qualatra.screens.EditorFragment;
import qualatra.expr.BaseExpr;
import qualatra.expr.VariableExpr;
import qualatra.grid.DividerFactory;
import qualatra.grid.Point;
import qualatra.scroll.ScrollChangeListener;
import qualatra.view2.DualScrollController;
import qualatra.view2.ScrollTarget;
import qualatra.scroll.ScrollHelper;
import qualatra.token2.Token;
import qualatra.util2.ViewUtils;

import java.util.List;

import scientific.calculator.app.R;
import scientific.calculator.view.display.DisplayView;
import scientific.calculator.view.display.ExpressionDisplay;
import scientific.calculator.view.display.ThemedDisplay;
import scientific.calculator.app.view.matrix.MatrixTableView;
import scientific.calculator.view.scrollview.ZoomScrollView;

/**
 * Receives cell clicks from both MatrixTableViews, because onCreateView passes this object to each
 * one's setOnCellClickListener.
 */
public abstract class TableFragment extends EditorFragment implements MatrixTableView.CellClickListener {
    public final TableDecorator cellDecorator = new TableDecorator();
    /**
     * The parent given to onCreateView. While it is null, computeColumnWidth returns a fixed 100.
     */
    public ViewGroup container;
    public TextView titleView;
    public RowSection primarySection;
    public RowSection secondarySection;
    public ExpressionDisplay displayView;
    public BaseExpr matrixRef;
    public HeaderSection headerSection;

    public TableFragment(CalculatorFragment calculatorFragment) {
        super(calculatorFragment);
    }

    /**
     * Takes the container's inner width, subtracts one column gap per column plus the extra space
     * and edge inset, and splits the rest evenly across columns. The result is never below the
     * ti84_table_column_width dimension. Example: width 1000, padding 20 + 20, gap 4, 3 columns,
     * extra 0 and inset 16 give 1000 − 40 − 12 − 0 − 16 = 932, which is 310 per column if the
     * default is smaller.
     */
    public final int computeColumnWidth(Context context, int columnCount) {
        if (container == null) return 100;
        Resources res = context.getResources();
        int defaultWidth = res.getDimensionPixelSize(R.dimen.ti84_table_column_width);
        int parentWidth = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight()
                - getColumnGap(context) * columnCount - getExtraSpace(context) - getEdgeInset(context);

        // A zero or negative columnCount falls back to the default instead of dividing by zero.
        int calculated = (columnCount > 0) ? parentWidth / columnCount : defaultWidth;

        // A narrow container, or one not yet laid out with width 0, gives a small or negative
        // quotient; this floor replaces it with the default width.
        return (calculated > defaultWidth) ? calculated : defaultWidth;
    }

    public final int getColumnGap(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.ti84_table_column_gap);
    }

    /**
     * Overridable. Converts 8 dp to pixels for the current display density.
     */
    public int getEdgeInset(Context context) {
        return ViewUtils.dpToPx(context, 8.0F);
    }

    public int getExtraSpace(Context context) {
        return 0;
    }

    public int getLayoutRes() {
        return R.layout.f_aihcpepwjkwpqpgibvgjliihwjjez_ismudimpsvzwrcvgudavp;
    }

    /**
     * Stays true until onCreateView has created both sections.
     */
    public final boolean isMissingSections() {
        return primarySection == null || secondarySection == null;
    }

    /**
     * Compares references, so the primary section is returned only for the exact primary
     * MatrixTableView. Any other view maps to the secondary section, even one belonging to
     * neither. Returns null before onCreateView.
     */
    public RowSection findSectionFor(MatrixTableView cells) {
        if (primarySection == null) return null;

        return cells != primarySection.cells ? secondarySection : primarySection;
    }

    /**
     * Posts the scroll to rootView with a 300 ms delay rather than running it at once, so it
     * executes later on rootView's UI thread.
     */
    public final void showDelayed(final ScrollTarget target, final View rootView) {
        final ScrollTarget tableView = target;
        rootView.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        ScrollHelper.scrollIntoView(tableView, rootView);
                    }
                },
                300);
    }

    /**
     * Rebuilds a section's header row. It removes the old children, adds a leading divider, then
     * adds a header TextView followed by a divider for each symbol, so three symbols give seven
     * children. Headers are columnsToShow pixels wide and dividers are dividerWidth wide.
     */
    public void populateHeaders(RowSection row, List<Token> symbols, int columnsToShow, int dividerWidth) {
        // Returns early when the host is not attached to an activity, leaving the row's old
        // headers in place.
        if (host.getActivity() == null) return;

        ViewGroup rowView = row.container;
        Context context = rowView.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        rowView.removeAllViews();
        int availableColumns = symbols.size();
        // An empty symbol list leaves the row with no children, not even the leading divider.
        if (availableColumns > 0) {
            rowView.addView(DividerFactory.createDivider(rowView.getContext()), new LinearLayout.LayoutParams(dividerWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        for (int i = 0; i < availableColumns; ++i) {
            Token token = symbols.get(i);
            TextView textView = (TextView) inflater.inflate(R.layout.qcoqahzdnqcszkfsanejahvsijnlkxzjvumozx_dnwnxkctbmnink, rowView, false);
            LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(columnsToShow, ViewGroup.LayoutParams.WRAP_CONTENT);
            rowView.addView(textView, cellParams);

            // Header text is 70% of the calculator font size in pixels, the same ratio
            // RowSection.setTextSize2 uses.
            float size = host.getCalcSettings().getFontSize() * 0.7F;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            // Names each header by its position: HeaderColumn0, HeaderColumn1, and so on.
            textView.setContentDescription("HeaderColumn" + i);
            String symbol = token.getSymbol();
            // Function variables show their parameter, so a symbol f with parameter x is displayed
            // as f(x).
            if (token instanceof VariableExpr) {
                VariableExpr var = (VariableExpr) token;
                if (var.isFunctionVar()) {
                    String arguments = var.getParamName();
                    symbol = symbol + '(' + arguments + ')';
                }
            }
            textView.setText(symbol);
            rowView.addView(DividerFactory.createDivider(rowView.getContext()), new LinearLayout.LayoutParams(dividerWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Replaces everything in container with the inflated layout. Calling it again discards the
     * earlier views and builds new sections and listeners.
     */
    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container) {
        super.onCreateView(inflater, container);
        // Kept for computeColumnWidth, which measures this view's width and padding.
        this.container = container;
        Context context = container.getContext();
        LayoutInflater inflater1 = LayoutInflater.from(context);
        View content = inflater1.inflate(this.getLayoutRes(), container, false);

        container.removeAllViews();
        container.addView(content,
                new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                ));


        final ZoomScrollView zoomScroll = content.findViewById(R.id.ooqmxwjfxtwnvvkqewtwtqoeqyowgk);
        ViewGroup primaryContainer = content.findViewById(R.id.nevdwnfjiqfosfdlglgbdflh_zqnde);
        primaryContainer.removeAllViews();
        // Zeroes the top and bottom padding while keeping left and right.
        primaryContainer.setPadding(primaryContainer.getPaddingLeft(), 0, primaryContainer.getPaddingRight(), 0);
        MatrixTableView primaryCells = content.findViewById(R.id.uxsxehlocqvfiqwafkeaxdbwgjnxme);
        primaryCells.setPadding(primaryCells.getPaddingLeft(), 0, primaryCells.getPaddingRight(), primaryCells.getPaddingBottom());
        HorizontalScrollView horizontalScroll = content.findViewById(R.id.fwcrv_jblwu_evkscvcmcobazbjvsg);
        // The primary cells scroll through a controller that joins the horizontal scroll view and
        // zoomScroll, while the secondary cells use secondaryZoom directly.
        DualScrollController scrollController = new DualScrollController(horizontalScroll, zoomScroll);
        primaryCells.setScrollView(scrollController);
        primaryCells.setOnCellClickListener(this);
        ThemedDisplay primaryLabel = content.findViewById(R.id.xhq_iasqakvgcwpybeeqqakknjyynl);
        primarySection = new RowSection(primaryContainer, primaryCells, primaryLabel, scrollController);


        ViewGroup secondaryContainer = content.findViewById(R.id.joldhdoepjdfoddqkzsknkw_kmawex);

        final ZoomScrollView secondaryZoom = content.findViewById(R.id._belpqivuyjonwohyjanvzdemdtndf);
        MatrixTableView secondaryCells = content.findViewById(R.id.knmwfhpapryzzrzpgbwlhvnnptaezo);
        secondaryCells.setScrollView(secondaryZoom);
        secondaryCells.setOnCellClickListener(this);
        // Keep both scroll views at the same position.
        zoomScroll.setScrollChangeListener(new ScrollChangeListener() {
            @Override
            public void onScrollChanged(int scrollX, int scrollY, int oldX, int oldY) {
                // Ignores callbacks that report no movement. The opposite listener does the same,
                // so the mirrored scrollTo calls stop once both views hold the same position.
                if (scrollX != oldX || scrollY != oldY) {
                    secondaryZoom.scrollTo(scrollX, scrollY);
                }
            }
        });
        zoomScroll.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // After each layout pass, the secondary view is realigned to the primary's
                // position. The secondary's layout listener does the reverse.
                secondaryZoom.scrollTo(zoomScroll.getScrollX(), zoomScroll.getScrollY());
            }
        });
        secondaryZoom.setScrollChangeListener(new ScrollChangeListener() {
            @Override
            public void onScrollChanged(int scrollX, int scrollY, int oldX, int oldY) {
                if (scrollX != oldX || scrollY != oldY) {
                    zoomScroll.scrollTo(scrollX, scrollY);
                }
            }
        });
        secondaryZoom.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                zoomScroll.scrollTo(secondaryZoom.getScrollX(), secondaryZoom.getScrollY());
            }
        });
        ThemedDisplay secondaryLabel = content.findViewById(R.id.odfoarnyvnqplrkxkbypuqtklpwlad);
        secondarySection = new RowSection(secondaryContainer, secondaryCells, secondaryLabel, secondaryZoom);
        // Registering makes the decorator each MatrixTableView's delegate, so both tables share
        // its row heights and column shading.
        cellDecorator.addCell(secondarySection.cells);
        cellDecorator.addCell(primarySection.cells);


        titleView = content.findViewById(R.id.zjehh_etfjzjstzwbkzlruwvbhktsc);
        displayView = content.findViewById(R.id.s_aqpjpqwpsnlbwgmdaqysllkiuznb);
    }

    /**
     * An immutable pair of a RowSection and a grid Point.
     */
    public static class HeaderSection {
        public final Point section;
        public final RowSection measurer;

        public HeaderSection(RowSection measurer, Point section) {
            this.section = section;
            this.measurer = measurer;
        }
    }

    /**
     * Groups the views of one table half: the header container, the cells, the label, and the
     * ScrollTarget used to scroll it. All fields are final once onCreateView builds the section.
     */
    public static class RowSection {
        public final ViewGroup container;
        public final MatrixTableView cells;
        public final ThemedDisplay label;
        public final ScrollTarget scrollHelper;

        public RowSection(ViewGroup container, MatrixTableView cells, ThemedDisplay label, ScrollTarget scrollHelper) {
            this.container = container;
            this.cells = cells;
            this.label = label;
            this.scrollHelper = scrollHelper;
        }

        /**
         * Passes size to cells.setFontSize, then sets the label and every TextView child to 70% of
         * size. Unit 0 is TypedValue.COMPLEX_UNIT_PX.
         */
        public void setTextSize2(int size) {
            this.cells.setFontSize(size);
            DisplayView labelView = this.label;
            // The label may be null; in that case only the cells and header texts are resized.
            if (labelView != null) {
                labelView.setTextSize((float) size * 0.7F);
            }

            int count = this.container.getChildCount();

            // Resizes only direct TextView children, such as the headers populateHeaders inflates;
            // other children keep their size.
            for (int i = 0; i < count; ++i) {
                View child = this.container.getChildAt(i);
                if (child instanceof TextView) {
                    ((TextView) child).setTextSize(0, 0.7F * (float) size);
                }
            }

        }
    }
}
