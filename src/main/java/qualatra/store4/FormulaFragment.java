/*
 * Keyboard page of an equation mode. solve sends the presenter the request that fits the mode, and
 * a SolveResultHandler, attached to this page in the constructor, receives the answer and shows it
 * one step at a time through the Display from getError, whose label lives in prefix between calls.
 * CALC solves while no solution exists or the coefficient table is in edit mode, and otherwise
 * advances one step. isFocused runs the parent's handling and then puts a matrix screen back into
 * edit mode.
 */
package qualatra.store4;

import qualatra.cache4.ExpressionList;
import qualatra.calc3.CalcContract;
import qualatra.compute.ComputeFragment;
import qualatra.evaluation.CalcTask;
import qualatra.matrix2.MatrixContract;
import qualatra.result.Result;
import qualatra.solver.EquationMode;
import qualatra.solver.InequalityMode;
import qualatra.solver.Mode;
import qualatra.solver.PolynomialMode;
import qualatra.solver.SystemMode;
import qualatra.solver2.SolveResultHandler;

/**
 * Keyboard page of an equation mode. The coefficients are typed into the cells of the display's
 * coefficient table as in the calculator (the live result fills the selected cell);
 * solve() asks the presenter for the solution that fits the mode and the handler shows it one
 * step at a time (showNextStep).
 */
public class FormulaFragment extends ComputeFragment<CalcContract.View2, CalcContract.Presenter> implements SolveResultHandler.Host {
    private final EquationMode mode;
    private final SolveResultHandler handler;
    private ExpressionList prefix = new ExpressionList();
    /**
     * Index of the step on show; it is reset to 0 for every new solution and raised by one per
     * showNextStep.
     */
    private int step;

    public FormulaFragment(EquationMode mode, SolveResultHandler<?> handler) {
        this.mode = mode;
        this.handler = handler;
        handler.attach(this);
    }

    @Override
    public Mode currentKeyboardLayout() {
        return mode;
    }

    /** Same choice of request as the handler chosen for the mode in FullKeyboardFragment2. */
    @SuppressWarnings("unchecked")
    public void solve() {
        // Success and failure both hide the progress indicator shown just below; failures go to
        // the presenter's error display.
        CalcTask.ResultCallback callback = new CalcTask.ChartData() {
            @Override
            public void onSuccess(Result result) {
                showSolution(result);
            }

            @Override
            public void onError(Exception e) {
                screen.hideProgress();
                presenter.showError(e);
            }
        };
        screen.showProgress();
        // Inequalities use the chart-data callback. Polynomials split on degree 2 and systems on 2
        // or 3 equations, each of these using a callback from solutionCallback.
        if (mode instanceof InequalityMode) {
            presenter.requestMatrix((InequalityMode) mode, (CalcTask.ChartData) callback);
        } else if (mode instanceof PolynomialMode) {
            if (((PolynomialMode) mode).getDegree() == 2) {
                presenter.requestIntegral(solutionCallback());
            } else {
                presenter.requestDerivative(solutionCallback());
            }
        } else if (mode instanceof SystemMode) {
            int size = ((SystemMode) mode).getEquationCount();
            if (size == 2) {
                presenter.requestStats(solutionCallback());
            } else if (size == 3) {
                presenter.requestSpectrum(solutionCallback());
            } else {
                presenter.requestEntries(solutionCallback());
            }
        }
    }

    /** The "=" key does what the CALC key does. */
    @Override
    public boolean applyActions(CalcTask.ChartData... callbacks) {
        // The callbacks are ignored; the press is handled as CALC and is always reported as
        // handled.
        return onCalcClicked();
    }

    /**
     * A press in the coefficient editor solves; each further press on the solution shows its next
     * step.
     */
    @Override
    public boolean onCalcClicked() {
        // Edit mode is checked only on a screen that implements the matrix view; on any other
        // screen, only a missing solution triggers a solve.
        if (handler.getSolution() == null || (screen instanceof MatrixContract.ContractView && ((MatrixContract.ContractView) screen).isEditMode())) {
            solve();
        } else {
            showNextStep();
        }
        return true;
    }

    /** AC clears as in the calculator and brings the coefficient table back from a solution. */
    @Override
    public boolean isFocused() {
        // super runs first, so the normal clear happens before edit mode returns and the next CALC
        // solves again.
        boolean handled = super.isFocused();
        if (screen instanceof MatrixContract.ContractView) {
            ((MatrixContract.ContractView) screen).setEditMode(true);
        }
        return handled;
    }

    /** Shows the next step of the solution last found. */
    public void showNextStep() {
        // Does nothing while no solution is bound.
        if (handler.getSolution() != null) {
            step++;
            handler.showStep(step);
        }
    }

    @SuppressWarnings("unchecked")
    private void showSolution(Object solution) {
        screen.hideProgress();
        // The solution is bound before showStep(0) so the first step is drawn from the new
        // solution, and step restarts at 0 to match.
        handler.bindSolution(solution);
        step = 0;
        handler.showStep(0);
    }

    private <T> CalcTask.ResultCallback<T> solutionCallback() {
        return new CalcTask.ResultCallback<T>() {
            @Override
            public void onSuccess(T result) {
                showSolution(result);
            }

            @Override
            public void onError(Exception e) {
                screen.hideProgress();
                presenter.showError(e);
            }
        };
    }

    /** The display the handler writes to: the label, then the value or message after it. */
    @Override
    public SolveResultHandler.Display getError() {
        // A new Display is built on each call, but all of them share the prefix field, so a label
        // set through one shows in the others.
        return new SolveResultHandler.Display() {
            @Override
            public void setCursorEnable(boolean enable) {
                screen.setCursorEnable(enable);
            }

            @Override
            public void setPrefix(ExpressionList label) {
                prefix = label;
            }

            @Override
            public void setMessage(ExpressionList message) {
                // The prefix is put first and the message appended after it, so setPrefix must
                // come earlier for the label to show.
                ExpressionList shown = new ExpressionList(prefix);
                shown.appendAll(message);
                screen.highlightResult(shown);
            }

            @Override
            public void setResult(Result result) {
                screen.showResult(prefix, result);
            }
        };
    }
}
