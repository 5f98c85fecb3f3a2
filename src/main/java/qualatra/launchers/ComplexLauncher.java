/*
 * Switches the main activity to the complex-number display. It finds or creates the display
 * fragment, builds a presenter that ties it to the activity's keyboard fragment, then shows the
 * fragment under COMPLEX_DISPLAY_TAG.
 */
package qualatra.launchers;

import qualatra.calculator.presenter.CalculatorPresenter;
import qualatra.display.ComplexDisplayFragment;

import scientific.calculator.c880.main.MainActivity;

/**
 * Shows the complex-number display with a new calculator presenter, as MainActivity does for the
 * math display. A display fragment already restored under its tag is reused.
 */
public class ComplexLauncher {

    public void launch(MainActivity activity) {
        ComplexDisplayFragment display = (ComplexDisplayFragment) activity.findFragment(ComplexDisplayFragment.COMPLEX_DISPLAY_TAG);
        if (display == null) {
            display = ComplexDisplayFragment.createInstance();
        }
        // A new presenter is made on every launch, even when the fragment is reused.
        activity.presenter = new CalculatorPresenter(activity, display, activity.keyboardFragment);
        activity.showDisplayFragment(display, ComplexDisplayFragment.COMPLEX_DISPLAY_TAG);
    }
}
