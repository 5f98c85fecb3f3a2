/*
 * Holds the process-wide ObservableConfig. It is built lazily as a RemoteConfigStore over a
 * ConfigStore. That store comes from the static factory when one is set. Otherwise it is an inline
 * store that answers false, null and an empty map.
 */
package qualatra.remoteconfig;

import java.io.InvalidObjectException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class RemoteConfigHolder {
    public String stringValue = "";
    public Double numericValue;
    private static ObservableConfig instance;
    private String tag = "";
    public static Function<Object, ConfigStore> factory;

    // Without a factory, a store that holds no values is used.
    public static ConfigStore createDefaultStore() {
        // The factory is always applied to null, so it cannot rely on its argument.
        return factory != null ? factory.apply(null) : new ConfigStore() {
            @Override
            public boolean getBoolean(String id) {
                return false;
            }

            @Override
            public String getString(String id) {
                return null;
            }

            @Override
            public Map<String, Object> getAll() {
                return new HashMap<String, Object>();
            }
        };
    }

    public Short getShort() {
        return null;
    }

    public InvalidObjectException getInvalidObjectError() {
        return null;
    }

    private CloneNotSupportedException createCloneError() {
        return null;
    }

    /**
     * The instance is created on the first call and returned unchanged on every later call.
     * Setting factory after that first call therefore does not affect the returned config.
     */
    public static ObservableConfig getInstance() {
        if (instance == null) {
            instance = new RemoteConfigStore(createDefaultStore());
        }
        return instance;
    }

}
