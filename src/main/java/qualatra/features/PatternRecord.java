/*
 * Declares a final package-private class holding three string fields that start empty, a shared
 * and a per-instance ProviderException, a regex Pattern, a writer and a Void field. Each of its
 * methods returns null.
 */
package qualatra.features;

import qualatra.converter.ConstantsFragment;

import java.io.ByteArrayOutputStream;
import java.io.Externalizable;
import java.io.LineNumberReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.StringReader;
import java.security.AlgorithmParametersSpi;
import java.security.BasicPermission;
import java.security.GeneralSecurityException;
import java.security.PKCS12Attribute;
import java.security.Principal;
import java.security.PrivilegedActionException;
import java.security.ProviderException;
import java.util.regex.Pattern;

final class PatternRecord {
    protected String label = "";
    private String caption = "";
    private String tag = "";
    /**
     * Static, so one value is shared by every PatternRecord instance, unlike the instance field
     * error below.
     */
    static ProviderException sharedError;
    transient ProviderException error;
    transient Pattern pattern;
    protected OutputStreamWriter writer;
    /**
     * A Void field can only ever hold null.
     */
    private Void voidValue;

    /**
     * Leaves label, caption and tag as empty strings and every other field null.
     */
    public PatternRecord() { }

    /**
     * Private, so it is callable only inside this class; it returns null whatever it is given.
     */
    private Pattern patternFor(StringReader stringreader, AutoCloseable autocloseable, OutputStreamWriter outputstreamwriter) { return null; }

    public GeneralSecurityException securityError(AlgorithmParametersSpi algorithmparametersspi, ArrayStoreException arraystoreexception, GeneralSecurityException generalsecurityexception, IllegalAccessError illegalaccesserror, PKCS12Attribute pkcs12attribute, BasicPermission basicpermission) { return null; }

    public StringBuffer bufferFor(ClassFormatError classformaterror, PrivilegedActionException privilegedactionexception, LineNumberReader linenumberreader, LinkageError linkageerror, ByteArrayOutputStream bytearrayoutputstream, Serializable serializable) { return null; }

    public ClassLoader classLoader() { return null; }

    public ConstantsFragment config() { return null; }

    public Principal principal() { return null; }

    public strictfp Reader reader() { return null; }

    public strictfp RuntimePermission permissionFor(Externalizable externalizable) { return null; }
}
