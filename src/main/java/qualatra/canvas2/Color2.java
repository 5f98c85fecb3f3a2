/*
 * Immutable wrapper around a packed Android ARGB color int. It offers named constants and builds
 * values from a packed int, 0–255 channels, 0–1 float channels or a color name.
 */
package qualatra.canvas2;

import android.graphics.Color;

/**
 * Wraps an Android color int.
 */
public class Color2 {
    public static final Color2 BLACK           = new Color2(Color.BLACK);
    public static final Color2 WHITE           = new Color2(Color.WHITE);
    public static final Color2 RED             = new Color2(Color.RED);
    public static final Color2 GREEN           = new Color2(Color.GREEN);
    public static final Color2 BLUE            = new Color2(Color.BLUE);
    public static final Color2 CYAN            = new Color2(Color.parseColor("cyan"));
    public static final Color2 MAGENTA         = new Color2(Color.parseColor("magenta"));
    public static final Color2 YELLOW          = new Color2(Color.parseColor("yellow"));
    public static final Color2 DEFAULT_FOREGROUND = Color2.BLACK;
    public static final Color2 DEFAULT_BACKGROUND = Color2.RED;

    public final int value;

    public Color2(int psdColorInt) {
        value = psdColorInt;
    }
    /**
     * Color.rgb sets alpha to 255, so colors built from channels are opaque.
     */
    public Color2(int r, int g, int b) { this(Color.rgb(r, g, b)); }
    public int getValue() {
        return value;
    }
    public static Color2 parse(String name) {
        // Color.parseColor throws IllegalArgumentException for an unrecognised name.
        return new Color2(Color.parseColor(name));
    }

    public Color2(float r, float g, float b) {
        // Scales each 0–1 channel to 0–255 and rounds half up: r = 0.5 gives 127.5 + 0.5 = 128.
        this((int)(255*r+.5f), (int)(255*g+.5f), (int)(255*b+.5f));
    }
}
