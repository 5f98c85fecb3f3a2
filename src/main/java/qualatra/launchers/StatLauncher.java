/*
 * Switches the main activity to statistics. It finds or creates the stat display fragment,
 * installs a StatsErrorPresenter over it and the keyboard fragment, and shows it.
 */
package qualatra.launchers;

import qualatra.stat.StatDisplayFragment;
import qualatra.stat.StatsErrorPresenter;

import scientific.calculator.c880.main.MainActivity;

/**
 * Shows the statistics display with its presenter. A display fragment already restored under
 * its tag is reused.
 */
public class StatLauncher {
    /**
     * The same tag is used for lookup and for showing, so a fragment already shown is reused.
     */
    private static final String TAG = "StatDisplayFragment";

    public void launch(MainActivity activity) {
        StatDisplayFragment display = (StatDisplayFragment) activity.findFragment(TAG);
        if (display == null) {
            display = StatDisplayFragment.newInstance();
        }
        activity.presenter = new StatsErrorPresenter(activity, display, activity.keyboardFragment);
        activity.showDisplayFragment(display, TAG);
    }
}
