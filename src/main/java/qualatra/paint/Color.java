/*
 * An immutable colour stored as packed ARGB. The of method clamps each float component to 0..1,
 * scales it to 0..255 and sets full alpha.
 */
package qualatra.paint;

/**
 * An opaque RGB colour of the surface plotter, components from 0 to 1.
 */
public final class Color {
    public static final Color AXIS = of(0.2f, 0.2f, 0.2f);
    public static final Color LABEL = of(0f, 0f, 0f);
    public static final Color SURFACE = of(0.8f, 0.8f, 0.8f);
    public static final Color FALLBACK = of(1f, 1f, 1f);

    private final int argb;

    private Color(int argb) {
        this.argb = argb;
    }

    private static int channel(float value) {
        // Clamps and rounds: 0.2 gives round(51.0) = 51, 0.8 gives 204, and 1.5 is clamped to 255.
        return Math.round(Math.max(0f, Math.min(1f, value)) * 255f);
    }

    public static Color of(float red, float green, float blue) {
        return new Color(0xff000000 | (channel(red) << 16) | (channel(green) << 8) | channel(blue));
    }

    /**
     * Keeps the given bits as they are, alpha included.
     */
    public static Color ofArgb(int argb) {
        return new Color(argb);
    }

    public int toArgb() {
        return argb;
    }
}
