package qualatra.colorpicker;

/**
 * Color changed event listener.
 */
public interface ColorChangeListener {
    /**
     * Called when the color changes.
     * @param newColor the new color value
     */
    void onColorChanged(int newColor);
}
