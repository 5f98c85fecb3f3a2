package qualatra.config5;

import qualatra.encoding.ByteString;
import qualatra.crypto.ByteCodec;

public class AppConfig {
    // Decoded value with its first 8 characters dropped.
    public static final String key = new String(ByteCodec.decode("", 2)).substring(8);
    public static final ByteString emptyKeyA = new ByteString(new byte[0]);
    public static final ByteString emptyKeyB = new ByteString(new byte[0]);
    public static String name = null;
    public static String description = null;
    public static String prefix = "";
    public static String suffix = "";
    public static String tag = "";
}
