/*
 * Helper that returns a fresh ArrayList, so callers get a list they can add to.
 */
package qualatra.util;

import java.util.ArrayList;
import java.util.List;

/** List helpers. */
public final class ListUtils {
    private ListUtils() {
    }

    /** A new, empty, modifiable list. */
    public static <E> List<E> newList() {
        return new ArrayList<>();
    }
}
