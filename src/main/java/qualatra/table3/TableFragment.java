/*
 * A base fragment that lays out two scrollable matrix tables side by side, each with its own
 * header row, and reports their cell clicks to subclasses. inflateView must run first: it replaces
 * the parent's children with the table layout, builds the left and right Section objects, and
 * stores the root that width calculations read. The left table scrolls through a controller that
 * also moves its header, while the right table scrolls directly; listeners mirror vertical
 * scrolling between the two. populateHeaders and Section.applyTextSize both size header text at
 * 0.7 of the given font size.
 */
package qualatra.table3;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import qualatra.cache4.ExpressionList;
import qualatra.display4.DisplayFragment2;
import qualatra.editor2.EditorView;
import qualatra.expr.BaseExpr;
import qualatra.expr.VariableExpr;
import qualatra.token2.Token;
import qualatra.ui2.ExpressionControl;
import qualatra.util2.ViewUtils;
import qualatra.view2.DualScrollController;
import qualatra.view2.ScrollTarget;
import qualatra.grid.DividerFactory;
import qualatra.grid.Point;

import java.util.List;

import scientific.calculator.app.R;
import scientific.calculator.view.display.ExpressionDisplay;
import scientific.calculator.view.display.ThemedDisplay;
import scientific.calculator.app.view.matrix.MatrixTableView;
import scientific.calculator.view.scrollview.ZoomScrollView;

public abstract class TableFragment extends ExpressionControl implements
        MatrixTableView.CellClickListener {
    protected Section leftSection;
    protected Section rightSection;
    protected SectionPair sectionPair;
    protected ExpressionDisplay display;
    protected BaseExpr model;
    protected TextView titleView;
    protected ViewGroup root;

    public TableFragment(DisplayFragment2 f) {
        super(f);
    }


    /**
     * When the coordinate pairs differ, moves a to the position passed as prevX/prevY; if they
     * match, nothing is done, which avoids a redundant scrollTo.
     */
    private static void mirrorScroll(ZoomScrollView a, int prevX, int prevY, int x, int y) {
        if (prevX != x || prevY != y) {
            a.scrollTo(prevX, prevY);
        }
    }

    private static void mirrorScrollBack(ZoomScrollView a, int prevX, int prevY, int x, int y) {
        if (prevX != x || prevY != y) {
            a.scrollTo(prevX, prevY);
        }
    }

    /**
     * Any table other than the left one maps to the right section, so an unrelated table still
     * gets rightSection; before inflateView this returns null.
     */
    public Section selectSection(MatrixTableView matrixTableView) {
        if (leftSection != null) {
            if (matrixTableView == leftSection.table) {
                return leftSection;
            }
            return rightSection;
        }
        return null;
    }

    public final int columnGap(Context ctx) {
        return ctx.getResources().getDimensionPixelSize(R.dimen.ti84_table_column_gap);
    }

    /**
     * Gives the larger of the base column width and an even share of the free width. Example: root
     * 1000 px wide with no padding, gap 10, 4 columns, and 16 dp converting to 48 px gives 1000 -
     * 40 - 48 = 912, and 912 / 4 = 228. Before layout, the width is 0, the share is negative, and
     * the base width wins. With no root it returns 100; with cols of 0 or less it skips the
     * division.
     */
    public final int computeColumnWidth(Context ctx, int cols) {
        if (root == null) return 100;
        int colW = ctx.getResources().getDimensionPixelSize(R.dimen.ti84_table_column_width);
        int gap = columnGap(ctx);
        int totalW = root.getWidth() - root.getPaddingLeft() - root.getPaddingRight() - gap * cols - ViewUtils.dpToPx(ctx, 16.0F);
        if (cols > 0) {
            int candidate = totalW / cols;
            if (candidate > colW) {
                colW = candidate;
            }
        }
        return colW;
    }

    /**
     * Stays true until inflateView has created both sections.
     */
    public final boolean isMissingSection() {
        return leftSection == null || rightSection == null;
    }

    /**
     * Rebuilds the header row from scratch: a leading divider, then a text view and a divider for
     * each token, so n tokens give 2n + 1 children and an empty token list leaves the container
     * empty. It returns early, without touching views, when owner has no activity.
     */
    public void populateHeaders(Section s1, List<Token> tokens, int colW, int gap) {
        if (owner.getActivity() == null) {
            return;
        }
        ViewGroup container = s1.container;

        Context ctx = container.getContext();
        LayoutInflater inflater = LayoutInflater.from(ctx);
        container.removeAllViews();
        int n = tokens.size();
        if (n > 0) {
            View divFirst = DividerFactory.createDivider(container.getContext());
            LinearLayout.LayoutParams divParams = new LinearLayout.LayoutParams(gap, LinearLayout.LayoutParams.MATCH_PARENT);
            container.addView(divFirst, divParams);
        }
        for (int i = 0; i < n; i++) {
            Token t = tokens.get(i);
            TextView tv;

            tv = (TextView) inflater.inflate(R.layout.qcoqahzdnqcszkfsanejahvsijnlkxzjvumozx_dnwnxkctbmnink, container, false);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(colW, LinearLayout.LayoutParams.WRAP_CONTENT);
            container.addView(tv, params);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, owner.getModel().getFontSize() * 0.7f);
            // The index-based description gives each header column its own accessibility label.
            tv.setContentDescription("HeaderColumn" + i);
            String symbol = t.getSymbol();
            if (t instanceof VariableExpr) {
                VariableExpr v = (VariableExpr) t;
                if (v.isFunctionVar()) {
                    // A function variable named f with parameter x is shown as "f(x)"; other
                    // tokens show their bare symbol.
                    symbol = symbol + "(" + v.getParamName() + ")";
                }
            }
            tv.setText(symbol);
            View div = DividerFactory.createDivider(container.getContext());
            LinearLayout.LayoutParams divParams = new LinearLayout.LayoutParams(gap, LinearLayout.LayoutParams.MATCH_PARENT);
            container.addView(div, divParams);
        }
    }


    public static class SectionPair {

        final Section section;
        final Point adapter;

        public SectionPair(Section section, Point adapter) {
            this.section = section;
            this.adapter = adapter;
        }
    }

    /**
     * Groups one side's header container, table, header display and scroll target; inflateView
     * builds one for each side.
     */
    public static class Section {
        final ViewGroup container;
        final MatrixTableView table;
        final ThemedDisplay header;
        final ScrollTarget scrollView;

        public Section(ViewGroup container, MatrixTableView table, ThemedDisplay header,
                       ScrollTarget scrollView) {
            this.container = container;
            this.table = table;
            this.header = header;
            this.scrollView = scrollView;
        }

        /**
         * The table gets the full size, while the header and every TextView in the container get
         * 0.7 of it, matching populateHeaders; children that are not TextViews are left as they
         * are.
         */
        public void applyTextSize(int sizePx) {
            table.setFontSize(sizePx);
            if (header != null) {
                header.setTextSize(sizePx * 0.7f);
            }
            int childCount = container.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = container.getChildAt(i);
                if (child instanceof TextView) {
                    ((TextView) child).setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx * 0.7f);
                }
            }
        }
    }


    public final void attachDisplay(ScrollTarget a, ThemedDisplay themedDisplay) {
        themedDisplay.setScrollView(a);
    }

    /**
     * super.inflateView runs first, and root is stored before anything else so that
     * computeColumnWidth can measure it later.
     */
    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup parent) {
        super.inflateView(inflater, parent);
        this.root = parent;
        LayoutInflater li = LayoutInflater.from(parent.getContext());
        View inner = li.inflate(R.layout.gpthgfbccabkqtp_c_buedtizihqosqqvcekeirllxo_ryjqmxtzd, parent, false);
        parent.removeAllViews();
        parent.addView(inner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ZoomScrollView aLeft = inner.findViewById(R.id.ooqmxwjfxtwnvvkqewtwtqoeqyowgk);
        ViewGroup tableContainerA = inner.findViewById(R.id.nevdwnfjiqfosfdlglgbdflh_zqnde);
        tableContainerA.removeAllViews();
        // Clearing the container's top and bottom padding, and the table's top padding, lets the
        // header and table meet without a gap.
        tableContainerA.setPadding(tableContainerA.getPaddingLeft(), 0, tableContainerA.getPaddingRight(), 0);
        MatrixTableView tableA = inner.findViewById(R.id.uxsxehlocqvfiqwafkeaxdbwgjnxme);
        tableA.setPadding(tableA.getPaddingLeft(), 0, tableA.getPaddingRight(), tableA.getPaddingBottom());
        HorizontalScrollView headerScrollA = inner.findViewById(R.id.fwcrv_jblwu_evkscvcmcobazbjvsg);
        // One controller drives both the header's horizontal scroll and the table's vertical
        // scroll, and it serves both as the table's scroll view and as the section's scroll
        // target.
        DualScrollController ctrlA = new DualScrollController(headerScrollA, aLeft);
        tableA.setScrollView(ctrlA);
        tableA.setOnCellClickListener(this);
        ThemedDisplay headerA = inner.findViewById(R.id.xhq_iasqakvgcwpybeeqqakknjyynl);
        leftSection = new Section(tableContainerA, tableA, headerA, ctrlA);

        ViewGroup tableContainerB = inner.findViewById(R.id.joldhdoepjdfoddqkzsknkw_kmawex);
        ZoomScrollView bLeft = inner.findViewById(R.id._belpqivuyjonwohyjanvzdemdtndf);
        MatrixTableView tableB = inner.findViewById(R.id.knmwfhpapryzzrzpgbwlhvnnptaezo);
        // The right table scrolls through its own view directly, with no header controller.
        tableB.setScrollView(bLeft);
        tableB.setOnCellClickListener(this);
        // Keep the vertical scroll position of both tables in step.
        aLeft.setScrollChangeListener((prevX, prevY, x, y) -> mirrorScroll(bLeft, prevX, prevY, x, y));
        bLeft.setScrollChangeListener((prevX, prevY, x, y) -> mirrorScrollBack(aLeft, prevX, prevY, x, y));
        ThemedDisplay headerB = inner.findViewById(R.id.odfoarnyvnqplrkxkbypuqtklpwlad);
        rightSection = new Section(tableContainerB, tableB, headerB, bLeft);

        // Registers both tables, right first, so their row heights are kept in step.
        MatrixRowHeightSync sync = new MatrixRowHeightSync();
        sync.register(rightSection.table);
        sync.register(leftSection.table);

        titleView = inner.findViewById(R.id.zjehh_etfjzjstzwbkzlruwvbhktsc);
        display = inner.findViewById(R.id.s_aqpjpqwpsnlbwgmdaqysllkiuznb);
    }

    /**
     * Both tables send their clicks to this method; selectSection tells a subclass which side the
     * click came from.
     */
    @Override
    public abstract void onCellSelected(MatrixTableView matrixTableView, EditorView editorView,
            ExpressionList expressionList, Point adapter, boolean selected);
}
