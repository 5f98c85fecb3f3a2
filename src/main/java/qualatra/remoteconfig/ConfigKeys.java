package qualatra.remoteconfig;

import qualatra.encoding.ByteString;

public class ConfigKeys {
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

    public ConfigKeys() {
    }
}
