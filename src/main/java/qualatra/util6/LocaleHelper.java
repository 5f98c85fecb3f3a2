/*
 * Applies the user's saved language to the app's resources and asks Google Play to install
 * matching language splits. The code is read from CalculatorSettings under key_pref_language in
 * loadLocalizedContext, checked against supported_language_codes, then passed through toLocale and
 * createLocaleContext, which sets the process default locale and returns a context built for it.
 * applySavedLocale then runs SplitCompat.installActivity on that new context. setLanguage starts a
 * split install, and isLanguageSupported compares the saved code with the installed language set.
 */
package qualatra.util6;

import android.content.Context;
import android.content.res.Configuration;

import kotlin.collections.SetsKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import qualatra.util2.Logger2;
import qualatra.preferences.CalculatorSettings;
import com.google.android.play.core.splitcompat.SplitCompat;
import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory;
import com.google.android.play.core.splitinstall.SplitInstallRequest;

import com.google.android.gms.tasks.Task;

import java.util.Locale;
import java.util.Set;

import scientific.calculator.app.R;

public final class LocaleHelper {
    /**
     * Single shared object through which the static entry points reach the instance methods; it
     * holds no state of its own.
     */
    public static final LocaleHelper instance = new LocaleHelper();

    public static final void setLanguage(Context context, String languageCode) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        // Any exception while building the request or creating the manager is swallowed, so
        // setLanguage returns quietly and no install starts; failures after startInstall arrive
        // through the listeners instead.
        try {
            // toLocale turns a code such as "pt_BR" into language pt with country BR, and the
            // request asks for that language.
            SplitInstallRequest request = SplitInstallRequest.newBuilder().addLanguage(instance.toLocale(languageCode)).build();
            Intrinsics.checkNotNullExpressionValue(request, "build(...)");
            SplitInstallManager manager = SplitInstallManagerFactory.create(context);
            Intrinsics.checkNotNullExpressionValue(manager, "create(...)");
            manager
                  .startInstall(request)
                  .addOnCompleteListener((task) -> {
                      onComplete(task);
                  })
                  .addOnFailureListener((exception) -> {
                      onFailure(exception);
                  });
        } catch (Exception unused) {
        }
    }

    public static final void onComplete(Task it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    public static final void onFailure(Exception it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    /**
     * If creating the manager or reading its set fails, an empty set (SetsKt.emptySet()) is returned instead of
     * an exception.
     */
    public static final Set<String> getInstalledLanguages2(Context context) {
        Set<String> set;
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            SplitInstallManager manager = SplitInstallManagerFactory.create(context);
            Intrinsics.checkNotNullExpressionValue(manager, "create(...)");
            set = manager.getInstalledLanguages();
            Intrinsics.checkNotNullExpressionValue(set, "getInstalledLanguages(...)");
        } catch (Exception unused) {
            set = SetsKt.emptySet();
        }
        return set;
    }

    public static final boolean isLanguageSupported(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            // An empty set comes back when the split manager fails, which makes the check below
            // return false.
            Set<String> languageCode3 = getInstalledLanguages2(context);
            CalculatorSettings settings = CalculatorSettings.newInstance(context);
            Intrinsics.checkNotNullExpressionValue(settings, "newInstance(...)");
            // When no language has been saved, the default "" is the value looked up.
            String languageCode = settings.getString(context.getString(R.string.key_pref_language), "");
            Intrinsics.checkNotNullExpressionValue(languageCode, "getString(...)");
            // Exact string match between the saved code and one of the installed language names.
            return languageCode3.contains(languageCode);
        } catch (Exception ex) {
            // Any failure while reading settings or resources is logged and reported as
            // unsupported instead of being thrown.
            Logger2.errorWithException("LocaleHelper", ex);
            return false;
        }
    }

    /**
     * The localized context is built first, and SplitCompat.installActivity is then applied to that new context, not to
     * the one passed in.
     */
    public static final Context applySavedLocale(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        LocaleHelper helper = LocaleHelper.instance;
        // Also changes the process-wide default locale as a side effect when a supported code is
        // saved.
        Context newContext = helper.loadLocalizedContext(context);
        helper.applyLocaleSettings(newContext);
        return newContext;
    }

    public final void applyLocaleSettings(Context context) {
        try {
            // A failure here is only logged, so the caller still receives the localized context.
            SplitCompat.installActivity(context);
        } catch (Exception ex) {
            Logger2.errorWithException("LocaleHelper", ex);
        }
    }

    /**
     * Returns the original context when the saved code is longer than 10 characters or empty, when
     * ArraysKt.contains does not find it against supported_language_codes, or when wrapping throws.
     */
    public final Context loadLocalizedContext(Context context) {
        CalculatorSettings settings = CalculatorSettings.newInstance(context);
        Intrinsics.checkNotNullExpressionValue(settings, "newInstance(...)");
        // Empty string when no language preference has been stored.
        String languageCode = settings.getString(context.getString(R.string.key_pref_language), "");
        Intrinsics.checkNotNullExpressionValue(languageCode, "getString(...)");
        if (languageCode.length() > 10)
            return context;

        // Only codes listed in this resource array are applied; a saved code missing from it
        // leaves the context unchanged.
        String[] STRING_ID = context.getResources().getStringArray(R.array.supported_language_codes);
        Intrinsics.checkNotNullExpressionValue(STRING_ID, "getStringArray(...)");
        if (!Intrinsics.areEqual(languageCode, "")) {
            if (ArraysKt.contains(STRING_ID, languageCode)) {
                try {
                    // Logged before wrapping, so a failed wrap shows this line followed by the
                    // error below.
                    Logger2.info("LocaleHelper", "loadSetting: current language " + languageCode);
                    return wrapLocale(context, toLocale(languageCode));
                } catch (Exception ex) {
                    Logger2.error("LocaleHelper", "loadSetting: failed to set language " + languageCode);
                    return context;
                }
        }
        return context;
        }
        else if (Intrinsics.areEqual(languageCode, "")) {
            return context;
        }
        return context;
    }

    // Codes such as "pt_BR" are split into language and country at the underscore.
    public final Locale toLocale(String languageCode) {
        // Splits at the first underscore only, so "zh_Hant_TW" becomes language zh with country
        // Hant_TW, while "en" becomes a language-only locale.
        return StringsKt.contains(languageCode, "_", false)
                ? new Locale(languageCode.substring(0, StringsKt.indexOf(languageCode, "_", 0, false)), languageCode.substring(StringsKt.indexOf(languageCode, "_", 0, false) + 1))
                : new Locale(languageCode);
    }

    public final Context wrapLocale(Context context, Locale locale) {
        // Delegates unchanged to createLocaleContext.
        return createLocaleContext(context, locale);
    }

    public final Context createLocaleContext(Context context, Locale locale) {
        // Changes the JVM-wide default, so later String.format calls or date formatting without an
        // explicit locale anywhere in the process use this locale.
        Locale.setDefault(locale);
        Configuration con = context.getResources().getConfiguration();
        con.setLocale(locale);
        // Derives left-to-right or right-to-left layout from the locale, so a locale such as
        // Arabic flips the layout.
        con.setLayoutDirection(locale);
        // Returns a separate context carrying the new configuration; only code that uses the
        // returned context sees the localized resources.
        Context context2 = context.createConfigurationContext(con);
        Intrinsics.checkNotNullExpressionValue(context2, "createConfigurationContext(...)");
        return context2;
    }
}
