/*
 * Slider listener that forwards each value change, along with the stored view model and fragment,
 * to a static handler on GraphingFragment, so one handler serves many sliders.
 */
package qualatra.graph3d;

import com.google.android.material.slider.RangeSlider;

import qualatra.slider.ValueChangeListener;
import qualatra.surfacemodel.GraphViewModel;

/**
 * Dispatches {@link RangeSlider} value changes to {@link GraphingFragment#onRangeSliderChanged}.
 */
public final class RangeSliderListener implements ValueChangeListener {
    public final GraphViewModel sliderHost;
    public final GraphingFragment controller;

    /**
     * Both references are kept for the listener's lifetime and passed unchanged on every change.
     */
    public RangeSliderListener(GraphViewModel sliderHost, GraphingFragment controller) {
        this.sliderHost = sliderHost;
        this.controller = controller;
    }

    @Override
    public final void onValueChanged(Object slider, float value, boolean fromUser) {
        // The slider argument must be a RangeSlider, or the cast throws ClassCastException.
        onRangeSliderChanged((RangeSlider) slider, value, fromUser);
    }

    public final void onRangeSliderChanged(RangeSlider slider, float value, boolean fromUser) {
        GraphingFragment.onRangeSliderChanged(sliderHost, controller, slider, value, fromUser);
    }
}
