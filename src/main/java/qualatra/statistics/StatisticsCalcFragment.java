/*
 * A HomeFragment subclass for the statistics calculator that only passes its host
 * CalculatorFragment to the parent constructor.
 */
package qualatra.statistics;

import qualatra.calcui.CalculatorFragment;
import qualatra.screens.HomeFragment;

/**
 * The input line of the statistics calculator; it edits like the home screen.
 */
public class StatisticsCalcFragment extends HomeFragment {
    public StatisticsCalcFragment(CalculatorFragment host) {
        super(host);
    }
}
