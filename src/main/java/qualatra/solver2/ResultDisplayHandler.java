/*
 * Only step 0 draws, writing an empty prefix and the bound result, which becomes current. Other
 * positions do nothing, but any position throws if bindSolution has not been called.
 */
package qualatra.solver2;

import qualatra.cache4.ExpressionList;
import qualatra.result.Result;

/**
 * Shows a single solve result (an inequality's solution set) at step 0.
 */
public class ResultDisplayHandler extends SolveResultHandler<Result> {

    @Override
    public void showStep(int position) {
        if (result == null) {
            throw new RuntimeException("Result can't null");
        }
        if (position == 0) {
            presenter.getError().setCursorEnable(false);
            presenter.getError().setPrefix(new ExpressionList());
            presenter.getError().setResult(result);
            setCurrent(result);
        }
    }
}
