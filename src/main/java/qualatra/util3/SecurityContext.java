/*
 * Bundles a set of instance fields, two with preset string values, and a static KeyStore shared by
 * all instances, alongside three methods that each return null whatever arguments they receive, so
 * callers get null from openWriter, toDateTime and openInputStream.
 */
package qualatra.util3;

import qualatra.io2.VectorDimDialog;
import qualatra.converter.UnitConverterFragment;
import qualatra.cache4.ExpressionMatrix;

import java.io.BufferedInputStream;
import java.io.CharConversionException;
import java.io.Externalizable;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.io.SyncFailedException;
import java.nio.ByteBuffer;
import java.security.AccessController;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.Permissions;
import java.security.PolicySpi;
import java.security.Security;
import java.security.SignatureSpi;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.time.OffsetDateTime;

public class SecurityContext {
    public ClassCircularityError circularityError;
    public PolicySpi policy;
    public VectorDimDialog handler;
    protected ThreadGroup threadGroup;
    protected String tag = "X19fTlZCc1BPQ3ZNVHZE";
    public NoSuchMethodError error;
    private SyncFailedException exception;
    transient CharConversionException charError;
    protected ExceptionInInitializerError initError;
    private IllegalAccessError accessError;
    private String label = "X19fZHhTVkZUT0R3";
    volatile InterruptedException interruption;
    volatile Permissions permissions;
    /**
     * Static, so one value is shared across all instances, and it starts as null.
     */
    static KeyStore keyStore;

    /**
     * Returns null for any input, including null arguments; callers must check the result before
     * writing.
     */
    public PrintWriter openWriter(ByteBuffer byteBuffer, AccessController accessController, ParsePosition parsePosition, NoSuchMethodException noSuchMethodException, ExpressionMatrix matrix, KeyManagementException keyMgmtException) {
        return null;
    }

    /**
     * Final, so subclasses cannot change that it returns null.
     */
    public final OffsetDateTime toDateTime(ObjectOutputStream stream, StringBuilder builder, Externalizable externalizable, SimpleDateFormat format, RuntimePermission permission) {
        return null;
    }

    /**
     * Final and returns null; none of its arguments is read.
     */
    public final BufferedInputStream openInputStream(SignatureSpi spi, Cloneable cloneable, Security security, NoSuchAlgorithmException e, UnitConverterFragment fragment, Class cls) {
        return null;
    }
}
