package qualatra.util6;

import android.content.Context;
import android.content.res.Configuration;

import qualatra.Fg.L;
import qualatra.Fg.g;
import qualatra.Rg.m;
import qualatra.Zg.f;
import qualatra.util2.Logger2;
import qualatra.preferences.CalculatorSettings;
import qualatra.splitcompat.a_2;
import qualatra.ub.b;
import qualatra.ub.c;
import qualatra.ub.d;

import com.google.android.gms.tasks.Task;

import java.util.Locale;
import java.util.Set;

import scientific.calculator.app.R;

public final class LocaleHelper {
    public static final LocaleHelper instance = new LocaleHelper();

    /**
     * Any exception while building or submitting the request is swallowed, so the caller gets no
     * sign that the language switch failed.
     */
    public static final void setLanguage(Context context, String languageCode) {
        m.e(context, "context");
        m.e(languageCode, "languageCode");
        try {
            d request = d.c().a(instance.toLocale(languageCode)).b();
            m.d(request, "build(...)");
            b manager = c.a(context);
            m.d(manager, "create(...)");
            // The request completes asynchronously. Both listeners only check their argument for
            // null, so the outcome is never acted on.
            manager
                  .a(request)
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
        m.e(it, "it");
    }

    public static final void onFailure(Exception it) {
        m.e(it, "it");
    }

    /**
     * If creating the manager or reading its set fails, the result of L.b() is returned instead of
     * an exception.
     */
    public static final Set<String> getInstalledLanguages2(Context context) {
        Set<String> set;
        m.e(context, "context");
        try {
            b manager = c.a(context);
            m.d(manager, "create(...)");
            set = manager.b();
            m.d(set, "getInstalledLanguages(...)");
        } catch (Exception unused) {
            set = L.b();
        }
        return set;
    }

    /**
     * An empty saved code is looked up as it stands. Any failure is logged and reported as
     * unsupported.
     */
    public static final boolean isLanguageSupported(Context context) {
        m.e(context, "context");
        try {
            Set<String> languageCode3 = getInstalledLanguages2(context);
            CalculatorSettings settings = CalculatorSettings.create(context);
            m.d(settings, "newInstance(...)");
            String languageCode = settings.getString(context.getString(R.string.key_pref_language), "");
            m.d(languageCode, "getString(...)");
            return languageCode3.contains(languageCode);
        } catch (Exception ex) {
            Logger2.errorWithException("LocaleHelper", ex);
            return false;
        }
    }

    /**
     * The localized context is built first, and a_2.b is then applied to that new context, not to
     * the one passed in.
     */
    public static final Context applySavedLocale(Context context) {
        m.e(context, "context");
        LocaleHelper helper = LocaleHelper.instance;
        Context newContext = helper.loadLocalizedContext(context);
        helper.applyLocaleSettings(newContext);
        return newContext;
    }

    public final void applyLocaleSettings(Context context) {
        try {
            a_2.b(context);
        } catch (Exception ex) {
            Logger2.errorWithException("LocaleHelper", ex);
        }
    }

    /**
     * Returns the original context when the saved code is longer than 10 characters or empty, when
     * g.h rejects it against supported_language_codes, or when wrapping throws.
     */
    public final Context loadLocalizedContext(Context context) {
        CalculatorSettings settings = CalculatorSettings.create(context);
        m.d(settings, "newInstance(...)");
        String languageCode = settings.getString(context.getString(R.string.key_pref_language), "");
        m.d(languageCode, "getString(...)");
        if (languageCode.length() > 10)
            return context;

        String[] STRING_ID = context.getResources().getStringArray(R.array.supported_language_codes);
        m.d(STRING_ID, "getStringArray(...)");
        if (!m.a(languageCode, "")) {
            if (g.h(STRING_ID, languageCode)) {
                try {
                    Logger2.info("LocaleHelper", "loadSetting: current language " + languageCode);
                    return wrapLocale(context, toLocale(languageCode));
                } catch (Exception ex) {
                    Logger2.error("LocaleHelper", "loadSetting: failed to set language " + languageCode);
                    return context;
                }
        }
        return context;
        }
        else if (m.a(languageCode, "")) {
            return context;
        }
        return context;
    }

    // Codes such as "pt_BR" are split into language and country at the underscore.
    public final Locale toLocale(String languageCode) {
        return f.q(languageCode, "_", false, 2, null)
                ? new Locale(languageCode.substring(0, f.z(languageCode, "_", 0,false, 6, null)), languageCode.substring(f.z(languageCode, "_", 0, false, 6, null) + 1))
                : new Locale(languageCode);
    }

    public final Context wrapLocale(Context context, Locale locale) {
        return createLocaleContext(context, locale);
    }

    public final Context createLocaleContext(Context context, Locale locale) {
        // setDefault changes the locale for the whole process, so number and date formatting
        // change everywhere, not only in the returned context.
        Locale.setDefault(locale);
        Configuration con = context.getResources().getConfiguration();
        con.setLocale(locale);
        // The layout direction follows the locale, so right-to-left languages mirror the layout.
        con.setLayoutDirection(locale);
        // Only the returned context carries the new configuration. Callers must use it in place of
        // the context they passed in.
        Context context2 = context.createConfigurationContext(con);
        m.d(context2, "createConfigurationContext(...)");
        return context2;
    }
}
