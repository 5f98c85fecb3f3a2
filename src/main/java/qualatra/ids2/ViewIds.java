/*
 * Holds one view identifier, assigned once in a static initializer.
 */
package qualatra.ids2;

public final class ViewIds {
    public static final int viewId;

    static {
        viewId = 2131363102;
    }
}
