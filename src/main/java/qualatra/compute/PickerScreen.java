/*
 * Configures a compute screen for complex numbers. It selects the complex keyboard layout, turns
 * complex mode on in the evaluation settings, and opens a complex-number popup menu when a view is
 * pressed.
 */
package qualatra.compute;

import android.view.View;

import qualatra.integral.ComplexMenu;
import qualatra.modes.BuiltinMode;

import java.io.StringWriter;
import java.nio.DoubleBuffer;

public class PickerScreen extends ComputeFragment<qualatra.calculator.presenter.ScreenBase.EditorCallbacks, qualatra.calculator.presenter.ScreenBase.ScreenCallbacks> {
    protected String label = "X19fWFZUZW9BZw==";
    protected DoubleBuffer doubleBuffer;
    public Class targetClass;
    public OutOfMemoryError memoryError;

    @Override
    public boolean canRetry() {
        // Defers to the base class's isHighlightable rather than to its own canRetry.
        return super.isHighlightable();
    }

    @Override
    public boolean isViewPressed(View view) {
        ComplexMenu popupMenu = new ComplexMenu(presenter, true);

        // The menu is anchored at the pressed view, and false is returned either way.
        popupMenu.showPopupAtDefault(this, view);
        return false;
    }

    @Override
    public qualatra.solver.Mode currentKeyboardLayout() {
        return BuiltinMode.COMPLEX;
    }

    public StringWriter createWriter() {
        return null;
    }

    // Same configuration as the base, with complex mode switched on.
    @Override
    public qualatra.calc.EvaluationConfig currentAngleMode() {
        qualatra.calc.EvaluationConfig currentMode = super.currentAngleMode();
        currentMode.setComplexMode(true);

        return currentMode;
    }
}
