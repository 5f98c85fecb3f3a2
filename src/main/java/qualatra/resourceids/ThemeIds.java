/*
 * Holds one integer theme ID constant and no other members.
 */
package qualatra.resourceids;

public final class ThemeIds {
    public static final int themeId = 2131820544;
}
