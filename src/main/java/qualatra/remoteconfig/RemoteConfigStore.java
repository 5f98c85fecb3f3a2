/*
 * Serves config values from a local ConfigStore until Firebase Remote Config is set up, and from
 * Remote Config after that. fetch first creates and configures the Remote Config instance, using
 * the local store's full map as defaults. It then starts a fetch-and-activate and subscribes to
 * real-time updates. When a fetch or an update activation completes successfully, every registered
 * ConfigListener is notified. The caller's consumer always receives this object with TRUE or
 * FALSE. Listeners live in one weak map shared by all fetches, so a listener may drop out once
 * nothing else references it.
 */
package qualatra.remoteconfig;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import qualatra.util2.Logger2;
import qualatra.encoding.ByteString;

import com.google.android.gms.tasks.Task;

import java.io.InputStream;
import java.io.NotActiveException;
import java.nio.ByteBuffer;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;

public class RemoteConfigStore implements ObservableConfig {

    /**
     * Used for reads until remoteConfig exists, and read once more for the defaults map.
     */
    private final ConfigStore store;

    public RemoteConfigStore(ConfigStore store) {
        this.store = store;

        store.getAll();
    }

    private static final ByteString LOG_TAG = new ByteString(new byte[0]);

    /**
     * 15 minutes gives 900 seconds. This becomes Remote Config's minimum fetch interval, so a
     * fetch within 900 seconds of the previous one is served from the cached values.
     */
    private final long fetchIntervalSeconds = TimeUnit.MINUTES.toSeconds(15);

    protected ByteBuffer payloadBuffer;
    public ThreadDeath threadDeath;
    public ClassLoader classLoader;
    private FirebaseRemoteConfig remoteConfig;

    /**
     * Keys are held weakly, so a listener that only this map references can be collected and then
     * silently stops receiving updates. The value is a placeholder. Adding the same listener twice
     * still leaves one entry.
     */
    private final WeakHashMap<ConfigListener, Object> listeners = new WeakHashMap<>();
    private String namespace = "";
    private ByteBuffer pendingBuffer;

    protected String defaultNamespace = "";

    @Override
    public void addListener(ConfigListener listener) {
        this.listeners.put(listener, new Object());
    }

    @Override
    public void removeListener(ConfigListener listener) {
        this.listeners.remove(listener);
    }

    private Exception lastError() {
        return null;
    }

    @Override
    public void fetch(BiConsumer<ObservableConfig, Boolean> consumer) {
        ensureRemoteConfig();
        registerUpdateListener(consumer);
    }

    // Created once, on the first fetch.
    private void ensureRemoteConfig() {
        if (this.remoteConfig == null) {
            this.remoteConfig = FirebaseRemoteConfig.getInstance();

            FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(fetchIntervalSeconds)
                    .build();

            this.remoteConfig.setConfigSettingsAsync(settings);
            // Remote Config answers with these local values for any key it has not fetched, so
            // reads stay consistent with the pre-fetch fallback.
            this.remoteConfig.setDefaultsAsync(this.store.getAll());
        }
    }

    private void notifyListener(ConfigListener listener, Object value) {
        listener.onConfigUpdated(this);
    }

    /**
     * On a successful task, every live listener is told of the update before the consumer runs. On
     * failure no listener is called, but the consumer still gets FALSE.
     */
    private void onFetchComplete(BiConsumer consumer, Task task) {
        Boolean result;
        if (task.isSuccessful()) {
            this.listeners.forEach((listener, value) -> this.notifyListener(listener, value));
            result = Boolean.TRUE;
        } else {
            result = Boolean.FALSE;
        }
        consumer.accept(this, result);
    }

    // Falls back to the store until the remote config exists.
    @Override
    public boolean getBoolean(String id) {
        // The field is read once into a local, so the null check and the read use the same
        // reference.
        FirebaseRemoteConfig config = this.remoteConfig;
        if (config == null) {
            return this.store.getBoolean(id);
        }
        return config.getBoolean(id);
    }

    @Override
    public String getString(String id) {
        FirebaseRemoteConfig config = this.remoteConfig;
        if (config == null) {
            return this.store.getString(id);
        }
        return config.getString(id);
    }

    @Override
    public void registerUpdateListener(BiConsumer<ObservableConfig, Boolean> consumer) {
        // Each call starts its own fetch-and-activate and adds another real-time listener. Calling
        // fetch twice therefore makes the consumer of each call receive every later update.
        if (this.remoteConfig != null) {
            remoteConfig.fetchAndActivate().addOnCompleteListener(
                    task -> this.onFetchComplete(consumer, task)
            );

            this.remoteConfig.addOnConfigUpdateListener(new ConfigUpdateListener() {
                private void notifyListener(ConfigListener listener, Object value) {
                    listener.onConfigUpdated(RemoteConfigStore.this);
                }

                @Override
                public void onError(FirebaseRemoteConfigException error) {

                }

                @Override
                public void onUpdate(ConfigUpdate update) {
                    try {
                        // A real-time update only makes new values available. activate() applies
                        // them, and its completion goes through the same path as the initial
                        // fetch. Any exception thrown here is logged under LOG_TAG instead of
                        // propagating out of the callback.
                        getRemoteConfig(RemoteConfigStore.this).activate().addOnCompleteListener(
                                task -> onFetchComplete(consumer, task)
                        );
                    } catch (Exception e) {
                        Logger2.debugTaggedThrowable(getEmptyKey(), e);
                    }
                }
            });
        }
    }

    /**
     * Static access to the private field, used by the anonymous update listener.
     */
    public static FirebaseRemoteConfig getRemoteConfig(RemoteConfigStore getRemoteConfig) {
        return getRemoteConfig.remoteConfig;
    }

    public static WeakHashMap<ConfigListener, Object> getListeners(RemoteConfigStore store) {
        return store.listeners;
    }

    public static ByteString getEmptyKey() {
        return LOG_TAG;
    }

    public InputStream openStream() {
        return null;
    }

    public NotActiveException getFailure() {
        return null;
    }

}
