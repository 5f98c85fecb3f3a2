/*
 * Chooses the language for a subject's formulas and looks up localized strings. getFormulaLanguage
 * prefers a value saved in the default shared preferences under "formula_language_" plus the
 * subject. The saved value is accepted only if it equals, ignoring case, the first element of one
 * of the subject's supported-language pairs; otherwise the device locale decides.
 * getLocalizedString reads property sets that are loaded once per name and cached statically. The
 * subject's entries take precedence over the "base" set, and the key itself is returned when
 * neither set has it.
 */
package qualatra.formula2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import qualatra.asset.AssetDecoder;
import qualatra.model3.Pair;
import qualatra.util2.Logger2;

import java.io.ObjectStreamException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

public class FormulaLanguageLoader {
    /**
     * Shared by all callers, unsynchronized, filled lazily and never cleared. A set cached after a
     * failed load stays cached for the life of the process.
     */
    private static Map<String, Properties> languageCache = new HashMap<>();
    private static final String LOG_TAG = "FormulaLanguageLoader";

    public String defaultLanguage = "";
    public String defaultCountry = "";

    public static String getFormulaLanguage(Context context, String subject) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String saved = prefs.getString("formula_language_" + subject, null);

        // Whenever a saved value exists, the subject's supported-language asset is read and parsed
        // again on each call.
        if (saved != null && !saved.isEmpty()
                && FormulaStructureLoader.loadSupportedLanguages(context, subject)
                .stream()
                .anyMatch(pair -> matchesLanguage(saved, pair))) {
            return saved;
        }

        // When the locale has no country, one of the three returns below is taken; otherwise the
        // locale's language code is returned.
        Locale currentLocale = Locale.getDefault();
        String language = currentLocale.getLanguage();

        if ("".equals(currentLocale.getCountry())) {
            if ("".contains(language)) return "";
            if ("".contains(language)) return "";
            return "";
        }

        return language;
    }

    /**
     * apply() stores the value in memory at once and writes it to disk asynchronously.
     */
    public static void saveFormulaLanguage(Context context, String subject, String language) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().putString("formula_language_" + subject, language).apply();
    }

    public static String getLocalizedString(Context context, String subject, String key) {
        // The base set is cached under the key "base" in the same map as the subjects.
        Properties baseProps = languageCache.computeIfAbsent("base", c -> loadBaseProperties(context, c));
        Properties subjProps = languageCache.computeIfAbsent(subject, k -> loadSubjectProperties(context, subject, k));
        String val = subjProps.getProperty(key);
        if (val != null) return val;
        val = baseProps.getProperty(key);
        if (val != null) return val;
        return key;
    }

    private static boolean matchesLanguage(String saved, Pair pair) {
        return pair.getFirst().equalsIgnoreCase(saved);
    }

    private static Properties loadBaseProperties(Context context, String ignored) {
        return loadProperties(context, "base");
    }

    private static java.util.Properties loadSubjectProperties(Context context, String subject, String subjectKey) {
        return loadProperties(context, subject);
    }

    /**
     * Merges the math and physics files of the same name into one Properties. Physics is loaded
     * second, so its values replace math values for the same key. Each file that fails is logged
     * and skipped, so a missing file gives a partial or empty set, which the caller then caches.
     */
    private static Properties loadProperties(Context context, String name) {
        Properties props = new java.util.Properties();
        try {
            String path = "formulas/math/language/" + name + ".properties";
            String json = AssetDecoder.readDecodedAsset(context.getAssets(), path);
            props.load(new java.io.InputStreamReader(
                new java.io.ByteArrayInputStream(json.getBytes(java.nio.charset.StandardCharsets.UTF_8)),
                java.nio.charset.StandardCharsets.UTF_8));
        } catch (Exception e) {
            Logger2.debugException(LOG_TAG, e);
        }
        try {
            String path = "formulas/physics/language/" + name + ".properties";
            String json = AssetDecoder.readDecodedAsset(context.getAssets(), path);
            props.load(new java.io.InputStreamReader(
                new java.io.ByteArrayInputStream(json.getBytes(java.nio.charset.StandardCharsets.UTF_8)),
                java.nio.charset.StandardCharsets.UTF_8));
        } catch (Exception e) {
            Logger2.debugException(LOG_TAG, e);
        }
        return props;
    }

    private Thread currentThread() { return null; }

    public ObjectStreamException parseError;
    public IllegalMonitorStateException createIllegalState() { return null; }
}
