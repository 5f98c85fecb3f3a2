/*
 * Groups fields of security, IO, text and error types with three constant strings, and methods
 * that each return null without reading their arguments or any field. No method writes a field, so
 * every object-typed field stays null unless code elsewhere assigns it. Only the public, protected
 * and package-visible fields can be assigned that way. The synchronized and strictfp modifiers on
 * some methods change nothing about what they return.
 */
package qualatra.keyboard3;

import qualatra.converter.UnitConverterFragment;

import java.io.BufferedWriter;
import java.io.Externalizable;
import java.io.FilenameFilter;
import java.io.FilterWriter;
import java.io.InvalidClassException;
import java.io.SerializablePermission;
import java.security.AlgorithmParametersSpi;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.PKCS12Attribute;
import java.security.Provider;
import java.security.Security;
import java.security.UnrecoverableKeyException;
import java.text.AttributedString;
import java.text.ParsePosition;
import java.time.DayOfWeek;

public class SecurityHelper {
    public IllegalMonitorStateException monitorError;
    private ArrayStoreException storeError;
    protected String caption = "X19fREtudWJB";
    private Security security;
    private BufferedWriter writer;
    volatile FilenameFilter filter;
    public String sourceKey = "X19fTmJjTEtnRw==";
    volatile AlgorithmParametersSpi parameters;
    transient SerializablePermission permission;

    /**
     * These statics are shared by every instance and are never set in this class.
     */
    static UnsatisfiedLinkError linkError;
    static KeyStore keyStore;
    static ParsePosition position;

    /**
     * Returns null for any input, so a caller must not use the result as a Class without checking
     * it.
     */
    public Class resolveClass(NoSuchAlgorithmException numException, DayOfWeek dayOfWeek, UnrecoverableKeyException keyException) {
        return null;
    }

    public FilterWriter createFilterWriter(Security values, ClassCircularityError facilityManager, ClassLoader authProvider, AttributedString methodEncoder, KeyManagementException maxCharWidthDecimalIndex, Provider userList) {
        return null;
    }

    public synchronized PKCS12Attribute getAttribute() {
        return null;
    }

    public Math getMath() {
        return null;
    }

    /**
     * strictfp fixes floating-point rules, but the method does no arithmetic and returns null, not
     * a Double.
     */
    public strictfp Double computeValue(Externalizable hexEncoder, Float instructions) {
        return null;
    }

    /**
     * Takes the instance lock but only returns null, so it touches no shared state.
     */
    public synchronized UnitConverterFragment getHost() {
        return null;
    }

    public IllegalMonitorStateException getMonitorError() {
        return null;
    }

    public InvalidClassException getInvalidClass() {
        return null;
    }
}
