/*
 * Supplies fixed colours for a light background. getColors returns a clone of the eight-entry
 * palette, so a caller that changes the array does not alter the shared one.
 */
package qualatra.theme;

/**
 * Graph colours on a light background.
 */
public class LightTheme extends ColorScheme {
    private static final int[] COLORS = {
            0xFF1565C0, 0xFFD84315, 0xFF2E7D32, 0xFFF9A825, 0xFF6A1B9A, 0xFFC62828, 0xFF00695C, 0xFF4E342E};

    @Override
    public int getBackgroundColor() {
        return 0xFFFFFFFF;
    }

    @Override
    public int getForegroundColor() {
        return 0xFF202124;
    }

    @Override
    public int[] getColors() {
        return COLORS.clone();
    }
}
