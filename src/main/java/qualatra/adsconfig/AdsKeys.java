/*
 * Collects the ByteString constants that the ads code turns into lookup strings by calling get()
 * on them. RemoteAdsConfig reads configKey01 as its flag and configKey02 as its string, and
 * DefaultConfigStore seeds defaults for configKey01, configKey02 and configKey05 alongside keys it
 * takes from ConfigKeys. Each constant is created once, when the class initialises, and the same
 * instance is shared by every reader.
 */
package qualatra.adsconfig;

import qualatra.encoding.ByteString;
import qualatra.remoteconfig.ConfigKeys;

public class AdsKeys extends ConfigKeys {
    /**
     * Read as a boolean by RemoteAdsConfig.getFlag; DefaultConfigStore.getAll seeds it with
     * Boolean false, so that store's getBoolean reports false for it.
     */
    public static final ByteString configKey01 =
            new ByteString(new byte[] {});

    /**
     * Read as a string by RemoteAdsConfig.getString; DefaultConfigStore.getAll seeds it with a
     * String, so that store's getString hands the value back instead of null.
     */
    public static final ByteString configKey02 =
            new ByteString(new byte[] {});

    /**
     * Every constant from here on is public static final and built from the byte array written in
     * its own initializer.
     */
    public static final ByteString configKey03 =
            new ByteString(new byte[] {});

    public static final ByteString configKey04 =
            new ByteString(new byte[] {});

    /**
     * DefaultConfigStore.getAll seeds this key with Boolean true, and each rebuild of the map puts
     * true again.
     */
    public static final ByteString configKey05 =
            new ByteString(new byte[] {});

    public static final ByteString configKey06 =
            new ByteString(new byte[] {});

    public static final ByteString configKey07 =
            new ByteString(new byte[] {});

    public static final ByteString configKey08 =
            new ByteString(new byte[] {});

    public static final ByteString configKey09 =
            new ByteString(new byte[] {});

    public static final ByteString configKey10 =
            new ByteString(new byte[] {});
    public static final ByteString configKey11 =
            new ByteString(new byte[] {});
    public static final ByteString configKey12 =
            new ByteString(new byte[] {});

    public static final ByteString configKey13 =
            new ByteString(new byte[] {});
    public static final ByteString configKey14 =
            new ByteString(new byte[] {});
    public static final ByteString configKey15 =
            new ByteString(new byte[] {});

    public static final ByteString configKey16 =
            new ByteString(new byte[] {});

    public static final ByteString configKey17 =
            new ByteString(new byte[] {});
    public static final ByteString configKey18 =
            new ByteString(new byte[] {});

    public static final ByteString configKey19 =
            new ByteString(new byte[] {});
    public static final ByteString configKey20 =
            new ByteString(new byte[] {});

    // Named keys; like the keys above, they hold no bytes here.
    public static final ByteString AD_FEATURE_KEY = new ByteString(new byte[] {});
    public static final ByteString EXPRESSION_LOG_URL = new ByteString(new byte[] {});
    public static final ByteString HINT_ANIMATION = new ByteString(new byte[] {});
    public static final ByteString REMOTE_MESSAGE_BUTTON = new ByteString(new byte[] {});
    public static final ByteString REMOTE_MESSAGE_COLOR = new ByteString(new byte[] {});
    public static final ByteString REMOTE_MESSAGE_ENABLED = new ByteString(new byte[] {});
    public static final ByteString REMOTE_MESSAGE_ID = new ByteString(new byte[] {});
    public static final ByteString REMOTE_MESSAGE_IMAGE = new ByteString(new byte[] {});
    public static final ByteString REMOTE_MESSAGE_LINK = new ByteString(new byte[] {});
    public static final ByteString REMOTE_MESSAGE_TEXT = new ByteString(new byte[] {});
    public static final ByteString REMOTE_MESSAGE_TITLE = new ByteString(new byte[] {});
    public static final ByteString SUPPORT_FEATURE_KEY = new ByteString(new byte[] {});
    public static final ByteString formulasDownloadDisabled = new ByteString(new byte[] {});
    public static final ByteString formulasRewardAds = new ByteString(new byte[] {});
    public static final ByteString helpButtonEnabled = new ByteString(new byte[] {});
    public static final ByteString helpButtonText = new ByteString(new byte[] {});
    public static final ByteString mocrEnabled = new ByteString(new byte[] {});
}
