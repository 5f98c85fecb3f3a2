package qualatra.config2;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.example.common";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
