/*
 * Walks a four-variable solution one step at a time. With a unique solution, steps 0 to 3 show x,
 * y, z and t, and step 4 repeats the last value shown without a label. A result with no solution
 * or infinitely many shows one message at step 0 and clears the current result.
 */
package qualatra.solver2;

import qualatra.cache4.ExpressionList;
import qualatra.polynomial.FourVariableRoot;
import qualatra.result.Result;
import qualatra.token2.StringToken;
import qualatra.variables.Variables;

/**
 * Four-variable linear system: shows x, y, z and t one per step and binds x, y and z to X, Y and Z.
 */
public class LinearSolveHandler extends SolveResultHandler<FourVariableRoot> {

    @Override
    public void bindSolution(FourVariableRoot solution) {
        super.bindSolution(solution);
        // All three of x, y and z must be present before any of them is bound, so a partial
        // solution leaves the variables untouched; t is never bound.
        if (solution.getX() != null && solution.getY() != null && solution.getZ() != null) {
            Variables.getX().setValue(solution.getX().getComponents());
            Variables.getY().setValue(solution.getY().getComponents());
            Variables.getZ().setValue(solution.getZ().getComponents());
        }
    }

    @Override
    public void showStep(int position) {
        FourVariableRoot current = result;
        if (current == null) {
            throw new RuntimeException("Result can't null");
        }
        if (current.isNoSolution() || current.isInfiniteSolution()) {
            if (position == 0) {
                presenter.getError().setCursorEnable(false);
                presenter.getError().setPrefix(new ExpressionList());
                presenter.getError().setMessage(new ExpressionList(new StringToken(
                        current.isNoSolution() ? "No Solution" : "Infinite Solution")));
                setCurrent(null);
                return;
            }
        } else if (position < 4) {
            String[] labels = {"x=", "y=", "z=", "t="};
            Result[] roots = {current.getX(), current.getY(), current.getZ(), current.getT()};
            presenter.getError().setCursorEnable(false);
            presenter.getError().setPrefix(new ExpressionList(new StringToken(labels[position])));
            presenter.getError().setResult(roots[position]);
            setCurrent(roots[position]);
            return;
        } else if (position != 4) {
            return;
        }
        // Reached at step 4 of a unique solution, where current is whichever root was shown last.
        // It is also reached at any step above 0 of a no-solution or infinite-solution result;
        // there current is null and nothing is drawn.
        showEvalResult();
    }
}
