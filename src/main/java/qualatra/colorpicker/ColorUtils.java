package qualatra.colorpicker;

import android.graphics.Color;

/**
 * Color look and feel helper class.
 */
public class ColorUtils {


    /**
     * Combines an alpha fraction and an RGB int into a single color.
     * @param alpha the alpha fraction
     * @param rgb the rgb color
     * @return the color with alpha applied
     */
    public static int withAlpha(float alpha, int rgb) {
        // alpha is expected in 0 to 1. For example, 0.5 gives 127.5, which rounds up to 128, so
        // the top byte is 0x80.
        return (alphaToByte(alpha) << 24) | (rgb & 0xFFFFFF);
    }

    public static int alphaToByte(float alpha) {
        return Math.round(255 * alpha);
    }

    /**
     * Create a new color with the given value baked in.
     * @param color the color to start from
     * @param value the new value
     * @return the color with the value applied
     */
    public static int withBrightness(int color, float value) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Hue and saturation are kept, and only the value is replaced.
        hsv[2] = value;
        return Color.HSVToColor(hsv);
    }

    public static float alphaFraction(int color) {
        return Color.alpha(color) / 255f;
    }

    public static String toHexString(int color, boolean includeAlpha) {
        //drop alpha channel
        if (!includeAlpha) {
            color = color & 0xFFFFFF;
        }
        // With alpha, a negative int still prints as eight hex digits, for example 0xFF000000 as
        // #FF000000.
        String pattern = includeAlpha ? "#%08X" : "#%06X";

        return String.format(pattern, color).toUpperCase();
    }

    public static float brightnessOf(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        return hsv[2];
    }
}
