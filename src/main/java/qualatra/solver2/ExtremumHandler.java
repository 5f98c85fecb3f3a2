/*
 * Maps step positions 0 to 3 to x1, x2 and the two vertex coordinates. Each is written through
 * show as a label plus a value, and that value also becomes the current result. Any other position
 * changes nothing.
 */
package qualatra.solver2;

import qualatra.cache4.ExpressionList;
import qualatra.polynomial.QuadraticResult;
import qualatra.result.Result;
import qualatra.token2.StringToken;

/**
 * Quadratic result: the roots x1 and x2, then the turning point (x, y) labelled as a minimum or a
 * maximum, one per step.
 */
public class ExtremumHandler extends SolveResultHandler<QuadraticResult> {

    @Override
    public void showStep(int position) {
        QuadraticResult current = result;
        // bindSolution must come first; before it, every step throws.
        if (current == null) {
            throw new RuntimeException("Result can't null");
        }
        // A parabola opening downwards (leading coefficient below zero) has a maximum.
        String extremum = current.isLessThanZero() ? "Max" : "Min";
        switch (position) {
            case 0:
                show("x1=", current.getX1());
                break;
            case 1:
                show("x2=", current.getX2());
                break;
            case 2:
                show("x-" + extremum + "=", current.getXMinMax());
                break;
            case 3:
                show("y-" + extremum + "=", current.getYMinMax());
                break;
            default:
                break;
        }
    }

    private void show(String label, Result value) {
        // The cursor is switched off first, then the label is set as prefix before the value is
        // written.
        presenter.getError().setCursorEnable(false);
        presenter.getError().setPrefix(new ExpressionList(new StringToken(label)));
        presenter.getError().setResult(value);
        setCurrent(value);
    }
}
