/*
 * A parameter editor whose rows default to the two sides of the numeric-solve equation.
 */
package qualatra.screens;

import qualatra.calcui.CalculatorFragment;
import qualatra.stats2.StatVariables;

import java.util.Arrays;

/**
 * Edits the two sides of the numeric equation, left = right.
 */
public class NumericEquationFragment extends ParameterFragment {
    public NumericEquationFragment(CalculatorFragment host) {
        super(host);
    }

    @Override
    public void onResume() {
        // Filled only when empty, so variables set by a caller are kept; this happens before
        // super.onResume, whose select(selected) needs the rows to exist.
        if (variables.isEmpty()) {
            setVariables(Arrays.asList(StatVariables.numSolveLhsProperty(), StatVariables.numSolveRhsProperty()));
        }
        super.onResume();
    }
}
