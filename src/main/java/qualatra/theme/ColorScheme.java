/*
 * Subclasses supply the fixed colours; the text colour follows the foreground colour unless a
 * subclass overrides getTextColor.
 */
package qualatra.theme;

/**
 * Colours of a graph: background, text and lines, and the colours given to plotted items in turn.
 */
public abstract class ColorScheme {

    public abstract int getBackgroundColor();

    public abstract int getForegroundColor();

    public int getTextColor() {
        return getForegroundColor();
    }

    public abstract int[] getColors();
}
