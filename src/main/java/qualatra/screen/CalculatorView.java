/*
 * View-side operations a calculator presenter drives: clearing the display, showing and hiding
 * dialogs, loading and progress indicators, the graph window, the list editor and table rows.
 * ListEditorPresenter and Ti84Presenter both extend it, and Ti84CalculatorPresenter supplies its
 * own updateListEditor and showWindowEditor.
 */
package qualatra.screen;

import qualatra.expr.BaseExpr;
import qualatra.functions4.ParameterizedFunction;
import qualatra.cache4.ExpressionList;
import qualatra.cache4.ExpressionMatrix;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.solver.EquationMode;
import qualatra.solver.SystemMode;

import java.util.List;

public interface CalculatorView extends ScreenBase.ScreenCallbacks {
    void clearDisplay();

    void dismissDialog();

    void hideLoading();

    void hideProgress();

    void hideWindow();

    void refreshMenu();

    void resetView();

    void setAngleMode(ParameterizedFunction parameterizedFunction);

    void setGraphMode(int i);

    void showDialog(SystemMode mode);

    void showDialogWith(SystemMode mode, ExpressionMatrix expressionMatrix);

    void showListEditor(EquationMode equationMode);

    void showLoading();

    void showTableItems(List<BaseExpr> baseExprs);

    void showTableRow(ExpressionList expressionList, ExpressionList expressionList2, BaseExpr baseExpr);

    void showWindow();

    void showWindowEditor();

    void updateListEditor();

    void updateTable();
}
