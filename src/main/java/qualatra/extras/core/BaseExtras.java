package qualatra.extras.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A set of typed values looked up by {@link ExtrasKey}.
 */
public abstract class BaseExtras {

    // A mapping of extras
    public final Map<ExtrasKey<?>, Object> extras = new LinkedHashMap<>();

    // Get the backing map
    public final Map<ExtrasKey<?>, Object> getExtras() {
        // Returns the live map, not a copy, so changes made through it are seen by every reader of
        // this extras. Being a LinkedHashMap, it iterates in insertion order.
        return extras;
    }

    /**
     * Get function.
     *
     * @param key Key.
     * @param <T> Object type.
     * @return Instance of object if available, or null.
     */
    public abstract <T> T get(ExtrasKey<T> key);

    /**
     * A key which can be used to access a property of this class.
     *
     * @param <T> Type of object.
     */
    public interface ExtrasKey<T> {

    }

    /**
     * An extras that holds nothing; every lookup returns null.
     */
    public static final class EmptyExtras extends BaseExtras {

        /**
         * The one instance of this class.
         */
        public static final EmptyExtras INSTANCE = new EmptyExtras();

        @Override
        public <T> T get(ExtrasKey<T> key) {
            Intrinsics.checkNotNullParameter(key, "key");
            // Returns null even if entries were put into this instance's map, since the map is
            // never consulted.
            return null;
        }

    }

}
