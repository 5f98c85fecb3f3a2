/*
 * Defines the contract between the calculator fragment and each of its screens. The fragment calls
 * the lifecycle hooks as a screen is built, entered, shown, paused and left, and it asks the
 * boolean queries before it applies its own handling. Every method has an empty body or returns
 * false by default. An implementation therefore overrides only the hooks and queries it cares
 * about. There is no shared state, and the interface imposes no call order of its own.
 */
package qualatra.screens;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import qualatra.cache4.ExpressionList;
import qualatra.preferences.CalculatorSettings;
import qualatra.result.Result;

/**
 * One screen of the calculator fragment (home, editors, result lists, ...): the calculator
 * fragment builds its views, tells it when it is entered, shown and left, and passes it navigation
 * keys, inserted expressions and results. A screen handles none of the keys and items it is
 * offered (each query answers false, so the fragment applies its own handling) until it overrides
 * the method.
 */
public interface ScreenController {

    default void onCreateView(LayoutInflater inflater, ViewGroup root) {
    }

    default void onEnter() {
    }

    default void onLeave() {
    }

    default void onShow() {
    }

    default void onHide() {
    }

    default void onPause() {
    }

    default void onScreenShown() {
    }

    default void onStop() {
    }

    /**
     * Receives the current settings whenever the fragment asks the screen to redraw. setTable and
     * setDocument take the same settings object.
     */
    default void refresh(CalculatorSettings settings) {
    }

    default void setTable(CalculatorSettings settings) {
    }

    default void setDocument(CalculatorSettings settings) {
    }

    default void onBack() {
    }

    /**
     * Returning false means the screen did not consume the cancel, so the fragment carries on with
     * its own handling.
     */
    default boolean handleCancel() {
        return false;
    }

    default void dismissPanel() {
    }

    default boolean isActive() {
        return false;
    }

    default boolean isBusy() {
        return false;
    }

    default boolean canGoBack() {
        return false;
    }

    default boolean isLocked() {
        return false;
    }

    default boolean isReady() {
        return false;
    }

    /**
     * moveLeft and moveRight work the same way: false leaves the navigation key to the fragment.
     */
    default boolean moveLeft() {
        return false;
    }

    default boolean moveRight() {
        return false;
    }

    /**
     * True when the screen took the expression.
     */
    default boolean insertIntoEditor(ExpressionList expression) {
        return false;
    }

    /**
     * True when the screen took the result.
     */
    default boolean onInsertEntry(Result result) {
        return false;
    }
}
