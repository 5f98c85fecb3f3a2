/*
 * Base for editor screens. bindDisplay loads an expression into a display and puts the cursor
 * after its last token. When a presenter exists, it also hands the presenter the same expression
 * and switches it into editing or result viewing, according to the requested mode.
 */
package qualatra.screens;

import qualatra.calc.presenter.CalculatorPresenter;
import qualatra.cache4.ExpressionList;
import qualatra.calcui.CalculatorFragment;
import qualatra.display2.DisplayMode;

import scientific.calculator.view.display.ExpressionDisplay;

public abstract class EditorFragment extends CalcFragment {
    public String firstEncodedValue = "X19fbk5MX2JpYmF0dmdtSE8=";
    public String secondEncodedValue = "X19fRXJlbnI=";

    public EditorFragment(CalculatorFragment host) {
        super(host);
    }

    public void bindDisplay(ExpressionDisplay display, ExpressionList expression, EditMode editing) {
        display.setExpression(expression);
        display.setCursorIndex(expression.size());

        CalculatorPresenter presenter = getPresenter();
        if (presenter != null)
            presenter.setExpressions(expression);

        // EDITING turns the cursor on and resumes editing. VIEWING hides the cursor and registers
        // for evaluation results. Any other mode changes neither, but the indicators are still
        // refreshed below.
        if (editing == EditMode.EDITING) {
            display.setCursorEnable(true);
            if(presenter != null)
                presenter.resumeEditing();
        } else if (editing == EditMode.VIEWING) {
            display.setCursorEnable(false);
            if (presenter != null)
                presenter.registerObserver(DisplayMode.EVAL_RESULT);
        }

        if(presenter != null)
            presenter.updateIndicators();
    }
}
