package qualatra.extras.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * An Extras for which the contents of the map can be changed.
 *
 */
public final class MutableExtras extends BaseExtras {

    /**
     * Create a new instance of mutable extras initialised with the contents of another extras.
     *
     * @param initialExtras The extras to copy.
     */
    public MutableExtras(BaseExtras initialExtras) {
        // The base constructor runs first, so the map exists before entries are copied into it.
        super();
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        // Copies the mappings, so later puts here do not change initialExtras. The values
        // themselves are the same objects in both maps.
        getExtras().putAll(initialExtras.getExtras());
    }

    /**
     * Create a mutable extras with no data.
     */
    public MutableExtras() {
        // Mask 1 sets bit 0, so the marker constructor copies from EmptyExtras.INSTANCE instead of
        // passing the null on.
        this(null, 1, null);
    }

    /**
     * Get function.
     *
     * @param key Key.
     * @param <T> Object type.
     * @return Instance of object if available, or null.
     */
    @Override
    public <T> T get(ExtrasKey<T> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // This is an unchecked cast. The map is public, so a value put directly under a mismatched
        // type surfaces as a ClassCastException at the caller, not here. A missing key returns
        // null.
        return (T) getExtras().get(key);
    }

    /**
     * Set a key that can be accessed by a consumer.
     *
     * @param key   The key.
     * @param value The value.
     * @param <T>   The type of the value.
     */
    public final <T> void set(ExtrasKey<T> key, T value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A null value is stored as a mapping, but get then returns null just as for an absent
        // key. Only containsKey on the map tells the two apart.
        getExtras().put(key, value);
    }

    // Default-argument constructor: bit 0 of the mask selects the empty extras
    public MutableExtras(BaseExtras initialExtras, int mask, DefaultConstructorMarker marker) {
        // Only bit 0 matters. Mask 1 or 3 uses the empty extras, while mask 0 or 2 passes
        // initialExtras through unchanged, including a null.
        this((mask & 1) != 0 ? BaseExtras.EmptyExtras.INSTANCE : initialExtras);
    }

}
