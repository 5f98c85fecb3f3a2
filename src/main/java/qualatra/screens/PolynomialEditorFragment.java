/*
 * Builds one coefficient variable per term of a polynomial, named a, b, c and so on, and shows
 * them as parameter rows.
 */
package qualatra.screens;

import qualatra.calcui.CalculatorFragment;
import qualatra.expr.BaseExpr;
import qualatra.expr.ExprFactory;
import qualatra.solver.EquationMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits the coefficients a, b, c, ... of a polynomial, one more than its degree.
 */
public class PolynomialEditorFragment extends ParameterFragment {
    public static final String[] COEFFICIENTS = {"a", "b", "c", "d", "e", "f"};
    public EquationMode polynomial;

    public PolynomialEditorFragment(CalculatorFragment host) {
        super(host);
    }

    public void setPolynomial(EquationMode polynomial) {
        this.polynomial = polynomial;
        List<BaseExpr> coefficients = new ArrayList<>();
        // Degree 2 gives i = 0 to 2, so a, b and c; a degree above 5 is capped at the six names a
        // to f.
        for (int i = 0; i <= polynomial.getDegree() && i < COEFFICIENTS.length; i++) {
            coefficients.add(ExprFactory.variable(COEFFICIENTS[i]));
        }
        // setVariables resets the selection to the first coefficient.
        setVariables(coefficients);
    }
}
