/*
 * Declares the key, menu and mode callbacks that a calculator keyboard handler must supply on top
 * of PageContract. KeyActionListener extends this interface, and CalculatorKeyHandler implements
 * both and is concrete. Any method added here must therefore be implemented there or in its
 * superclass Ti84KeyboardListener.
 */
package qualatra.keys;

import android.view.View;

import qualatra.cache4.ExpressionList;
import qualatra.expr.BaseExpr;
import qualatra.vector.FunctionSupplier;
import qualatra.annotations.HelpTopic;
import qualatra.keyboard3.PageContract;
import qualatra.matrix.MatrixToken;
import qualatra.solver.EquationMode;
import qualatra.solver.SystemMode;

/**
 * Base set of key callbacks. It redeclares handleBackPress, which comes from PageContract.
 */
public interface CalculatorActions extends PageContract {
    void onAngleClick(View v);
    boolean onLongClick(View v);
    void onDeleteKey();
    void onClearEntry();
    void onModeClick(View v);
    void onCursorMove();
    void onMatrixSelected(MatrixToken token);
    boolean onSystemModeSelected(SystemMode mode);
    boolean onAlphaKey(View v);
    void onVariableKey();
    @HelpTopic
    boolean onViewportKey();
    boolean onSecondKey(View v);
    boolean onArrowKey(View v);
    void onEquationSelected(BaseExpr expr);
    /**
     * CalculatorKeyHandler passes the view to ViewUtils.disableBriefly, dismisses the presenter's
     * dialog and returns false.
     */
    boolean onDismissClick(View v);
    boolean onRecalculate(View v);
    void onStoreKey();
    boolean onEquationModeSelected(EquationMode mode);
    void onExpressionListChanged(ExpressionList list);
    void onYEditorClick(View v);
    void onLinkKey();
    @Override
    boolean handleBackPress();
    void onWindowChanged(FunctionSupplier supplier);
    void onScreenRefresh();
    /**
     * CalculatorKeyHandler answers by opening a MatrixCatalog popup anchored on the given view and
     * returning false.
     */
    boolean onMatrixClick(View view);
    void onTraceClick(View v);
    boolean autoSolve(View view);
}
