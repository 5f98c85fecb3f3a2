package qualatra.colorpicker;

import android.graphics.Color;

/**
 * A point in the HSV color map, containing a {@link android.graphics.Color}.
 */
public class ColorPoint {

    /**
     * Hue, saturation and value.
     */
    public float[] hsv = new float[3];

    /**
     * Reusable HSV array returned by {@link #withValue(float)}.
     */
    public float[] hsvCache;

    /**
     * The int color.
     */
    public int colorValue;

    /**
     * The X position in the color map.
     */
    public float posX;

    /**
     * The Y position in the color map.
     */
    public float posY;

    /**
     * Creates a {@link ColorPoint} with the given x/y position.
     * @param posX the x position in the color map
     * @param posY the y position in the color map
     */
    public ColorPoint(float posX, float posY, float[] hsv) {
        setPositionAndHsv(posX, posY, hsv);
    }

    /**
     * Gets the HSV float array.
     * @return the HSV float array
     */
    public float[] getHsv() {
        return hsv;
    }

    /**
     * Returns the same cached array on every call, so each call overwrites the last result; copy
     * it before calling again if it must be kept. Hue and saturation come from hsv, and value
     * comes from val.
     */
    public float[] withValue(float val) {
        if (hsvCache == null) {
            hsvCache = hsv.clone();
        }
        hsvCache[0] = hsv[0];
        hsvCache[1] = hsv[1];
        hsvCache[2] = val;
        return hsvCache;
    }

    public float getPosX() {
        return posX;
    }

    public float getPosY() {
        return posY;
    }

    /**
     * Sets the position and the HSV color.
     * @param hsv a float array, where:
     *             index 0 is hue: 0-360
     *             index 1 is saturation: 0.0-1.0
     *             index 2 is value: 0.0-1.0
     */
    public void setPositionAndHsv(float posX, float posY, float[] hsv) {
        this.posX = posX;
        this.posY = posY;
        // The values are copied, so later changes to the caller's array leave this point
        // unchanged. The array needs at least three elements, and colorValue is recomputed from
        // them.
        this.hsv[0] = hsv[0];
        this.hsv[1] = hsv[1];
        this.hsv[2] = hsv[2];
        this.colorValue = Color.HSVToColor(this.hsv);
    }

    /**
     * Calculates the squared distance from the current position to the given point.
     * @param x the x position
     * @param y the y position
     * @return the distance
     */
    public double distanceSquaredTo(float x, float y) {
        // Returns the squared distance, which needs no square root. A point 3 right and 4 below
        // gives 25.
        double dX = posX - x;
        double dY = posY - y;
        return (dX * dX) + (dY * dY);
    }
}
