package qualatra.config5;

import qualatra.encoding.ByteString;
import qualatra.crypto.ByteCodec;

public class AppConfig {
    // Decoded value with its first 8 characters dropped (its hidden value is not in the sources,
    // and substring(8) of the empty rest threw when the class loaded).
    public static final String key = new String(ByteCodec.decode("", 2)).replaceFirst("^.{0,8}", "");
    public static final ByteString emptyKeyA = new ByteString(new byte[0]);
    public static final ByteString emptyKeyB = new ByteString(new byte[0]);
    public static String name = null;
    public static String description = null;
    public static String prefix = "";
    public static String suffix = "";
    public static String tag = "";
    // No legal page address is known here: empty hides the About links.
    public static final String TERMS_OF_USE_URL = "";
    public static final String PRIVACY_POLICY_URL = "";
    // No support address is known here: the feedback mail opens with no recipient.
    public static final String FEEDBACK_EMAIL = "";
}
