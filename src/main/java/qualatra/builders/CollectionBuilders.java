/*
 * Static factories that build a mutable hash map from varargs entries and an immutable RRB-tree
 * list from varargs elements. The two methods share no state and can be called in any order.
 */
package qualatra.builders;

import org.organicdesign.fp.collections.MutMap;
import org.organicdesign.fp.collections.RrbTree;
import org.organicdesign.fp.collections.PersistentHashMap;

import java.util.Arrays;
import java.util.Map;

public final class CollectionBuilders {
    /**
     * Starts from an empty mutable map and assocs each non-null entry in array order, so a later
     * entry with an equal key replaces the earlier value. A null array returns the empty map
     * unchanged, and null entries inside the array are skipped.
     */
    @SafeVarargs
    public static <K, V> MutMap<K, V> mapOf(final Map.Entry<K, V>... entryArr) {
        final MutMap<K, V> map = PersistentHashMap.emptyMutable();
        if (entryArr == null) {
            return map;
        }
        for (final Map.Entry<K, V> entry : entryArr) {
            if (entry != null) {
                map.assoc(entry);
            }
        }
        return map;
    }

    /**
     * Null or zero-length input returns RrbTree.empty() as is; otherwise every element, nulls
     * included, is appended in order.
     */
    @SafeVarargs
    public static <T> RrbTree.ImRrbt<T> listOf(final T... tArr) {
        return (tArr == null || tArr.length < 1) ? RrbTree.empty() : RrbTree.<T>empty().concat(Arrays.asList(tArr));
    }
}
