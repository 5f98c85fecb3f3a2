/*
 * Wraps another ConfigSource and returns fixed values whenever LicenseChecker reports the app as
 * licensed; otherwise every call is forwarded to the wrapped source. Licensed users get an empty
 * primary value, both flags off, group "no_network", limitW 0, and 1073741823 for limitY and
 * limitX.
 */
package qualatra.config4;

import android.content.Context;

import qualatra.adconfig.ConfigSource;
import qualatra.billing.LicenseChecker;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumGatedConfig implements ConfigSource {
    private final Context context;
    private final ConfigSource ifNotPremiumConfig;

    public PremiumGatedConfig(Context context, ConfigSource ifNotPremiumConfig) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(ifNotPremiumConfig, "ifNotPremiumConfig");
        this.context = context;
        this.ifNotPremiumConfig = ifNotPremiumConfig;
    }

    /**
     * Queried anew on every getter call with no caching, so a license change takes effect on the
     * next call.
     */
    private final boolean isPremium() {
        return LicenseChecker.isLicensed(this.context);
    }

    @Override
    public String getPrimaryValue() {
        return isPremium() ? "" : this.ifNotPremiumConfig.getPrimaryValue();
    }

    @Override
    public boolean isFeatureEnabled() {
        if (isPremium()) {
            return false;
        }
        return this.ifNotPremiumConfig.isFeatureEnabled();
    }

    @Override
    public boolean isSecondaryEnabled() {
        if (isPremium()) {
            return false;
        }
        return this.ifNotPremiumConfig.isSecondaryEnabled();
    }

    @Override
    public String getGroupName() {
        return isPremium() ? "no_network" : this.ifNotPremiumConfig.getGroupName();
    }

    @Override
    public int getLimitW() {
        return isPremium() ? 0 : this.ifNotPremiumConfig.getLimitW();
    }

    @Override
    public int getLimitY() {
        // When licensed, the fixed 1073741823 replaces the delegate's value; limitX does the same.
        return isPremium() ? 1073741823 : this.ifNotPremiumConfig.getLimitY();
    }

    @Override
    public int getLimitX() {
        return isPremium() ? 1073741823 : this.ifNotPremiumConfig.getLimitX();
    }

    public final Context getContext() {
        return this.context;
    }

    public final ConfigSource getDelegate() {
        return this.ifNotPremiumConfig;
    }
}
