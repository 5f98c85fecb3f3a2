/*
 * Wraps one immutable ARGB int, read through the field or through getArgb.
 */
package qualatra.graphics;

/**
 * A colour as one ARGB int.
 */
public class ColorValue {
    public final int argb;

    public ColorValue(int argb) {
        this.argb = argb;
    }

    public int getArgb() {
        return argb;
    }
}
