/*
 * Lists the four banner sizes that banner creation and display calls take.
 */
package qualatra.ads;

public enum AdSize {
    BANNER, SMART_BANNER, LARGE_BANNER, MEDIUM_RECTANGLE
}
