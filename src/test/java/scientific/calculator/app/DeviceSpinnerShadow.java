/*
 * Replaces Robolectric's AbsSpinner shadow so setSelection runs the framework's own code, which
 * defers the selection callback to layout and skips it when the position is unchanged.
 */
package scientific.calculator.app;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.widget.AbsSpinner;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAbsSpinner;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Spinner selection as on a device: setSelection reports the change on the next layout, and only
 * when the position differs (Robolectric's own shadow calls the listener at once, every time).
 */
@Implements(AbsSpinner.class)
public class DeviceSpinnerShadow extends ShadowAbsSpinner {
    @RealObject AbsSpinner spinner;

    @Implementation
    @Override
    protected void setSelection(int position) {
        // Forwards to the real AbsSpinner method instead of the parent shadow's, which calls the
        // listener at once.
        reflector(SpinnerReflector.class, spinner).setSelection(position);
    }

    @ForType(AbsSpinner.class)
    interface SpinnerReflector {
        @Direct
        void setSelection(int position);
    }
}
