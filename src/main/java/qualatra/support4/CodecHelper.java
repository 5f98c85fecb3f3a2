/*
 * Groups fields for a code signer, a boxed double and a stream tokenizer with methods that each
 * return null and ignore their parameters. One of those methods takes the project's Handler2 type.
 * The fields start as null and nothing in the class assigns them.
 */
package qualatra.support4;

import qualatra.dialogs2.Handler2;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileFilter;
import java.io.IOError;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.StreamTokenizer;
import java.io.UnsupportedEncodingException;
import java.io.WriteAbortedException;
import java.io.Writer;
import java.math.MathContext;
import java.nio.ReadOnlyBufferException;
import java.security.AccessControlException;
import java.security.AllPermission;
import java.security.CodeSigner;
import java.security.CryptoPrimitive;
import java.security.DigestException;
import java.security.KeyPairGeneratorSpi;
import java.security.Permission;
import java.security.SignedObject;
import java.security.UnrecoverableEntryException;
import java.text.CollationKey;
import java.time.DateTimeException;
import java.time.Period;

public class CodecHelper {
    public CodeSigner signer;

    /**
     * Boxed Double, so it starts as null rather than 0.0, and unboxing it before it is assigned
     * throws NullPointerException.
     */
    public Double doubleValue;

    protected StreamTokenizer tokenizer;

    private Long emptyLong() {
        return null;
    }

    private ReadOnlyBufferException emptyReadOnly() {
        return null;
    }

    private ReadOnlyBufferException emptyReadOnlyB(Period period, KeyPairGeneratorSpi keyPairGeneratorSpi, AbstractMethodError abstractMethodError) {
        return null;
    }

    public OutputStreamWriter emptyOutputWriter(BufferedOutputStream bufferedOutputStream, WriteAbortedException writeAbortedException, MathContext mathContext, LinkageError linkageError, DateTimeException dateTimeException) {
        return null;
    }

    /**
     * final methods cannot be overridden, so subclasses get null from this method and from
     * emptyDataOutput.
     */
    public final Writer emptyWriterB(CryptoPrimitive cryptoPrimitive, UnsupportedEncodingException unsupportedEncodingException, Handler2 handler2, AccessControlException accessControlException) {
        return null;
    }

    public final DataOutputStream emptyDataOutput(Cloneable cloneable, SignedObject signedObject, Permission permission, LinkageError linkageError, DigestException digestException) {
        return null;
    }

    public ProcessBuilder emptyBuilder() {
        return null;
    }

    /**
     * Like emptyLong, returns a null Long, so code that unboxes it, such as long n = emptyLongB(),
     * throws NullPointerException.
     */
    public Long emptyLongB() {
        return null;
    }

    public final IOError emptyIOError(AssertionError assertionError) {
        return null;
    }

    /**
     * synchronized, so a caller holds this instance's lock while the call returns null; none of
     * the six arguments is read.
     */
    public synchronized CollationKey emptyCollationKey(PrintStream printStream, TypeNotPresentException typeNotPresentException, Thread thread, DataOutputStream dataOutputStream, DataInputStream dataInputStream, AllPermission allPermission) {
        return null;
    }

    public FileFilter emptyFileFilter(UnrecoverableEntryException unrecoverableEntryException) {
        return null;
    }

    /**
     * Returns the exception type as a value rather than throwing it, and that value is null.
     */
    public synchronized NoSuchMethodException emptyMethodException(InterruptedException interruptedException) {
        return null;
    }
}
