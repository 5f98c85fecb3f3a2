/*
 * Adapts the matrix editor for vector input. It switches the keyboard to the vector mode, forces
 * legacy evaluation without fractions, and shows the word "Vector" when the expression is empty.
 * While a memory key is pending in edit mode, four key handlers load a stored vector through
 * applyValue and return false instead of running the parent behaviour. Two view handlers open
 * VectorMenuFragment with different flags, and a third forwards to the host activity's menu.
 */
package qualatra.vector2;

import android.view.View;

import qualatra.cache4.ExpressionList;
import qualatra.attrs.ActivityHost;
import qualatra.calc.EvaluationConfig;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.functions2.MatrixEditor;
import qualatra.matrix2.MatrixContract;
import qualatra.modes.BuiltinMode;
import qualatra.result.MatrixResult;
import qualatra.result.SimpleResult;
import qualatra.solver.Mode;
import qualatra.token2.StringToken;
import qualatra.token2.Token;
import qualatra.vector.ConstantFactory;

import java.nio.ReadOnlyBufferException;

public class VectorFragment extends MatrixEditor {
    public String text;
    public String label;
    private String tag;
    public ProcessBuilder processBuilder;
    public ReadOnlyBufferException readOnlyError;
    private Float cachedScale;

    public VectorFragment() {
        this.label = "X19fbGtYQWl0SExTclVDdVU=";
        this.tag = "X19fcFZRZnV3bWJpZ2lB";
    }

    @Override
    public boolean isViewPressed(View view) {
        // Opens the menu with true, whereas showVectorOnlyMessage opens it with false; both return false.
        new VectorMenuFragment(presenter, true).showPopupAtDefault(this, view);
        return false;
    }

    @Override
    public void clearExpression() {
        // In edit mode the clear key does nothing, so the vector being edited stays untouched.
        if (getView().isEditMode()) {
            return;
        }
        // After a vector result, clearing leaves the result vector as the new input.
        if (lastResult instanceof MatrixResult) {
            expression.clear();
            expression.add(ConstantFactory.resultVector());
            screen.setCursorIndex(1);
            return;
        }
        super.clearExpression();
    }

    // In edit mode these keys select a stored vector instead of their usual action.
    @Override
    public boolean isReady() {
        if (memoryPending.get() && getView().isEditMode()) {
            applyValue(ConstantFactory.firstVector());
            return false;
        }
        return super.isReady();
    }

    @Override
    public void refreshDisplay() {
        super.refreshDisplay();
        // Only outside edit mode and with nothing typed, the result area shows a single string
        // token, "Vector". Setting lastResult to null afterwards means the next clearExpression
        // takes the parent path instead of reinserting the result vector.
        if (!getView().isEditMode() && getExpression().isEmpty()) {
            MatrixContract.ContractView presenter = getView();
            Token[] parts = {new StringToken("Vector")};
            ExpressionList expression = new ExpressionList(parts);
            presenter.showResult(new SimpleResult(expression));
            setLastResult(null);
        }
    }

    @Override
    public boolean isPreviewAvailable() {
        // Preview is off while editing, in line with clearExpression and refreshDisplay, which
        // also skip their vector behaviour in edit mode.
        return !getView().isEditMode();
    }

    @Override
    public boolean showVectorOnlyMessage(View view) {
        new VectorMenuFragment(presenter, false).showPopupAtDefault(this, view);
        return false;
    }

    @Override
    public boolean isGrouped() {
        if (memoryPending.get() && getView().isEditMode()) {
            applyValue(ConstantFactory.secondVector());
            return false;
        }
        return super.isGrouped();
    }

    @Override
    public boolean isDraggable() {
        if (memoryPending.get() && getView().isEditMode()) {
            // The key-to-vector mapping does not follow the order of methods in this file:
            // isDraggable picks the fourth vector and isScrollable the third.
            applyValue(ConstantFactory.fourthVector());
            return false;
        }
        return super.isDraggable();
    }

    @Override
    public boolean isScrollable() {
        if (memoryPending.get() && getView().isEditMode()) {
            applyValue(ConstantFactory.thirdVector());
            return false;
        }
        return super.isScrollable();
    }

    @Override
    public Mode currentKeyboardLayout() {
        return BuiltinMode.VECTOR;
    }

    @Override
    public boolean isViewHidden(View view) {
        openMenu();
        return false;
    }

    private void openMenu() {
        // Only hosts that implement ActivityHost get the call; otherwise the press is ignored, and
        // in both cases the handler returns false.
        if (presenter.getActivity() instanceof ActivityHost) {
            ((ActivityHost) presenter.getActivity()).openMenu();
        }
    }

    @Override
    public EvaluationConfig currentAngleMode() {
        // Sets the flags on the config object the parent returned, not on a copy.
        EvaluationConfig currentAngleMode = super.currentAngleMode();
        currentAngleMode.setLegacyMode(true);
        currentAngleMode.setAllowFraction(false);
        return currentAngleMode;
    }
}
