/*
 * Draws one polynomial root per step, writing the label as the prefix and the root as the value,
 * and records each drawn root as current.
 */
package qualatra.solver2;

import java.util.List;

import qualatra.cache4.ExpressionList;
import qualatra.polynomial.PolynomialRootsResult;
import qualatra.result.Result;
import qualatra.token2.StringToken;

/**
 * Polynomial roots: step i shows root i labelled x1, x2, ...; the step after the last root shows
 * the evaluated result.
 */
public class ListSolutionHandler extends SolveResultHandler<PolynomialRootsResult> {

    @Override
    public void showStep(int position) {
        PolynomialRootsResult current = result;
        if (current == null) {
            throw new RuntimeException("Result can't null");
        }
        List<Result> roots = current.getRoots();
        // With no roots, step 0 shows No Solution and clears current. Step 0 then equals
        // roots.size(), but the early return keeps showEvalResult from running.
        if (roots.isEmpty() && position == 0) {
            presenter.getError().setCursorEnable(false);
            presenter.getError().setPrefix(new ExpressionList());
            presenter.getError().setMessage(new ExpressionList(new StringToken("No Solution")));
            setCurrent(null);
            return;
        }
        if (position < roots.size()) {
            Result root = roots.get(position);
            presenter.getError().setCursorEnable(false);
            // Labels count from 1, so position 0 shows x1=.
            presenter.getError().setPrefix(new ExpressionList(new StringToken("x" + (position + 1) + "=")));
            presenter.getError().setResult(root);
            setCurrent(root);
            return;
        }
        // Example: three roots use steps 0 to 2, and step 3 shows the last root again without a
        // label; step 4 and beyond do nothing.
        if (position == roots.size()) {
            showEvalResult();
        }
    }
}
