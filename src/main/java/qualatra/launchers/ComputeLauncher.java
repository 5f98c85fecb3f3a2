/*
 * Switches the main activity to the calculate mode. It finds or creates the math display fragment,
 * gives the activity a new presenter over that fragment and the keyboard fragment, and shows it.
 */
package qualatra.launchers;

import qualatra.calculator.presenter.CalculatorPresenter;
import qualatra.display.MathDisplayFragment;

import scientific.calculator.c880.main.MainActivity;

/**
 * Shows the math display of the calculate mode with a new calculator presenter. A display fragment
 * already restored under its tag is reused.
 */
public class ComputeLauncher {
    /**
     * The same tag is used for lookup and for showing, so a fragment shown once is found again on
     * the next launch.
     */
    private static final String TAG = "MathDisplayFragment";

    public void launch(MainActivity activity) {
        MathDisplayFragment display = (MathDisplayFragment) activity.findFragment(TAG);
        if (display == null) {
            display = MathDisplayFragment.newInstance();
        }
        activity.presenter = new CalculatorPresenter(activity, display, activity.keyboardFragment);
        activity.showDisplayFragment(display, TAG);
    }
}
