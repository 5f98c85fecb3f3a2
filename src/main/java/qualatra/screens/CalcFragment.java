/*
 * Base of a screen that lives in one container of a calculator fragment. It records its root view,
 * whether its views exist (viewCreated) and whether it is shown (active). Entering and leaving go
 * through onShow and onHide, which set active and then call the onResume and onPause hooks;
 * refresh and setTable both end in applySettings. Subclasses build their views in bindViews or
 * onCreateView, and react in onResume and applySettings; getPresenter reaches the keypad's page
 * through host.host.
 */
package qualatra.screens;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import qualatra.calc.presenter.CalculatorPresenter;
import qualatra.calcui.CalculatorFragment;
import qualatra.keyboard3.PageContract;
import qualatra.preferences.CalculatorSettings;

/**
 * A screen of the calculator fragment that lives in one container of its flipper. The fragment
 * enters and leaves it (shown / hidden), builds its views once and hands it the settings.
 */
public abstract class CalcFragment implements ScreenController {
    public final CalculatorFragment host;
    public ViewGroup root;
    public boolean viewCreated = false;
    public boolean active = false;

    public CalcFragment(CalculatorFragment host) {
        this.host = host;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup root) {
        // root is set before bindViews so subclasses can use it; viewCreated turns true only after
        // bindViews returns, so isViewCreated is still false while it runs.
        this.root = root;
        bindViews(inflater, root);
        viewCreated = true;
    }

    /**
     * Finds the views of the container; called from onCreateView.
     */
    public void bindViews(LayoutInflater inflater, ViewGroup root) {
    }

    public boolean isViewCreated() {
        return viewCreated;
    }

    public void onViewDestroyed() {
        viewCreated = false;
    }

    @Override
    public void onEnter() {
        onShow();
    }

    @Override
    public void onLeave() {
        onHide();
    }

    @Override
    public void onShow() {
        // active is set before onResume, so subclass code in onResume already sees isActive as
        // true; onHide likewise clears it before onPause.
        active = true;
        onResume();
    }

    @Override
    public void onHide() {
        active = false;
        onPause();
    }

    public void onResume() {
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public void refresh(CalculatorSettings settings) {
        setTable(settings);
    }

    @Override
    public void setTable(CalculatorSettings settings) {
        applySettings(settings);
    }

    public void applySettings(CalculatorSettings settings) {
    }

    public boolean moveUp() {
        // The defaults report the move as not handled; subclasses with rows override both.
        return false;
    }

    public boolean moveDown() {
        return false;
    }

    /**
     * The keypad's presenter of the host, or null while there is none.
     */
    public CalculatorPresenter getPresenter() {
        // Null when the host has no host of its own or no current screen; a child page that is not
        // a CalculatorPresenter also gives null.
        if (host.host == null || host.host.getScreen() == null) return null;
        PageContract page = host.host.getScreen().getChildFragment();
        return page instanceof CalculatorPresenter ? (CalculatorPresenter) page : null;
    }
}
