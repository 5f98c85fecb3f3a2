/*
 * Fixed int ids; as compile-time constants they are inlined into callers, so a changed value needs
 * those callers recompiled.
 */
package qualatra.res;

public final class SizeIds {
    public static final int marginId = 2131165298;
    public static final int paddingId = 2131165299;
}
