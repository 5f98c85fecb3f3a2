/*
 * ResourceBundle.Control that reads .properties bundles as UTF-8 text. newBundle turns the base
 * name and locale into a resource path, opens it through the given class loader and wraps the
 * stream in a PropertyResourceBundle.
 */
package qualatra.i18n2;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

/**
 * A PropertiesBundleControl utility class loads PropertyResourceBundle with UTF8 encoding.
 */
public class PropertiesBundleControl extends ResourceBundle.Control {

    @Override
    public ResourceBundle newBundle(String baseName, Locale locale, String format,
                                    ClassLoader loader, boolean reload)
            throws IOException
    {
        ResourceBundle bundle = null;
        // For example, base name app.messages with locale fr_FR gives app.messages_fr_FR, which
        // toResourceName turns into app/messages_fr_FR.properties.
        String bundleName = toBundleName(baseName, locale);
        String resourceName = toResourceName(bundleName, "properties");
        InputStream stream = null;

        if (reload) {
            // No stream is opened when reloading, so no bundle is created.
            loader.getResource(resourceName);
        } else {
            stream = loader.getResourceAsStream(resourceName);
        }

        // A null result, from a missing resource or from a reload, lets ResourceBundle move on to
        // the next candidate locale.
        if (stream != null) {
            try {
                bundle = new PropertyResourceBundle(new InputStreamReader(stream, StandardCharsets.UTF_8));
            } finally {
                // Closes the stream in finally, so it is released even when parsing throws.
                stream.close();
            }
        }

        return bundle;
    }
}
