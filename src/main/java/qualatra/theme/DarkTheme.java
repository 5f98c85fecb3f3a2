/*
 * Supplies fixed colours for a dark background. getColors returns a clone of the eight-entry
 * palette, so a caller that changes the array does not alter the shared one.
 */
package qualatra.theme;

/**
 * Graph colours on a dark background.
 */
public class DarkTheme extends ColorScheme {
    private static final int[] COLORS = {
            0xFF4FC3F7, 0xFFFF8A65, 0xFF81C784, 0xFFFFD54F, 0xFFBA68C8, 0xFFE57373, 0xFF4DB6AC, 0xFFA1887F};

    @Override
    public int getBackgroundColor() {
        return 0xFF202124;
    }

    @Override
    public int getForegroundColor() {
        return 0xFFE8EAED;
    }

    @Override
    public int[] getColors() {
        return COLORS.clone();
    }
}
