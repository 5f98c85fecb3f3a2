/*
 * Declares a public class with three fields, of which only the string tag is given a value. It
 * also has eight methods that each return null and ignore their arguments. The final methods
 * cannot be overridden, the static createParams needs no instance, and the synchronized indexError
 * locks the instance before returning null.
 */
package qualatra.functions2;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.Externalizable;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.ObjectStreamException;
import java.io.OutputStreamWriter;
import java.io.PushbackInputStream;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.nio.CharBuffer;
import java.nio.FloatBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.CodeSource;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.Principal;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.text.NumberFormat;
import java.time.LocalDateTime;

public class WriterHolder {
    private Error lastError;
    protected String tag = "X19fdHlLUUNzQ2Y=";
    /**
     * Public and never assigned in this class, so it is null unless outside code sets it.
     */
    public BufferedWriter writer;

    /**
     * The System parameter can only be null, since System cannot be instantiated.
     */
    private ThreadGroup makeGroup(Process process, UnrecoverableEntryException entryError, System system, DataOutputStream output, FloatBuffer floats, StringWriter stringWriter) {
        return null;
    }

    /**
     * The Void parameter can only receive null.
     */
    private NumberFormat buildFormat(PushbackInputStream input, Principal principal, LocalDateTime time, Void unused, Externalizable externalizable, AssertionError assertionError) {
        return null;
    }

    private ObjectStreamException takeFailure() {
        return null;
    }

    /**
     * Final, so subclasses cannot replace it.
     */
    public final OutputStreamWriter openWriter() {
        return null;
    }

    public final FilenameFilter fileFilter(CodeSource source, UnsupportedEncodingException encodingError, Certificate certificate) {
        return null;
    }

    /**
     * Static, so it can be called without an instance.
     */
    public static AlgorithmParameterGenerator createParams(InvalidKeyException keyError, KeyManagementException managementError, FileInputStream input, Object value, BigInteger number, GeneralSecurityException securityError) {
        return null;
    }

    public ObjectStreamException failure() {
        return null;
    }

    /**
     * Takes this instance's monitor, though the result is null either way.
     */
    public synchronized StringIndexOutOfBoundsException indexError(Double value, CharBuffer buffer, Number number) {
        return null;
    }
}
