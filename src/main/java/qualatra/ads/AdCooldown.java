/*
 * Keeps one static timestamp for the last shown ad and decides from it whether another may be
 * shown. markShown stamps the current time and resetTimer back-dates it. isCooldownOver compares
 * the elapsed time with an interval read from remote config, and answers false for licensed users
 * whatever the elapsed time.
 */
package qualatra.ads;

import android.content.Context;

import qualatra.billing.LicenseChecker;
import qualatra.remoteconfig.ConfigKeys;
import qualatra.remoteconfig.ObservableConfig;
import qualatra.remoteconfig.RemoteConfigHolder;

import java.io.PrintWriter;
import java.nio.IntBuffer;

public class AdCooldown {

    private static final int MILLIS_PER_SECOND = 1000;
    private static final int MINUTE_MILLIS = 60 * MILLIS_PER_SECOND;
    private static final long DEFAULT_COOLDOWN_MS = 2 * MINUTE_MILLIS;
    /**
     * Back-dated by the two-minute default, so elapsed time starts at two minutes; against the
     * ten-minute default interval in isCooldownOver, about eight more minutes must pass before the
     * first show.
     */
    private static long lastShownTime = System.currentTimeMillis() - DEFAULT_COOLDOWN_MS;
    protected ThreadLocal threadLocal;
    private IntBuffer intBuffer;
    private IllegalAccessException accessError;
    protected PrintWriter writer;
    private String encodedLabel = "X19fVUNBTWhXTg==";

    public static void markShown() {
        lastShownTime = System.currentTimeMillis();
    }

    
    public static void reset() {
    }

    
    public static long elapsedSinceShown() {
        return System.currentTimeMillis() - lastShownTime;
    }

    public static void resetTimer() {
        lastShownTime = System.currentTimeMillis() - DEFAULT_COOLDOWN_MS;
    }

    public static boolean isCooldownOver(Context context) {
        ObservableConfig remoteConfig = RemoteConfigHolder.getInstance();
        // Ten minutes in milliseconds, kept when the remote value is null, empty or not a whole
        // number; a remote value of "30" gives 30 * 1000 = 30000 ms instead.
        long intervalPaid = MINUTE_MILLIS * 10;
        String interval = remoteConfig.getString(ConfigKeys.AD_INTERVAL_SECONDS.get());
        if (interval != null && !interval.isEmpty()) {
            try {
                intervalPaid = Long.parseLong(interval) * MILLIS_PER_SECOND;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The license check comes first, so a licensed user gets false even when the interval has
        // passed.
        return !LicenseChecker.isLicensed(context) && (System.currentTimeMillis() - lastShownTime) >= intervalPaid;
    }

    
    public StackTraceElement getCaller() {
        return null;
    }

    
    public Runnable getTask() {
        return null;
    }
}
