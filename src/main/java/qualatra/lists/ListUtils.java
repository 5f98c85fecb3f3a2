/*
 * Static list helpers. removeMatching delegates to List.removeIf, so the list is changed in place,
 * and a list that cannot remove elements fails as removeIf does.
 */
package qualatra.lists;

import java.util.List;
import java.util.function.Predicate;

public final class ListUtils {
    private ListUtils() {
    }

    /**
     * Removes every element the predicate accepts; returns whether any was removed.
     */
    public static <T> boolean removeMatching(List<T> list, Predicate<? super T> predicate) {
        return list.removeIf(predicate);
    }
}
