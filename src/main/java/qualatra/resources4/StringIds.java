/*
 * Holds one int id, assigned once in a static initializer.
 */
package qualatra.resources4;

public final class StringIds {
    public static final int stringId;

    static {
        stringId = 2132018712;
    }
}
