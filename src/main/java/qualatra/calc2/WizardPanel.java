/*
 * Shows a set of function-call builders as a tabbed wizard. Each builder becomes an
 * ExpressionFragment page in a ViewFlipper, with a matching tab in a SegmentedTabs bar. Until a
 * page is active, state queries fall back to BaseView; once showPage picks one, they go to that
 * page. The last selected tab index is stored under one key and restored, clamped, on each
 * rebuild. When a page reports a finished build, onBuilt collects the argument expressions, builds
 * one call expression and pastes it through the owner's error notifier.
 */
package qualatra.calc2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import qualatra.support.Named;
import qualatra.support.TypedBinding;
import qualatra.cache4.ExpressionList;
import qualatra.ui4.ScreenController;
import qualatra.display4.DisplayFragment2;
import qualatra.ui2.BaseView;
import qualatra.result.Result;
import qualatra.screen.ScreenType;
import qualatra.preferences.CalculatorSettings;
import qualatra.token2.BlockTokens;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import scientific.calculator.app.R;
import scientific.calculator.c880.view.SegmentedTabs;

public class WizardPanel extends BaseView implements BuildListener {

    /**
     * showPage writes this key through the owner's model, and rebuildPages reads it back from
     * CalculatorSettings.
     */
    private static final String LAST_INDEX_KEY = "stat_wizard_last_selected_index";

    private List<FunctionCallBuilder> items;
    private List<ScreenController> pages = new ArrayList<>();
    private ScreenController activePage;

    private TextView titleView;
    private ViewFlipper flipper;
    private SegmentedTabs tabBar;

    private ByteArrayOutputStream outputBuffer;
    private ByteOrder byteOrder;
    private File file;
    private Byte byteValue;

    /**
     * Reports true in every state.
     */
    @Override
    public boolean isLoading() {
        return true;
    }

    /**
     * Pages are rebuilt right away only when isActive2() holds; otherwise the new list takes
     * effect on the next close().
     */
    public void setItems(List<FunctionCallBuilder> items) {
        this.items = items;

        if (isActive2()) {
            rebuildPages();
        }
    }

    public WizardPanel(DisplayFragment2 owner) {
        super(owner);
    }

    /**
     * This query and the five below all forward to the active page once one exists, and fall back
     * to BaseView before the first showPage call.
     */
    @Override
    public boolean hasSelection() {
        if (activePage != null) {
            return activePage.hasSelection();
        } else {
            return super.hasSelection();
        }
    }

    @Override
    public boolean canUndo() {
        if (activePage != null) {
            return activePage.canUndo();
        } else {
            return super.canUndo();
        }
    }

    @Override
    public boolean isActive() {
        if (activePage != null) {
            return activePage.isActive();
        } else {
            return super.isActive();
        }
    }

    @Override
    public boolean isDirty() {
        if (activePage != null) {
            return activePage.isDirty();
        } else {
            return super.isDirty();
        }
    }

    @Override
    public boolean canHandle(ExpressionList item) {
        if (activePage != null) {
            return activePage.canHandle(item);
        } else {
            return super.canHandle(item);
        }
    }

    @Override
    public boolean consumeItem(Result item) {
        if (activePage != null) {
            return activePage.consumeItem(item);
        } else {
            return super.consumeItem(item);
        }
    }

    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup viewGroup) {
        // rebuildPages uses these three views without null checks, so inflateView must run before
        // any rebuild.
        titleView = viewGroup.findViewById(R.id.ozupxvyzyerigxofjbqwwevppnzuif);
        flipper = viewGroup.findViewById(R.id.tl_owvxpzcephatvguuzxybousrexq);
        tabBar = viewGroup.findViewById(R.id.ybgbdwzgjch_ibajvpavvpdmufueft);
        super.inflateView(inflater, viewGroup);
    }

    @Override
    public void applyStyle(CalculatorSettings style) {
        super.applyStyle(style);

        // Styles only the pages already built; pages made later get their settings inside
        // rebuildPages.
        for (ScreenController panel : pages) {
            panel.applyStyle(style);
        }
    }

    @Override
    public void release() {
        // Only the page on screen is released; the other pages are not told.
        super.release();

        if (activePage != null) {
            activePage.release();
        }
    }

    @Override
    public void close() {
        super.close();

        // Every close discards the current pages and views and builds them again from items.
        rebuildPages();
    }

    private void rebuildPages() {
        Context context = owner.getContext();
        // With no context or no items the method returns before clearing, so any existing pages
        // stay as they were.
        if (context == null) {
            return;
        }

        if (items == null || items.isEmpty()) {
            return;
        }

        // Pages, flipper children and tabs are cleared together so that index i means the same
        // entry in all three.
        pages.clear();

        flipper.removeAllViews();
        tabBar.removeAllViews();

        // The title comes from the first builder's context alone, even when there are several
        // items.
        titleView.setText(items.get(0).getContext().getDisplayName());

        CalculatorSettings calculatorSettings = CalculatorSettings.newInstance(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (FunctionCallBuilder item : items) {
            TextView tabTitle = (TextView) inflater.inflate(R.layout.pjgezycg_tzifxcmkifvcqhsiduzlhwcx__voqtvxmgaezmuhjyzt, tabBar, false);
            tabTitle.setText(item.getName());
            tabBar.addView(tabTitle);

            ExpressionFragment page = new ExpressionFragment(owner, this, item);
            // Inflated without a parent; the flipper.addView below attaches it.
            ViewGroup root = (ViewGroup) inflater.inflate(R.layout.blertcxlkkyaptfxhkotpaoniarofciddjjqipvhbbcxohzqjfgix, null, false);
            page.inflateView(inflater, root);
            page.applyStyle(calculatorSettings);

            pages.add(page);
            flipper.addView(root);
        }

        // Restore the last selected page, clamped to the available range
        int index = Math.max(0, Math.min(calculatorSettings.getInt(LAST_INDEX_KEY, 0), items.size() - 1));
        // With 3 items and a stored 5, min(5, 2) gives 2; a stored -1 gives max(0, -1), which is
        // 0.
        showPage(index);

        tabBar.check(index);
        // Later tab taps pass the tab index straight to showPage, which relies on tabs and pages
        // having been added in the same order.
        tabBar.setOnCheckedChangeListener(new SegmentedTabs.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SegmentedTabs radioGroup, int lastCheckedIndex, int index) {
                showPage(index);
            }
        });

        // A single page needs no tab bar, so it is hidden.
        if (pages.size() <= 1) {
            tabBar.setVisibility(View.GONE);
        } else {
            tabBar.setVisibility(View.VISIBLE);
        }
    }

    private void showPage(int index) {
        // The index is saved before switching, so the next rebuild reopens this tab; pages.get
        // below throws if the index is outside the built pages.
        owner.getModel().putInt2(LAST_INDEX_KEY, index);

        flipper.setDisplayedChild(index);
        // The outgoing page gets resume() and the incoming one gets close(), and only then does it
        // become activePage.
        if (activePage != null) {
            activePage.resume();
        }

        ScreenController page = pages.get(index);
        page.close();
        activePage = page;
    }

    @Override
    public void onBuilt(FunctionCallBuilder builder, List<ExpressionList> arguments) {
        // The screen switches to HOME before the call is assembled and pasted.
        owner.setScreen(ScreenType.HOME);

        final List<Named> binders = builder.getArguments();
        final List<ExpressionList> expressionLists = new ArrayList<>();
        // Arguments and binders are read in parallel by index, so binders must have at least as
        // many entries as arguments or get(i) throws.
        for (int i = 0; i < arguments.size(); i++) {
            ExpressionList arg = arguments.get(i);
            Named binder = binders.get(i);
            // Empty arguments bound by a TypedBinding are dropped, and other empty ones become a
            // block token named after the binder. For example, args ["2", "", ""] with binders x,
            // TypedBinding y, z give ["2", block z].
            if (binder instanceof TypedBinding && arg.isEmpty()) {
                continue;
            }
            if (arg.isEmpty()) {
                arg = new ExpressionList(BlockTokens.blockToken(binder.getName()));
            }
            expressionLists.add(arg);
        }

        // The call is built from the builder's context and the filtered list, so the number of
        // arguments can be smaller than arguments.size().
        final ExpressionList built = qualatra.ast.ExprBuilder.buildCall(builder.getContext(), expressionLists);
        owner.getErrorNotifier().pasteExpression(built);
    }

    private String encodedFirst = "X19fUURVTmdBQ0xvVUhSZFA=";
    public String encodedSecond = "X19fV2tNZmhtSVl3SHA=";
}
