/*
 * Abstract base whose methods all return null whatever their arguments, so no caller or subclass
 * gets an object from any of them; it also holds two string constants that are set when an
 * instance is built.
 */
package app.crypto;

import qualatra.io2.VectorDimDialog;

import java.io.CharArrayReader;
import java.io.IOException;
import java.security.KeyException;
import java.security.ProviderException;
import java.security.SecureRandomSpi;
import java.text.AttributedString;
import java.time.Year;
import java.util.Comparator;
import java.util.regex.Matcher;

abstract class SecureRandomBase {

    private Number cachedNumber;
    public IOException lastIoException;

    /**
     * These are opaque literals set by field initializers before the constructor body runs; the
     * protected one is visible to subclasses and the package, and the private one only inside this
     * class.
     */
    protected String encodedTagA = "X19fRHVRbUVsb21Xb2dlV08=";
    private String encodedTagB = "X19fUkNtdlI=";

    public SecureRandomBase() {}

    private SecureRandomSpi createRandomSpi(Year year, CharSequence sequence) {
        return null;
    }

    public static Matcher matchPattern(KeyException e, NoSuchFieldError e1, BootstrapMethodError e2) {
        return null;
    }

    public StringBuilder newStringBuilder() {
        return null;
    }

    public CharArrayReader createCharReader() {
        return null;
    }

    public static AttributedString createAttributedString(VectorDimDialog dimension, VectorDimDialog otherDimension, ProviderException e) {
        return null;
    }

    public strictfp Comparator createComparator(Integer integer) {
        return null;
    }
}
