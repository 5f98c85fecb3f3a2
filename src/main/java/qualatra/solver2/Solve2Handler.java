/*
 * Shows the solution of a two-variable system one step at a time through the inherited presenter's
 * error view. It also copies the roots into the shared x and y variables. bindSolution hands the
 * solution to the superclass before touching the variables, and showStep later reads the inherited
 * result field, throwing if it is null. For an ordinary solution, step 0 shows the x root, step 1
 * the y root and step 2 the evaluated result; for no or infinite solutions, step 0 shows a message
 * and every other step shows the evaluated result.
 */
package qualatra.solver2;

import qualatra.cache4.ExpressionList;
import qualatra.polynomial.TwoVariableRoot;
import qualatra.result.Result;
import qualatra.token2.StringToken;
import qualatra.variables.Variables;
import java.io.FilterWriter;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

public class Solve2Handler extends SolveResultHandler<TwoVariableRoot> {

    @Override
    public void bindSolution(TwoVariableRoot solution) {
        super.bindSolution(solution);
        // Both roots must be present; if either is null, x and y keep the values they held before,
        // though the superclass has already received the solution.
        if (solution.getXRoot() != null && solution.getYRoot() != null) {
            Variables.getX().setValue(solution.getXRoot()
                    .getComponents());
            Variables.getY().setValue(solution.getYRoot()
                    .getComponents());
        }
    }

    // Special cases show their message at step 0; otherwise one root per step, then the evaluated result
    @Override
    public void showStep(int position) {
        TwoVariableRoot current = result;

        if (current == null) {
            throw new RuntimeException("Result can't null");
        }

        if (current.isNoSolution()) {
            // Only position 0 returns early here; any other position drops out of the whole chain
            // and reaches showEvalResult at the end.
            if (position == 0) {
                presenter.getError().setCursorEnable(false);
                presenter.getError().setPrefix(
                        new ExpressionList());
                presenter.getError().setMessage(
                        new ExpressionList(new StringToken("No Solution")));
                setCurrent(null);
                return;
            }
        } else if (current.isInfiniteSolution()) {
            if (position == 0) {
                presenter.getError().setCursorEnable(false);
                presenter.getError().setPrefix(
                        new ExpressionList());
                presenter.getError().setMessage(
                        new ExpressionList(new StringToken("Infinite Solution")));
                setCurrent(null);
                return;
            }

        } else {

            // Each root step sets the prefix, shows the root and then passes that same root to
            // setCurrent; position 1, for instance, pairs "y=" with getYRoot.
            if (position == 0) {
                Result var;

                presenter.getError().setCursorEnable(false);
                presenter.getError().setPrefix(
                        new ExpressionList(new StringToken("x=")));
                presenter.getError().setResult(
                        current.getXRoot());
                var = current.getXRoot();

                setCurrent(var);

                return;
            }

            if (position == 1) {
                Result var;

                presenter.getError().setCursorEnable(false);
                presenter.getError().setPrefix(
                        new ExpressionList(new StringToken("y=")));
                presenter.getError().setResult(
                        current.getYRoot());
                var = current.getYRoot();

                setCurrent(var);
                return;
            }

            // Positions above 2 or below 0 return with nothing shown, so only position 2 reaches
            // showEvalResult.
            if (position != 2) {
                return;
            }
        }
        showEvalResult();
    }

    private IntBuffer emptyIntBuffer() {

        return null;
    }

    protected ShortBuffer shortBuffer;

    protected FilterWriter writer;

    private ByteOrder emptyByteOrder() {
        return null;
    }
}
