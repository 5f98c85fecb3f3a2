package qualatra.adsconfig;

import qualatra.encoding.ByteString;
import qualatra.remoteconfig.ConfigKeys;

public class AdsKeys extends ConfigKeys {
    public static final ByteString configKey01 =
            new ByteString(new byte[] {});

    public static final ByteString configKey02 =
            new ByteString(new byte[] {});

    public static final ByteString configKey03 =
            new ByteString(new byte[] {});

    public static final ByteString configKey04 =
            new ByteString(new byte[] {});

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
}
