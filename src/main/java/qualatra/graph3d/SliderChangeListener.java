/*
 * Slider listener that forwards each change, together with its stored consumer, to a static
 * handler on GraphingFragment.
 */
package qualatra.graph3d;

import com.google.android.material.slider.Slider;

import qualatra.slider.ValueChangeListener;

import java.util.function.Consumer;

/** Single listener object dispatching {@link Slider} changes to a stored target. */
public final class SliderChangeListener implements ValueChangeListener {
    public final Consumer callback;

    public SliderChangeListener(Consumer callback) {
        this.callback = callback;
    }

    @Override
    public final void onValueChanged(Object slider, float value, boolean fromUser) {
        // Any slider that is not a Slider makes this cast throw ClassCastException.
        onSliderChanged((Slider) slider, value, fromUser);
    }

    public final void onSliderChanged(Slider slider, float value, boolean fromUser) {
        GraphingFragment.onSliderChanged(callback, slider, value, fromUser);
    }
}
