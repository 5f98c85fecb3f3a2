/*
 * Turns a height into a colour under one of four fixed modes, chosen at construction. colorAt
 * clamps the height to [0, 1] and builds hue, saturation and brightness for the mode. hsb converts
 * those through Android's HSVToColor.
 */
package qualatra.plotcolor;

import qualatra.paint.Color;

/**
 * Maps a height from 0 to 1 onto a colour (hue, saturation, brightness from 0 to 1). Mode 0
 * shades the brightness from min to max, mode 1 sweeps the hue from max down to min, mode 2 fades
 * the saturation by (1 - height) scaled into min..max, mode 3 keeps one colour.
 */
public class ColorModel {
    private final byte mode;
    private final float hue;
    private final float saturation;
    private final float brightness;
    private final float min;
    private final float max;

    public ColorModel(byte mode, float hue, float saturation, float brightness, float min, float max) {
        this.mode = mode;
        this.hue = hue;
        this.saturation = saturation;
        this.brightness = brightness;
        this.min = min;
        this.max = max;
    }

    private static Color hsb(float h, float s, float b) {
        // Only the fractional part of the hue is kept, scaled to degrees: 1.25 and -0.75 both give
        // 90°. Saturation and brightness are clamped to [0, 1].
        float[] hsv = {(h - (float) Math.floor(h)) * 360f, Math.max(0f, Math.min(1f, s)), Math.max(0f, Math.min(1f, b))};
        return Color.ofArgb(android.graphics.Color.HSVToColor(hsv));
    }

    /**
     * In mode 0 with min 0.2, max 1 and height 0.5, the brightness is 0.6. In mode 1 with min 0
     * and max 0.7, height 1 gives hue 0 and height 0 gives hue 0.7.
     */
    public Color colorAt(float height) {
        float z = Math.max(0f, Math.min(1f, height));
        switch (mode) {
            case 0:
                return hsb(hue, saturation, min + (max - min) * z);
            case 1:
                return hsb(max - (max - min) * z, saturation, brightness);
            case 2:
                return hsb(hue, saturation * (min + (max - min) * (1f - z)), brightness);
            default:
                return hsb(hue, saturation, brightness);
        }
    }
}
