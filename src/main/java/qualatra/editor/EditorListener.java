/*
 * Declares the key and menu callbacks that CalcEditorScreen implements on top of
 * CalculatorActions: popup openers, trigonometric, logarithm, pi, variable and probability keys,
 * stats and regression popups, and the three stored operations. Most take the pressed View, whose
 * id the implementation uses to recognise repeated presses.
 */
package qualatra.editor;

import android.view.View;

import qualatra.functions4.ParameterizedFunction;
import qualatra.keys.CalculatorActions;
import qualatra.matrix.MatrixToken;

public interface EditorListener extends CalculatorActions {
    boolean showCatalogMenu(View v);

    void showLogarithmPage(View v);

    void onVariableKey(View v);

    void showOneVarStats(View v);

    boolean runOperation(View v);

    boolean runOperation1(View v);

    boolean onTableKey();

    void onTanKey(View v);

    void onSinKey(View v);

    void onLogKey(View v);

    /**
     * The function is passed on with the popup selections to applyRegressionResult in the
     * implementing screen.
     */
    void showRegression(View v, ParameterizedFunction function);

    void showTwoVarStats(View v);

    void editOperation();

    void editOperation2();

    void editOperation1();

    void refreshListEditor();

    boolean showTrigonometryPage(View v);

    void onLnKey(View v);

    void onCosKey(View v);

    void onPiKey(View v);

    void onProbabilityKey(View v);

    void onExponentKey();

    boolean showComplexMenu(View v);

    boolean showMatrixMenu(View view);

    boolean showMemoryMenu(View v);

    void showProbabilityMenu(View v);

    boolean runOperation2(View v);

    boolean showStatsMenu(View v);

    boolean showRecallMenu(View v);

    boolean showVectorMenu(View view);

    void insertMatrixInList(MatrixToken token);

    void insertPercent();
}
