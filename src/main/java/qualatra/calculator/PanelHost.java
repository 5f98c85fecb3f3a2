/*
 * Lets presenters move between calculator modes, look up the panel for a mode or the current
 * panel, and query busy, lock, readiness and pending-task state, on top of the editor callbacks.
 */
package qualatra.calculator;

import qualatra.matrix.MatrixToken;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.screens.ScreenController;
import qualatra.vector.FunctionSupplier;

public interface PanelHost extends ScreenBase.EditorCallbacks {
   void navigateTo(CalculatorMode mode);

   boolean canGoBack();

   boolean isBusy();

   void showPanel(MatrixToken token);

   void clearPanel();

   void dismissPanel();

   boolean isLocked();

   CalculatorMode getScreen();

   boolean hasPendingTask();

   boolean isReady();

   void setTable(FunctionSupplier table);

   ScreenController findPanel(CalculatorMode mode);

   ScreenController getPanel();
}
