package qualatra.colorpicker;

/**
 * Color selection event listener.
 */
public interface ColorSelectListener {

    /**
     * Called when a color is selected.
     * @param newColor the new color value
     */
    void onColorSelected(int newColor);
}
