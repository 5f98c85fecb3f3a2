/*
 * Classifies the running build by its package name and combines those checks with remote config
 * and a usage count into feature gates. The name comes from Context.getPackageName, or from
 * CalculatorApplication.packageName when a method accepts a null context; methods that call
 * context.getPackageName directly need a non-null context. Expected names are either joined
 * literals or EncodedString values decoded afresh on each call. The slots list is a static
 * collection of Slot records.
 */
package qualatra.calculator.presenter;

import android.content.Context;
import android.view.View;

import qualatra.util4.ViewAction;
import qualatra.calculator2.ButtonLabel;
import qualatra.solver.Mode;
import qualatra.keyboard2.KeyboardType;
import qualatra.lookup.ResourceKeyLookup;
import qualatra.remoteconfig.ConfigKeys;
import qualatra.remoteconfig.RemoteConfigHolder;
import qualatra.strings.EncodedString;
import qualatra.usage.UsageCounter;

import java.util.ArrayList;
import java.util.List;

import scientific.calculator.app.CalculatorApplication;

public class PackageVariants {
    /**
     * Filled by other code; one static list shared by every caller.
     */
    public static final List<Slot> slots = new ArrayList<>();

    public static boolean isKnownVariantA(Context context) {
        EncodedString first = new EncodedString(new byte[]{});
        EncodedString second = new EncodedString(new byte[]{});
        EncodedString third = new EncodedString(new byte[]{});
        // Calls context.getPackageName up to three times, so a null context throws here rather
        // than falling back.
        return context.getPackageName().equals(third.get()) || context.getPackageName().equals(first.get()) || context.getPackageName().equals(second.get());
    }

    public static boolean isKnownVariantB(Context context) {
        EncodedString first = new EncodedString(new byte[]{});
        EncodedString second = new EncodedString(new byte[]{});
        // Goes through currentPackageName, so a null context is tolerated here.
        return currentPackageName(context).equals(first.get()) || currentPackageName(context).equals(second.get());
    }

    public static boolean isPremiumCandidate(Context context) {
        // Variant C overrides the other checks: its answer comes from the remote flag alone, and
        // because isVariantC dereferences the context first, the context must not be null.
        if (isVariantC(context)) {
            return RemoteConfigHolder.getInstance().getBoolean(ConfigKeys.VARIANT_FLAG.get());
        }
        return isVariantF(context) || isScientificVariant(context) || isFreeScientificVariant(context) || isGraphingVariant(context) || isKnownVariantB(context);
    }

    public static boolean isPremiumEnabled(Context context) {
        if (isVariantC(context)) {
            // Both conditions must hold: with a count of 2 the result is false even if the flag is
            // on, with 3 and the flag on it is true; && skips the remote lookup when the count is
            // below 3.
            return UsageCounter.getCount(context) >= 3 && RemoteConfigHolder.getInstance().getBoolean(ConfigKeys.VARIANT_FLAG.get());
        }
        return isPremiumCandidate(context);
    }

    public static boolean isPlainVariant(Context context) {
        // True exactly when none of the four checks match, the negation of their OR.
        return (isFreeScientificVariant(context) || isFreeCalc991Variant(context) || isVariantF(context) || isVariantE(context)) ? false : true;
    }

    public static boolean alwaysTrue(Context context) {
        return true;
    }

    public static boolean isFreeCalc991Variant(Context context) {
        String packageName;
        if (context != null) {
            packageName = context.getPackageName();
        } else {
            packageName = CalculatorApplication.packageName;
        }
        // The concatenations are compile-time constants, so each equals is one plain string
        // comparison; this check accepts a null context by using the application's stored name.
        return packageName.equals("calc991" + ".calculator" + ".scientific" + "" + "" + ".free") || packageName.equals("" + "" + "" + "");
    }

    public static boolean isScientificVariant(Context context) {
        String packageName = context.getPackageName();
        return packageName.equals("scientific" + ".calculator" + "" + "" + "") || packageName.equals("" + "" + "" + "");
    }

    public static boolean isVariantD(Context context) {
        EncodedString first = new EncodedString(new byte[]{});
        return context.getPackageName().equals(first.get());
    }

    public static boolean isFreeScientificVariant(Context context) {
        String packageName = context.getPackageName();
        return packageName.equals("free" + ".scientific" + ".calculator" + "" + "" + "") || packageName.equals("" + "" + "" + "");
    }

    public static boolean isGraphingVariant(Context context) {
        String packageName = context.getPackageName();
        // Matches any of three fixed names; the context must be non-null.
        return packageName.equals("scientific" + ".graphing" + ".calculator" + "" + "" + "") || packageName.equals("" + "" + "" + "") || packageName.equals("" + ".calc84" + "");
    }

    public static boolean isVariantC(Context context) {
        EncodedString first = new EncodedString(new byte[]{});
        EncodedString second = new EncodedString(new byte[]{});
        return context.getPackageName().equals(first.get()) || context.getPackageName().equals(second.get());
    }

    public static boolean isVariantE(Context context) {
        EncodedString first = new EncodedString(new byte[]{});
        EncodedString second = new EncodedString(new byte[]{});
        return currentPackageName(context).equals(first.get()) || currentPackageName(context).equals(second.get());
    }

    public static boolean isVariantF(Context context) {
        EncodedString first = new EncodedString(new byte[]{});
        EncodedString second = new EncodedString(new byte[]{});
        return currentPackageName(context).equals(first.get()) || currentPackageName(context).equals(second.get());
    }

    public static boolean isBusinessVariant(Context context) {
        return context.getPackageName().equals("com.example.calc.casio.business");
    }

    public static boolean isStepFeatureEnabled(Context context) {
        // Requires both the remote feature flag and a Class under the "step_class" key, the same
        // lookup launchStepActivity depends on.
        return RemoteConfigHolder.getInstance().getBoolean("feature_enable_step") && (ResourceKeyLookup.find("step_class") instanceof Class);
    }

    public static boolean isVariantDFallback(Context context) {
        return isVariantD(context);
    }

    public static boolean isExtendedVariant(Context context) {
        // True if any one of the three variant checks matches; evaluation stops at the first
        // match.
        return isGraphingVariant(context) || isFreeScientificVariant(context) || isFreeCalc991Variant(context);
    }

    public static boolean isNotLegacyVariant(Context context) {
        return !isVariantF(context);
    }

    /**
     * Never returns null: the context's name first, then the application's stored name, then an
     * empty string.
     */
    private static String currentPackageName(Context context) {
        String packageName = context != null ? context.getPackageName() : CalculatorApplication.packageName;
        return packageName == null ? "" : packageName;
    }

    /**
     * Record tying a keyboard type, a Mode, a label id and a view action together; only listener
     * may change after construction.
     */
    public static class Slot {
        /**
         * Not set by the constructor, so getListener returns null until setListener is called.
         */
        private ButtonLabel listener;
        private final Mode icon;
        private final Integer labelId;
        private final ViewAction<Boolean, View> handler;
        private final KeyboardType keyboardType;

        public Slot(KeyboardType keyboardType, Mode icon, Integer num, ViewAction<Boolean, View> viewAction) {
            this.keyboardType = keyboardType;
            this.icon = icon;
            this.labelId = num;
            this.handler = viewAction;
        }

        public ViewAction<Boolean, View> getHandler() {
            return this.handler;
        }

        public ButtonLabel getListener() {
            return this.listener;
        }

        public Mode getIcon() {
            return this.icon;
        }

        public Integer getLabelId() {
            return this.labelId;
        }

        public void setListener(ButtonLabel buttonLabel) {
            this.listener = buttonLabel;
        }
    }
}
