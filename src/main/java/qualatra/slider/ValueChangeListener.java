/*
 * A single callback; fromUser tells a change made by the user apart from a value set in code.
 */
package qualatra.slider;

/**
 * Called when a slider's value changes; slider is the Slider or RangeSlider that changed.
 */
public interface ValueChangeListener {
    void onValueChanged(Object slider, float value, boolean fromUser);
}
