package qualatra.builders;

import qualatra.immutable.EntryMap;
import qualatra.immutable.ListFactory;
import qualatra.immutable.MapFactory;

import java.util.Arrays;
import java.util.Map;

public final class CollectionBuilders {
    /**
     * A null array gives an empty map. Null entries are skipped and the rest are put in argument
     * order.
     */
    @SafeVarargs
    public static <K, V> EntryMap<K, V> mapOf(final Map.Entry<K, V>... entryArr) {
        final EntryMap<K, V> map = MapFactory.newMap();
        if (entryArr == null) {
            return map;
        }
        for (final Map.Entry<K, V> entry : entryArr) {
            if (entry != null) {
                map.putEntry(entry);
            }
        }
        return map;
    }

    /**
     * Null or zero-length input returns ListFactory.empty() as is; otherwise every element, nulls
     * included, is appended in order.
     */
    @SafeVarargs
    public static <T> ListFactory.ValueList<T> listOf(final T... tArr) {
        return (tArr == null || tArr.length < 1) ? ListFactory.empty() : ListFactory.empty().appendAll(Arrays.asList(tArr));
    }
}
