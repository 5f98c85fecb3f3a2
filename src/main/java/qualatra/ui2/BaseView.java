/*
 * Keeps the owning display fragment for the page's whole life. inflateView and applyStyle only
 * store their arguments, and all lifecycle calls are empty, so a subclass adds behavior by
 * overriding them and calling super where it needs the stored fields.
 */
package qualatra.ui2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import qualatra.cache4.ExpressionList;
import qualatra.display4.DisplayFragment2;
import qualatra.preferences.CalculatorSettings;
import qualatra.result.Result;
import qualatra.ui4.ScreenController;

/**
 * Base of the pages of the display fragment. A page handles none of the keys and items it is
 * offered (each query answers false, so the display applies its own handling) until a subclass
 * overrides it; it keeps its container and the last style applied.
 */
public abstract class BaseView implements ScreenController {
    protected final DisplayFragment2 owner;
    protected ViewGroup container;
    protected CalculatorSettings settings;

    public BaseView(DisplayFragment2 owner) {
        this.owner = owner;
    }

    /**
     * Whether this page is the one the display shows.
     */
    public boolean isActive2() {
        // Compares by identity with the owner's active view. It does not consult isActive, which
        // here always returns false.
        return owner.getActiveView() == this;
    }

    @Override
    public void inflateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Only records the parent; nothing is inflated. container stays null until this method
        // runs.
        this.container = viewGroup;
    }

    @Override
    public void applyStyle(CalculatorSettings preferences) {
        // settings stays null until the first applyStyle call.
        this.settings = preferences;
    }

    @Override
    public boolean canHandle(ExpressionList list) {
        return false;
    }

    @Override
    public boolean consumeItem(Result result) {
        return false;
    }

    @Override
    public void reset() {
    }

    @Override
    public boolean isCollapsed() {
        return false;
    }

    @Override
    public boolean isExpanded() {
        return false;
    }

    @Override
    public void release() {
    }

    @Override
    public void close() {
    }

    @Override
    public boolean hasError() {
        return false;
    }

    @Override
    public void refresh() {
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public boolean hasSelection() {
        return false;
    }

    @Override
    public boolean canUndo() {
        return false;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public boolean isDirty() {
        return false;
    }

    @Override
    public boolean hasContent() {
        return false;
    }
}
