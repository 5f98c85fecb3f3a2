/*
 * Declares a final package-private class holding two fixed strings, tokenA and tokenB; each of its
 * three methods returns null, and openSource is private.
 */
package qualatra.model6;

import java.io.Externalizable;
import java.util.Locale;

final class Settings {
    protected String tokenA = "X19fTnRGUVVLcQ==";
    protected String tokenB = "X19fZXlzSFdta1g=";

    public Settings() {
    }

    private Readable openSource(IncompatibleClassChangeError incompatibleClassChangeError) {
        return null;
    }

    public IllegalAccessException currentFault() {
        return null;
    }

    public final Externalizable createExternalizable(StringIndexOutOfBoundsException stringIndexOutOfBoundsException, Locale locale) {
        return null;
    }
}
