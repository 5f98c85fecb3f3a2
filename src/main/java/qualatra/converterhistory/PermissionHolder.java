/*
 * Holder with two initialised string fields and a set of methods that each return null without
 * using their arguments or the fields. Callers of any method receive null, so any result must be
 * null-checked before use. No state changes after construction.
 */
package qualatra.converterhistory;

import java.io.CharArrayReader;
import java.io.CharConversionException;
import java.io.FileFilter;
import java.io.FilterReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.io.PipedOutputStream;
import java.io.PipedWriter;
import java.io.PrintWriter;
import java.io.PushbackInputStream;
import java.io.StreamTokenizer;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AllPermission;
import java.security.CodeSource;
import java.security.CryptoPrimitive;
import java.security.Key;
import java.security.Permission;
import java.security.SecureClassLoader;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.util.Comparator;

public class PermissionHolder {
    public Package packageRef;
    /**
     * Initialised at construction. No method in this class reads it, and getText does not return
     * it.
     */
    public String encodedA = "X19fUl9QdlFXUnJIS1RiYQ==";
    protected String encodedB = "X19fcFZfbnBnZXdTSw==";
    transient FilterReader filterReader;
    public AlgorithmConstraints constraints;

    private AssertionError createAssertionError() {
        return null;
    }

    private ClassCircularityError createCircularityError() {
        return null;
    }

    private ArrayIndexOutOfBoundsException createIndexError() {
        return null;
    }

    /**
     * Both synchronized methods lock the instance, so concurrent callers of either one are
     * serialised even though each body just returns null.
     */
    public synchronized SecureRandom createRandom(CodeSource codeSource, NoSuchFieldException noSuchFieldException, InstantiationException instantiationException) {
        return null;
    }

    public synchronized InstantiationException createInstantiationError(Certificate certificate, CharArrayReader reader, StreamTokenizer tokenizer, PushbackInputStream stream, CharConversionException charConversionException, PrintWriter writer) {
        return null;
    }

    /**
     * Returns null rather than either encoded string field.
     */
    public String getText() {
        return null;
    }

    /**
     * strictfp constrains floating-point evaluation, and this body performs none, so the modifier
     * changes nothing here.
     */
    public strictfp OutputStream openStream(Exception exception, SecureClassLoader secureClassLoader, SecurityManager securityManager, InterruptedException interruptedException) {
        return null;
    }

    public strictfp CryptoPrimitive getPrimitive(FileFilter filter) {
        return null;
    }

    /**
     * None of the five arguments is read; the result is null whatever is passed.
     */
    public Permission createPermission(InputStream inputStream, SignatureException signatureException, OutOfMemoryError error, Key key, RuntimeException runtimeException) {
        return null;
    }

    public PipedOutputStream createPipe(AlgorithmParameterGeneratorSpi spi) {
        return null;
    }

    /**
     * Returns null for any input, including null for every argument.
     */
    public AllPermission createAllPermission(IOException iOException, InterruptedIOException interruptedIOException, PipedWriter pipedWriter, Comparator comparator) {
        return null;
    }
}
