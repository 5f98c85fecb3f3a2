/*
 * Adds nothing to HomeFragment; its own type is the only difference from the home input line.
 */
package qualatra.screens;

import qualatra.calcui.CalculatorFragment;

/**
 * The home input line of the complex mode; it edits like the home screen.
 */
public class ComplexFragment extends HomeFragment {
    public ComplexFragment(CalculatorFragment host) {
        super(host);
    }
}
