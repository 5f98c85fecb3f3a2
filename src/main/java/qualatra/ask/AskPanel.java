/*
 * Builds on ParameterFragment. The constructor takes askItems from createAskStack and copies them
 * into the inherited variables. onCreateView puts a hidden title above the inherited rows and a
 * next button below them. The inherited selected index moves on by one on next and after each
 * inserted result, so entries fill the rows in order.
 */
package qualatra.ask;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import qualatra.calcui.CalculatorFragment;
import qualatra.expr.BaseExpr;
import qualatra.result.Result;
import qualatra.screens.ParameterFragment;

import java.util.ArrayList;
import java.util.List;

import scientific.calculator.view.display.VariableDisplayView;

/**
 * Asks for the values of a fixed list of variables one after another: a title, one row per
 * variable and a next button. An entered value moves on to the next variable.
 */
public abstract class AskPanel extends ParameterFragment {
    public final CalculatorFragment calculatorFragment;
    public List<BaseExpr> askItems;
    public TextView titleView;
    public TextView nextButton;

    public AskPanel(CalculatorFragment calculatorFragment) {
        super(calculatorFragment);
        this.calculatorFragment = calculatorFragment;
        // Called from the constructor, so a subclass's createAskStack runs before that subclass's
        // own field initializers and must not depend on them.
        this.askItems = createAskStack();
        // A separate list, so later changes to askItems do not reach the rows.
        this.variables = new ArrayList<>(askItems);
    }

    /**
     * The variables asked for, in the order they are asked.
     */
    public abstract List<BaseExpr> createAskStack();

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup root) {
        titleView = new TextView(root.getContext());
        titleView.setVisibility(View.GONE);
        // Index 0 places the title above everything the parent class adds next.
        root.addView(titleView, 0);
        // The rows are added between the title and the next button, which is added after this call
        // and so sits last.
        super.onCreateView(inflater, root);
        nextButton = new TextView(root.getContext());
        root.addView(nextButton);
        setupViews(inflater, root);
    }

    public void setupViews(LayoutInflater inflater, ViewGroup container) {
        nextButton.setOnClickListener(v -> onNext());
    }

    /**
     * Replaces the variables asked for.
     */
    public void applyVariables(List<BaseExpr> vars) {
        askItems = vars;
        setVariables(vars);
    }

    public int getCurrentIndex() {
        return selected;
    }

    public void onNext() {
        select(selected + 1);
    }

    public void onValueEntered(VariableDisplayView variableDisplayView, boolean nxt) {
        if (nxt) onNext();
    }

    @Override
    public boolean onInsertEntry(Result result) {
        // When selected is at or past the row count, the result is refused with false so the
        // caller can handle it.
        if (selected >= rowViews.size()) return false;
        VariableDisplayView view = rowViews.get(selected);
        view.setValue(result);
        onValueEntered(view, true);
        return true;
    }
}
