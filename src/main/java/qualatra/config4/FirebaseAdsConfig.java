/*
 * Supplies ConfigSource values read from a RemoteConfig instance. String and boolean lookups
 * expand a base key into an ordered set of candidate keys. The candidates combine the group name,
 * which is re-read from remote config on every lookup, with an optional variant. The first
 * non-empty string or the first true boolean wins. Both feature flags are also gated by the
 * REQUIRE_PLAY_INSTALL flag, which makes them depend on InstallUtils reporting a Google Play
 * install. Group name and numeric limits are read under one key each, with no candidate expansion.
 */
package qualatra.config4;

import android.content.Context;
import android.util.Log;

import qualatra.adconfig.ConfigSource;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import qualatra.remote.RemoteConfig;
import qualatra.remoteconfig.ConfigKeys;
import qualatra.util2.Logger2;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Config from Firebase remote config
 */
public final class FirebaseAdsConfig implements ConfigSource {

    public static final Companion Companion = new Companion(null);
    private static final String TAG = "FirebaseAdsConfig";
    private final Context context;
    private final RemoteConfig remoteConfig;

    public FirebaseAdsConfig(Context context, RemoteConfig remoteConfig) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        this.context = context;
        this.remoteConfig = remoteConfig;
    }

    /**
     * Acts as a default-argument constructor: when bit 2 is set in mask, the passed remoteConfig
     * is ignored and RemoteConfig.getInstance() is used instead.
     */
    public /* synthetic */ FirebaseAdsConfig(Context context, RemoteConfig remoteConfig, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? RemoteConfig.getInstance() : remoteConfig);
    }

    // Candidate keys from most to least specific: group_key_variant, group_key, key_variant, key
    private final Set<String> buildKeyCandidates(String groupName, String key, String variant) {
        // LinkedHashSet keeps insertion order, so lookups try the most specific key first, and it
        // drops duplicates. Example: group "g", key "k", variant "v" gives g_k_v, g_k, k_v, k.
        // With a null variant it gives g_k, k.
        LinkedHashSet candidates = new LinkedHashSet();
        // An empty group name skips the group-prefixed keys entirely; otherwise keys such as "_k"
        // would be produced.
        if (groupName.length() > 0) {
            if (variant != null) {
                candidates.add(groupName + '_' + key + '_' + variant);
            }
            candidates.add(groupName + '_' + key);
        }
        if (variant != null) {
            candidates.add(key + '_' + variant);
        }
        candidates.add(key);
        return candidates;
    }

    /**
     * Returns true as soon as any candidate reads true. A false value cannot be told apart from an
     * absent key, so a specific false never overrides a general true. Example: g_k false and k
     * true gives true.
     */
    private final boolean findBoolean(String key, String variant) {
        for (String candidate : buildKeyCandidates(getGroupName(), key, variant)) {
            boolean value = this.remoteConfig.getBoolean(candidate);
            if (value) {
                Logger2.info(TAG, candidate + " = " + value);
                return value;
            }
        }
        return false;
    }

    /**
     * Mimics a default parameter: bit 2 in mask resets variant to null, and marker is ignored.
     * Every caller in this class passes 2, so only group_key and key are tried.
     */
    public static /* synthetic */ boolean findBooleanWithDefault$default(FirebaseAdsConfig config, String key, String variant, int mask, Object marker) {
        if ((mask & 2) != 0) {
            variant = null;
        }
        return config.findBoolean(key, variant);
    }

    /**
     * Treats an empty string as missing and returns the first non-empty candidate value, or ""
     * when every candidate is empty.
     */
    private final String findString(String key, String variant) {
        Set<String> candidates = buildKeyCandidates(getGroupName(), key, variant);
        // Logs the whole candidate set at debug level on every lookup.
        Log.d(TAG, "getStringConfig: " + candidates);
        for (String candidate : candidates) {
            String value = this.remoteConfig.getString(candidate);
            Intrinsics.checkNotNullExpressionValue(value, "getString(...)");
            if (value.length() > 0) {
                Logger2.info(TAG, candidate + " = " + value);
                return value;
            }
        }
        return "";
    }

    public static /* synthetic */ String findStringWithDefault$default(FirebaseAdsConfig config, String key, String variant, int mask, Object marker) {
        if ((mask & 2) != 0) {
            variant = null;
        }
        return config.findString(key, variant);
    }

    @Override
    public String getPrimaryValue() {
        String key = ConfigKeys.PRIMARY_VALUE.get();
        Intrinsics.checkNotNullExpressionValue(key, "get(...)");
        return findStringWithDefault$default(this, key, null, 2, null);
    }

    /**
     * When the play-only flag is true, the result needs both the feature flag and a Google Play
     * install; otherwise the feature flag alone decides. Example: enabled true, play-only true,
     * installer not Play gives false.
     */
    @Override
    public boolean isFeatureEnabled() {
        boolean result = false;
        String key = ConfigKeys.FEATURE_ENABLED.get();
        Intrinsics.checkNotNullExpressionValue(key, "get(...)");
        boolean enabled = findBooleanWithDefault$default(this, key, null, 2, null);
        // The play-only flag is itself resolved through the group and key candidates, so it can be
        // set per group.
        String playOnlyKey = ConfigKeys.REQUIRE_PLAY_INSTALL.get();
        Intrinsics.checkNotNullExpressionValue(playOnlyKey, "get(...)");
        if (findBooleanWithDefault$default(this, playOnlyKey, null, 2, null)) {
            // Short-circuit evaluation means the installer query runs only when the feature flag
            // is already true.
            if (enabled && InstallUtils.INSTANCE.isInstalledFromGooglePlay(this.context)) {
                result = true;
            }
            return result;
        }
        return enabled;
    }

    @Override
    public boolean isSecondaryEnabled() {
        boolean result = false;
        String key = ConfigKeys.SECONDARY_ENABLED.get();
        Intrinsics.checkNotNullExpressionValue(key, "get(...)");
        boolean enabled = findBooleanWithDefault$default(this, key, null, 2, null);
        String playOnlyKey = ConfigKeys.REQUIRE_PLAY_INSTALL.get();
        Intrinsics.checkNotNullExpressionValue(playOnlyKey, "get(...)");
        if (findBooleanWithDefault$default(this, playOnlyKey, null, 2, null)) {
            if (enabled && InstallUtils.INSTANCE.isInstalledFromGooglePlay(this.context)) {
                result = true;
            }
            return result;
        }
        return enabled;
    }

    @Override
    public String getGroupName() {
        // Read under its single key, not through buildKeyCandidates, since the candidates
        // themselves depend on this value.
        String value = this.remoteConfig.getString(ConfigKeys.GROUP_NAME.get());
        Intrinsics.checkNotNullExpressionValue(value, "getString(...)");
        return value;
    }

    @Override
    public int getLimitW() {
        // The long is narrowed with an int cast, so values outside the int range keep only their
        // low 32 bits.
        return (int) this.remoteConfig.getLong(ConfigKeys.LIMIT_W.get());
    }

    @Override
    public int getLimitY() {
        return (int) this.remoteConfig.getLong(ConfigKeys.LIMIT_Y.get());
    }

    @Override
    public int getLimitX() {
        return (int) this.remoteConfig.getLong(ConfigKeys.LIMIT_X.get());
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
