/*
 * Declares ByteString constants meant as config keys: thirty-six numbered ones and twenty-six
 * named ones. Each is public, static and final, and is built once when the class initializes. Any
 * of them can be passed to ObservableConfig.getBooleanByKey or getStringByKey. Those methods call
 * get() on the key to produce the String that is handed to the store or to Remote Config. The
 * class has no instance state and no methods of its own.
 */
package qualatra.remoteconfig;

import qualatra.encoding.ByteString;

/**
 * Holds constants only. Every field is class-level, so code reads them as ConfigKeys.NAME and
 * needs no instance.
 */
public class ConfigKeys {
    /**
     * final fixes only the field's reference. Each field points at its own separately constructed
     * ByteString for the life of the class, and assigning another object to it fails to compile.
     * What the ByteString object itself allows is decided by that class.
     */
    public static final ByteString EMPTY_KEY_1 = new ByteString(new byte[0]);
    public static final ByteString EMPTY_KEY_2 = new ByteString(new byte[0]);
    public static final ByteString EMPTY_KEY_3 = new ByteString(new byte[0]);
    public static final ByteString EMPTY_KEY_4 = new ByteString(new byte[0]);
    public static final ByteString EMPTY_KEY_5 = new ByteString(new byte[0]);
    public static final ByteString EMPTY_KEY_6 = new ByteString(new byte[0]);
    public static final ByteString EMPTY_KEY_7 = new ByteString(new byte[0]);
    public static final ByteString EMPTY_KEY_8 = new ByteString(new byte[0]);
    public static final ByteString EMPTY_KEY_9 = new ByteString(new byte[0]);
    public static final ByteString EMPTY_KEY_10 = new ByteString(new byte[0]);
    public static final ByteString EMPTY_KEY_11 = new ByteString(new byte[0]);
    public static final ByteString EMPTY_KEY_12 = new ByteString(new byte[0]);
    public static final ByteString EMPTY_KEY_13 = new ByteString(new byte[0]);
    public static final ByteString EMPTY_KEY_14 = new ByteString(new byte[0]);
    public static final ByteString EMPTY_KEY_15 = new ByteString(new byte[0]);
    public static final ByteString EMPTY_KEY_16 = new ByteString(new byte[0]);
    public static final ByteString EMPTY_KEY_17 = new ByteString(new byte[0]);
    public static final ByteString EMPTY_KEY_18 = new ByteString(new byte[0]);
    public static final ByteString EMPTY_KEY_19 = new ByteString(new byte[0]);
    public static final ByteString EMPTY_KEY_20 = new ByteString(new byte[0]);
    public static final ByteString EMPTY_KEY_21 = new ByteString(new byte[0]);
    public static final ByteString EMPTY_KEY_22 = new ByteString(new byte[0]);
    public static final ByteString EMPTY_KEY_23 = new ByteString(new byte[0]);
    public static final ByteString EMPTY_KEY_24 = new ByteString(new byte[0]);
    public static final ByteString EMPTY_KEY_25 = new ByteString(new byte[0]);
    public static final ByteString EMPTY_KEY_26 = new ByteString(new byte[0]);
    public static final ByteString EMPTY_KEY_27 = new ByteString(new byte[0]);
    public static final ByteString EMPTY_KEY_28 = new ByteString(new byte[0]);
    public static final ByteString EMPTY_KEY_29 = new ByteString(new byte[0]);
    public static final ByteString EMPTY_KEY_30 = new ByteString(new byte[0]);
    public static final ByteString EMPTY_KEY_31 = new ByteString(new byte[0]);
    public static final ByteString EMPTY_KEY_32 = new ByteString(new byte[0]);
    public static final ByteString EMPTY_KEY_33 = new ByteString(new byte[0]);
    public static final ByteString EMPTY_KEY_34 = new ByteString(new byte[0]);
    public static final ByteString EMPTY_KEY_35 = new ByteString(new byte[0]);
    public static final ByteString EMPTY_KEY_36 = new ByteString(new byte[0]);

    // Named keys; like the keys above, they hold no bytes here.
    public static final ByteString ADS_ALLOWED_PREFIX = new ByteString(new byte[0]);
    /**
     * These keys are looked up the same way as the numbered ones. ObservableConfig offers only a
     * boolean lookup and a string lookup, so the caller chooses how a key's value is read by
     * choosing which of the two methods to call. The key's name has no effect on that.
     */
    public static final ByteString ADS_DISABLED = new ByteString(new byte[0]);
    public static final ByteString ADS_ONLY_WITH_CONSENT = new ByteString(new byte[0]);
    public static final ByteString ADS_PROVIDER = new ByteString(new byte[0]);
    public static final ByteString AD_INTERVAL_SECONDS = new ByteString(new byte[0]);
    public static final ByteString ALLOW_UPDATE = new ByteString(new byte[0]);
    public static final ByteString BANNER_ADMOB_UNIT_ID = new ByteString(new byte[0]);
    public static final ByteString BANNER_ADX_UNIT_ID = new ByteString(new byte[0]);
    public static final ByteString BANNER_ENABLED = new ByteString(new byte[0]);
    public static final ByteString FEATURE_ENABLED = new ByteString(new byte[0]);
    public static final ByteString FULLSCREEN_ADMOB_UNIT_ID = new ByteString(new byte[0]);
    public static final ByteString FULLSCREEN_ADX_UNIT_ID = new ByteString(new byte[0]);
    public static final ByteString GROUP_NAME = new ByteString(new byte[0]);
    public static final ByteString LIMIT_W = new ByteString(new byte[0]);
    public static final ByteString LIMIT_X = new ByteString(new byte[0]);
    public static final ByteString LIMIT_Y = new ByteString(new byte[0]);
    public static final ByteString MIN_VERSION_CODE = new ByteString(new byte[0]);
    public static final ByteString NEW_VERSION_CODE = new ByteString(new byte[0]);
    public static final ByteString PRIMARY_UNIT_ID = new ByteString(new byte[0]);
    public static final ByteString PRIMARY_VALUE = new ByteString(new byte[0]);
    public static final ByteString REQUIRE_PLAY_INSTALL = new ByteString(new byte[0]);
    public static final ByteString REWARD_ADMOB_UNIT_ID = new ByteString(new byte[0]);
    public static final ByteString REWARD_FALLBACK_UNIT_ID = new ByteString(new byte[0]);
    public static final ByteString SECONDARY_ENABLED = new ByteString(new byte[0]);
    public static final ByteString SECONDARY_UNIT_ID = new ByteString(new byte[0]);
    public static final ByteString VARIANT_FLAG = new ByteString(new byte[0]);

    /**
     * The constructor is public, takes no arguments and does nothing. An instance carries no
     * state, because every field is static.
     */
    public ConfigKeys() {
    }
}
