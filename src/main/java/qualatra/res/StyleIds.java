/*
 * Fixed int ids; as compile-time constants they are inlined into callers, so a changed value needs
 * those callers recompiled.
 */
package qualatra.res;

public final class StyleIds {
    public static final int styleId = 2130968636;
    public static final int layoutId = 2130969338;
    public static final int menuId = 2130969632;
}
