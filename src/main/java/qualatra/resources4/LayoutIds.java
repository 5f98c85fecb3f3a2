/*
 * Holds one int id, assigned once in a static initializer.
 */
package qualatra.resources4;

public final class LayoutIds {
    public static final int layoutId;

    static {
        layoutId = 2130968960;
    }
}
