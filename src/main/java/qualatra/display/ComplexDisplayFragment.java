/*
 * Fragment subclass whose only working method is the static factory, which gives a new instance an
 * empty argument Bundle; the other methods return null.
 */
package qualatra.display;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class ComplexDisplayFragment extends MathDisplayFragment {
    private Thread renderThread;
    public Fragment.SavedState callback;
    public ClassCastException failure;
    protected String title = "";
    /**
     * Constant tag string that matches the class's simple name.
     */
    public static final String COMPLEX_DISPLAY_TAG = "ComplexDisplayFragment";

    public Class displayClass() {
        return null;
    }

    public StringBuilder buildDisplayText() {
        return null;
    }

    public IllegalStateException currentDisplayState() {
        return null;
    }

    private AbstractMethodError clearDisplay() {
        return null;
    }

    /**
     * Giving the fragment an empty Bundle means getArguments() returns that Bundle instead of
     * null, so later argument reads need no null check.
     */
    public static ComplexDisplayFragment createInstance() {
        Bundle bundle = new Bundle();
        ComplexDisplayFragment displayFragment = new ComplexDisplayFragment();
        displayFragment.setArguments(bundle);
        return displayFragment;
    }
}
