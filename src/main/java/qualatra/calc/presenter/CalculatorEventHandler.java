/*
 * Declares the calls a calculator page gets on top of PageContract: key down and up, menu items,
 * touch release, Enter, function keys, Back, Cancel and selection changes. Most of them return a
 * boolean to their caller.
 */
package qualatra.calc.presenter;

import android.view.View;

import qualatra.vector.FunctionSupplier;
import qualatra.keyboard3.PageContract;
import qualatra.matrix.MatrixToken;
import qualatra.solver.EquationMode;
import qualatra.solver.SystemMode;

public interface CalculatorEventHandler extends PageContract {
    boolean onKeyEvent(EquationMode keyEvent);

    boolean onKeyEventUp(EquationMode keyEventUp);

    void onMenuAction(MatrixToken item);

    boolean onTouchUp(View v);

    boolean onEnter();

    boolean onKeyFunction(SystemMode keyFunction);

    boolean onBack();

    void onSelectionChanged(FunctionSupplier functionSupplier);

    boolean onCancel();
}
