/*
 * Resolves a message key to text from a properties file on the classpath, read through the current
 * thread's context class loader under a directory ("lang" unless one is given). The file name is
 * built from the locale's language plus a normalised country code. If that file can't be loaded, a
 * named fallback file is tried. Placeholders written as {{name}} can be filled from a map. When no
 * file yields text, the key itself is returned.
 */
package qualatra.i18n;

import qualatra.util2.Logger2;

import java.io.BufferedWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

/**
 * Helper class for localizing strings.
 * Loads resource strings from a properties file.
 */
public class LocalizeHelper {
    public Error error;
    private NoSuchMethodError noSuchMethodError;
    private static final String defaultDirectory = "lang";
    private static final String logTag = "LocalizeHelper";

    /**
     * Only zh and pt keep a country part: zh_TW gives "zh-TW.properties", pt with no country gives
     * "pt-BR.properties", and en_US gives just "en.properties".
     */
    private static String buildPropertiesFileName(Locale locale) {
        String languageCode = locale.getLanguage();
        String country = locale.getCountry();
        String countryCode = null;

        if (country != null) {
            String localeCountry = locale.getCountry();

            // Special handling for Chinese and Portuguese
            if (languageCode.equals("zh")) {
                if (localeCountry.toLowerCase(Locale.US).contains("cn")) {
                    countryCode = "CN";
                }
                if (localeCountry.toLowerCase(Locale.US).contains("tw")) {
                    countryCode = "TW";
                }
            }

            if (languageCode.equals("pt")) {
                if (localeCountry.toLowerCase(Locale.US).contains("br")) {
                    countryCode = "BR";
                }
                if (localeCountry.toLowerCase(Locale.US).contains("pt")) {
                    countryCode = "PT";
                }
            }
        }

        // Default Portuguese to Brazil
        if (languageCode.equals("pt") && countryCode == null) {
            countryCode = "BR";
        }

        String propsFileName = languageCode;
        if (countryCode != null) {
            propsFileName += "-" + countryCode;
        }
        return propsFileName + ".properties";
    }

    private static Properties loadProperties(String langFixturesDir, String propertiesFileName) {
        try {
            Properties properties = new Properties();
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // For a missing file getResourceAsStream yields null, the reader constructor then
            // throws, and the catch below turns that into the null return that callers check.
            InputStream inputStream = contextClassLoader.getResourceAsStream(langFixturesDir + "/" + propertiesFileName);
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
            properties.load(inputStreamReader);
            inputStream.close();
            return properties;
        } catch (Exception e) {
            // Any load or parse failure is logged and reported to the caller as null instead of
            // being rethrown.
            Logger2.debugException(logTag, e);
            Logger2.traceThrowable(e);
            return null;
        }
    }

    /**
     * Takes the message before the locale, unlike the method it calls, and passes no replacement
     * map.
     */
    public static String getLocalizedString(String message, Locale locale, String propertiesName) {
        return getLocalizedStringFrom(locale, message, propertiesName, defaultDirectory);
    }

    public static String getLocalizedStringFrom(Locale locale, String message, String propertiesName, String langFixturesDir) {
        return lookupLocalizedString(locale, message, null, propertiesName, langFixturesDir);
    }

    /**
     * The locale file is tried first, and the propertiesName file only if that fails. getProperty
     * falls back to the key, so a loaded file never gives null here. Replacements then apply even
     * to the key: with {"n": "3"}, "{{n}} files" becomes "3 files".
     */
    public static String lookupLocalizedString(Locale locale, String propertyName, Map<String, String> customReplace, String propertiesName, String langFixturesDir) {
        Properties properties = loadProperties(langFixturesDir, buildPropertiesFileName(locale));
        if (properties == null && propertiesName != null) {
            properties = loadProperties(langFixturesDir, propertiesName + ".properties");
        }
        if (properties != null) {
            String localizedString = properties.getProperty(propertyName, propertyName);
            if (localizedString != null) {
                if (customReplace != null) {
                    for (Map.Entry<String, String> entry : customReplace.entrySet()) {
                        localizedString = localizedString.replace("{{" + entry.getKey() + "}}", entry.getValue());
                    }
                }
                return localizedString;
            }
        }
        // Reached only when neither file loads; the key comes back without any placeholder
        // replacement.
        return propertyName;
    }

    protected String encodedLocaleTag = "X19fbG9IZ3li";

    public Runtime getRuntime() {
        return null;
    }

    public BufferedWriter getBufferedWriter() {
        return null;
    }

    private String encodedSuffix = "X19fVnlCY29ldWpXc0t4";

    public PrintWriter getPrintWriter() {
        return null;
    }

    public String encodedCode = "X19fcm1UZUJEeGlL";
}
