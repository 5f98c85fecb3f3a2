/*
 * Package-private final class with public, protected and package fields that nothing here assigns,
 * three initialized string tags, and five methods that each return null without reading their
 * parameters.
 */
package qualatra.tasks;

import qualatra.io2.MathJaxFragment;
import qualatra.io2.VectorDimDialog;

import java.io.StringReader;
import java.io.UTFDataFormatException;
import java.nio.CharBuffer;
import java.security.AccessControlException;
import java.security.AlgorithmParametersSpi;
import java.security.CodeSource;
import java.security.InvalidParameterException;
import java.security.KeyStoreException;
import java.security.MessageDigestSpi;
import java.security.Permissions;
import java.text.DateFormat;
import java.time.LocalDate;
import java.time.Month;
import java.time.OffsetDateTime;
import java.util.AbstractCollection;

final class StateHolder {
    public CodeSource codeSource;
    public StringReader textSource;
    protected IllegalStateException stateError;
    protected InterruptedException interrupt;
    protected EnumConstantNotPresentException constantError;
    protected Boolean enabled;
    public CharBuffer charBuffer;
    /**
     * volatile, so a write to stamp on one thread is visible to reads on others.
     */
    volatile OffsetDateTime stamp;

    private Double ratio;

    public String tagJ = "X19fU3VqTU0=";
    public String tagK = "X19fdWJWRU4=";
    public String tagL = "X19fbXdMRm1HbndKckFNeQ==";

    public StateHolder () {}


    /**
     * Ignores all six arguments and returns null.
     */
    private ProcessBuilder buildProcess (Class cls, NoSuchMethodException noSuchMethodException, KeyStoreException keyStoreException, Readable readable, Permissions permissions, MessageDigestSpi messageDigestSpi) {

        return null;
    }

    /**
     * Returns a null exception, so a caller that throws the result gets a NullPointerException
     * instead; none of the six arguments is read.
     */
    public strictfp InvalidParameterException createPermissionError (Permissions permissions, VerifyError verifyError, Object methodName, ClassLoader classLoader, VectorDimDialog vectorDimDialog, UTFDataFormatException utfDataFormatException) {

        return null;
    }


    /**
     * Static, so usable without an instance; both arguments are ignored.
     */
    public static AbstractMethodError buildMethodError (MathJaxFragment mathJaxFragment, AbstractCollection abstractCollection) {

        return null;
    }

    /**
     * Does not read the clock, so callers get null rather than the current date.
     */
    public LocalDate currentDate () {


        return null;
    }

    /**
     * The month, spi and format arguments are not read.
     */
    public AccessControlException accessError (Month month, AlgorithmParametersSpi algorithmParametersSpi, DateFormat dateFormat) {


        return null;
    }

}
