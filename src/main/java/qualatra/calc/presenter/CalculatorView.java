/*
 * Adds to CalculatorEventHandler the calls a calculator view offers: a set of per-View state
 * queries, showing a variable or a graph, refreshing, access to analysis actions, numeric
 * insertions, and actions that open menus, modes, dialogs, help and memory. It also adds
 * committing input and handling long presses.
 */
package qualatra.calc.presenter;

import android.view.View;

import qualatra.calculator.AnalysisActions;
import qualatra.expr.BaseExpr;
import qualatra.expr.VariableExpr;

public interface CalculatorView extends CalculatorEventHandler {

	void hideView(View view);

	boolean isViewFocusable(View view);

	boolean isAnimating();

	boolean isViewHighlighted(View view);

	void showVariable(VariableExpr variable);

	/**
	 * Same parameter shape as CalculatorPresenter.showGraph, with the flags here named reset and
	 * statPlot.
	 */
	void showGraph(BaseExpr expr, boolean reset, boolean statPlot);

	void refreshView();

	boolean isViewEnabled(View view);

	boolean isViewAttached(View view);

	boolean isViewVisible(View view);

	boolean isViewFocused(View view);

	AnalysisActions getActions();

	boolean isViewClickable(View view);

	boolean isViewDisplayed(View view);

    // Implemented by CalculatorKeyHandler; NumericMenu calls them.
    boolean insertRoundOff(View view);

    boolean insertIntegerPart(View view);

    boolean insertFloor(View view);

    // Implemented by CalculatorKeyHandler; KeypadPresenter's keys call them.
    void openTableRangeSetup();

    void openMenu(View view);

    boolean openCalculatorMode(View view);

    boolean openDialog(View view);

    boolean openHelp(View view);

    boolean openMemoryDialog(View view);

    boolean commitInput();

    boolean handleLongPress(View view);
}
