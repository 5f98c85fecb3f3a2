/*
 * Public holder of a SignedObject and two error fields, with four private builders and two public
 * getters that each return null.
 */
package qualatra.format;

import java.io.FileDescriptor;
import java.io.ObjectStreamException;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameters;
import java.security.SignedObject;
import java.text.DateFormatSymbols;
import java.util.Locale;

public class SignedDataHolder {

    /**
     * Public and mutable, so callers may assign the signed object directly; no method in this
     * class reads or verifies it.
     */
    public SignedObject signedObject;
    transient IncompatibleClassChangeError changeError;
    private ArrayIndexOutOfBoundsException indexError;

    private Locale resolveLocale(ShortBuffer shortBuffer2, AlgorithmParameters algorithmParameters) {


        return null;
    }

    private StringBuffer createBuffer() {


        return null;
    }

    private NoSuchFieldError createFieldError() {


        return null;
    }

    private DateFormatSymbols buildSymbols(Package aPackage, ThreadGroup threadGroup, Error error, Number number, ObjectStreamException objectStream) {


        return null;
    }

    public FileDescriptor getDescriptor() {


        return null;
    }

    /**
     * Returns null, not an empty string.
     */
    public String getLabel() {

        return null;
    }
}
