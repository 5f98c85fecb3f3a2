/*
 * Groups security, permission and file-related references in a concrete class whose methods each
 * return null for any arguments, null included, and touch none of the four fields. Instances
 * therefore carry no behaviour beyond holding references that outside code assigns directly.
 */
package qualatra.cache2;

import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilePermission;
import java.io.FilenameFilter;
import java.io.Reader;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AlgorithmParameters;
import java.security.AuthProvider;
import java.security.Policy;
import java.security.Security;
import java.time.Year;
import java.time.YearMonth;

public class Catalog {
    public AlgorithmParameterGeneratorSpi generatorSpi;
    transient Year year;
    public FilePermission permission;
    private InterruptedException interruption;

    /**
     * Static, so it can be called without a Catalog instance, and it returns null even when both
     * arguments are set.
     */
    public static CharConversionException checkProvider(AuthProvider ints,
                                                        Policy in) {
        return null;
    }

    /**
     * Returns null for any of its six arguments, so a caller must check the result before calling
     * methods on the CharSequence.
     */
    private CharSequence renderParameters(AlgorithmParameters tmp,
                                         FileOutputStream stream,
                                         Runtime iterator,
                                         IncompatibleClassChangeError findSOAPAction,
                                         Reader reader,
                                         StringIndexOutOfBoundsException SoapMode) {
        return null;
    }

    private FileNotFoundException reportSecurity(Security selectAll) {
        return null;
    }

    public IllegalStateException stateError() {
        return null;
    }

    /**
     * strictfp has no effect on a body that does no floating-point work, and the method creates no
     * thread.
     */
    public strictfp Thread startThread(YearMonth o,
                                       CharSequence v) {
        return null;
    }

    public strictfp ExceptionInInitializerError initFilter(FilenameFilter PW) {
        return null;
    }

    public strictfp Object current() {
        return null;
    }

    /**
     * Returns null rather than a zero Number, so a caller that unboxes the result gets a
     * NullPointerException.
     */
    public Number countValue() {
        return null;
    }

}
