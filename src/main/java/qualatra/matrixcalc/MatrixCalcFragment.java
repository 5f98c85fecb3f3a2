/*
 * Adds nothing to HomeFragment; it only passes the hosting CalculatorFragment up to it.
 */
package qualatra.matrixcalc;

import qualatra.calcui.CalculatorFragment;
import qualatra.screens.HomeFragment;

/**
 * The input line of the matrix calculator; it edits like the home screen.
 */
public class MatrixCalcFragment extends HomeFragment {
    public MatrixCalcFragment(CalculatorFragment host) {
        super(host);
    }
}
