/*
 * Decides whether paid features are available from the license state, the package variant and a
 * short trial end time kept in default shared preferences. checkAccess is the shared rule behind
 * isUnlockedFor and isEnabledFor, while isProUnlocked and isFullUnlocked depend on the license
 * alone. startTrial writes an end time fifteen minutes ahead under the key that isTrialActive
 * reads. The trial therefore counts as active only while that stored time is still later than now.
 */
package qualatra.trial;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import qualatra.calculator.presenter.PackageVariants;
import qualatra.billing.LicenseChecker;
import qualatra.util2.Logger2;

import java.io.PrintWriter;
import java.nio.Buffer;
import java.util.concurrent.TimeUnit;

/**License and trial checks.
 */
public class TrialManager extends LicenseChecker {
            
    protected Iterable entries;

    public String encodedValue = "X19fbl9qUnBKX19TZQ==";

    private PrintWriter writer;

    private Buffer pendingBuffer() {
        return null;
    }

    public static boolean isUnlockedFor(final Context context) {
        return checkAccess(context);
    }

    public static boolean isEnabledFor(Context context) {
        return checkAccess(context);
    }

    public static boolean checkAccess(Context context) {
        // Licensed users pass at once; otherwise access requires a premium-candidate package that
        // is not the graphing variant.
        return  LicenseChecker.isLicensed(context)
                || (!PackageVariants.isGraphingVariant(context)
                && PackageVariants.isPremiumCandidate(context));
    }

    public static boolean isTrialActive(Context context) {
        final boolean result;
        if (LicenseChecker.isLicensed(context)) {
            result = true;
        }
        else if (!Logger2.isInfoEnabled() && !PackageVariants.isGraphingVariant(context) && PackageVariants.isPremiumCandidate(context)) {
            result = true;
        }
        else {
            final SharedPreferences pr = PreferenceManager.getDefaultSharedPreferences(context);
            boolean res = false;
            try {
                long now = System.currentTimeMillis();
                // When the key is missing it defaults to now, so lastTrial > now is false and no
                // trial is reported.
                long lastTrial = pr.getLong("hashcode", now);
                final long MINI_TRIAL_MILLIS = TimeUnit.MINUTES.toMillis(15);
                // The stored time is capped at fifteen minutes past now: a value of now+60 min
                // becomes now+15 min, which is still later than now, so the result is true.
                lastTrial = Math.min(lastTrial, now + MINI_TRIAL_MILLIS);
                res = lastTrial > now;

            }
            catch (Exception e) {
                //ignored
            }
            // res stays false if reading the preference throws, so any failure counts as no active
            // trial.
            result =  res;
        }
        return result;
    }

    public static boolean isProUnlocked(Context context) {
        return LicenseChecker.isLicensed(context);
    }

    public static boolean isFullUnlocked(Context context) {
        return LicenseChecker.isLicensed(context);
    }

    public static void startTrial(Context context) {
        // A null context makes this method do nothing.
        if (context != null) {
            final SharedPreferences pr = PreferenceManager.getDefaultSharedPreferences(context);
            long now = System.currentTimeMillis();
            // Each call overwrites any earlier end time, restarting a full fifteen-minute window
            // from the current clock.
            long lastTrial = now + TimeUnit.MINUTES.toMillis(15);
            //write
            //don't care about the old trial
            pr.edit().putLong("hashcode", lastTrial).apply();
        }
    }
}
