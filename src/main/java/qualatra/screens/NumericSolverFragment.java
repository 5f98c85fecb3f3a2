/*
 * Adds nothing to ParameterFragment; its rows come from setVariables or setItems.
 */
package qualatra.screens;

import qualatra.calcui.CalculatorFragment;

/**
 * Lists the variables of the numeric equation with their values; the selected one is solved for.
 */
public class NumericSolverFragment extends ParameterFragment {
    public NumericSolverFragment(CalculatorFragment host) {
        super(host);
    }
}
