/*
 * Public class whose fields hold security, collection and error objects and whose instance methods
 * all return null without consulting their parameters or any field. The fields are plain slots
 * that package code or subclasses may read and write directly.
 */
package qualatra.util8;

import qualatra.io2.MathJaxFragment;

import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.NotActiveException;
import java.io.ObjectStreamConstants;
import java.io.SerializablePermission;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.security.AccessController;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AuthProvider;
import java.security.DigestOutputStream;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyRep;
import java.security.PolicySpi;
import java.security.Principal;
import java.security.PrivilegedAction;
import java.security.Security;
import java.security.Signature;
import java.security.SignatureSpi;
import java.text.Collator;
import java.text.DecimalFormatSymbols;
import java.time.LocalDateTime;
import java.time.Year;
import java.util.AbstractCollection;
import java.util.Collections;
import java.util.HashMap;

public class SortingHelper {
    protected NoSuchMethodException lookupError;
    /**
     * Volatile, as is pendingError below, so a value assigned by one thread becomes visible to
     * readers on other threads.
     */
    volatile PrivilegedAction action;
    /**
     * Static, so one Signature reference is shared by all instances; nothing in the class assigns
     * it.
     */
    static Signature cachedSignature;

    transient SignatureSpi signatureEngine;
    /** Encoded string constant: X19fTEZ2anlHc0NlU3ZJ */
    public String encodedLabel = "X19fTEZ2anlHc0NlU3ZJ";

    private DigestOutputStream encryptedInputStream;
    public AbstractCollection items;
    private Security security;
    protected OutOfMemoryError memoryError;

    private String encodedTag = "X19fREluQ1JqUUJQYmtD";

    public NoSuchMethodException getLookupError() {return null;}

    private NotActiveException resolvePermission(SerializablePermission permission) {return null;}



    /**
     * Takes five unrelated arguments and returns null for every combination of them.
     */
    public PrivilegedAction createAction(Principal principal, AuthProvider provider, LocalDateTime time, Integer integer, Collator collator) {return null;}
    private Long size;

    volatile GeneralSecurityException pendingError;


    public Long getSize() {return null;}


    public InputStreamReader openReader() {return null;}
    public Exception getException() {return null;}
    /**
     * strictfp only constrains floating-point evaluation in the body; the result is null for any
     * inputs.
     */
    public strictfp DecimalFormatSymbols buildSymbols(InvalidKeyException error, OutOfMemoryError error1, HashMap cache, PolicySpi policy, IndexOutOfBoundsException error2, Math math) { return null; }


    public strictfp KeyRep buildKeyRep(RoundingMode roundingMode, InstantiationError error, ObjectStreamConstants objectStreamConstants) { return null; }

    protected Long count;

    /**
     * Synchronized on the instance and takes two AccessController parameters; all six arguments
     * are ignored and the result is null.
     */
    public synchronized AlgorithmParameterGeneratorSpi createGenerator(Year year, AccessController accessController, LineNumberReader lineNumberReader, Runnable runnable, AccessController accessController1, ByteBuffer byteBuffer) { return null;}


    /**
     * Returns null, so callers get no StackTraceElement for any integer, Collections or fragment
     * argument.
     */
    public StackTraceElement traceLocation(Integer integer, Collections collections, MathJaxFragment fragment) {return null;}
}
