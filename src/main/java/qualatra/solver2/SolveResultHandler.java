/*
 * Subclasses implement showStep against the Display of the attached Host and record what they drew
 * through setCurrent. Calls must go attach, then bindSolution, then showStep. bindSolution also
 * resets current, so showEvalResult for a new solution never repeats the previous solution's
 * value.
 */
package qualatra.solver2;

import qualatra.cache4.ExpressionList;
import qualatra.result.Result;

/**
 * Shows a solve result one step at a time: each step puts one labelled value on the display, and
 * the value shown last is the current result.
 */
public abstract class SolveResultHandler<T> {

    /** The page that owns the display the steps are written to. */
    public interface Host {
        Display getError();
    }

    /** The display a step writes to: a label (prefix) and either a value or a message. */
    public interface Display {
        void setCursorEnable(boolean enable);

        void setPrefix(ExpressionList prefix);

        void setMessage(ExpressionList message);

        void setResult(Result result);
    }

    protected T result;
    /**
     * Set by attach, and every step that draws needs it set.
     */
    protected Host presenter;
    private Result current;

    public void attach(Host host) {
        this.presenter = host;
    }

    public void bindSolution(T solution) {
        this.result = solution;
        this.current = null;
    }

    public T getSolution() {
        return result;
    }

    public abstract void showStep(int position);

    protected void setCurrent(Result current) {
        this.current = current;
    }

    public Result getCurrent() {
        return current;
    }

    /** Shows the current result on its own, without a label. */
    protected void showEvalResult() {
        // Nothing is drawn before any step has set a value, or after a step has cleared it with
        // null.
        if (current == null) {
            return;
        }
        presenter.getError().setCursorEnable(false);
        presenter.getError().setPrefix(new ExpressionList());
        presenter.getError().setResult(current);
    }
}
