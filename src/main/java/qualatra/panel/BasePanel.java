/*
 * A manual table fragment with a side panel laid over its top right. The panel is inflated from
 * getLayoutId after the table's own view is built, and the table reserves getPanelWidth pixels for
 * it through getExtraSpace. Subclasses fill the panel in onCreateContent, react in onShown after
 * each resume, and implement submit, which onAccept calls with the current ask mode.
 */
package qualatra.panel;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import qualatra.calcui.CalculatorFragment;
import qualatra.table2.TableManualFragment;
import qualatra.table3.AutoAskMode;
import qualatra.util2.ViewUtils;

/**
 * A table with a side panel from getLayoutId() over its right edge; the table leaves the
 * panel's width free. Accepting the panel submits it in the current ask mode.
 */
public abstract class BasePanel extends TableManualFragment {
    public View contentView;

    public BasePanel(CalculatorFragment host) {
        super(host);
    }

    public abstract int getLayoutId();

    public abstract void submit(AutoAskMode mode);

    /**
     * 8 dp converted to pixels for the screen density; it also serves as the table's edge inset.
     */
    public int getMargin(Context context) {
        return ViewUtils.dpToPx(context, 8.0F);
    }

    public int getPanelWidth(Context context) {
        // Zero by default, so the table keeps its full width unless a subclass reports the panel's
        // width.
        return 0;
    }

    @Override
    public int getEdgeInset(Context context) {
        return getMargin(context);
    }

    @Override
    public int getExtraSpace(Context context) {
        return getPanelWidth(context);
    }

    public boolean isDraggable() {
        return false;
    }

    public boolean isResizable() {
        return false;
    }

    public boolean isCloseable() {
        return false;
    }

    public boolean isFocusable() {
        return false;
    }

    public void onAccept() {
        submit(askMode);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container) {
        super.onCreateView(inflater, container);
        // Not attached by the inflater, so it is added exactly once below with wrap-content size
        // and top-end gravity. The layout's root must be a ViewGroup for the cast passed to
        // onCreateContent.
        contentView = LayoutInflater.from(container.getContext()).inflate(getLayoutId(), container, false);
        container.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        onCreateContent(inflater, (ViewGroup) contentView);
    }

    public void onCreateContent(LayoutInflater inflater, ViewGroup container) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after the table's own resume work, so subclasses can refresh the panel each time it
        // comes back.
        onShown();
    }

    public void onShown() {
    }

    public boolean isShowing() {
        return isActive();
    }
}
