/*
 * Declares what a view expects its presenter to handle: angle and input modes, variable values and
 * function results, back presses, result reset, refresh, state save and restore, title updates,
 * messages, dialogs and hiding the keyboard.
 */
package qualatra.calculator;

import qualatra.expr.BaseExpr;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.solver.EquationMode;
import qualatra.solver.SystemMode;
import qualatra.stat.SortOrder;
import qualatra.vector.FunctionSupplier;
import qualatra.table3.AutoAskMode;

public interface ViewCallbacks extends ScreenBase.ScreenCallbacks {
   void setAngleMode(AutoAskMode mode);

   void setInputMode(AutoAskMode mode);

   void setVariableValue(BaseExpr variable, boolean first, boolean second);

   void setFunctionResult(FunctionSupplier function, SortOrder order);

   /**
    * Returns true when the press was handled, as AnalysisPresenter does on the distribution list.
    */
   boolean handleBack();

   void resetResults();

   void refreshView();

   void saveState();

   void restoreState();

   void updateTitle();

   void showMessage(SystemMode mode);

   void showDialog(EquationMode mode);

   void hideKeyboard();
}
