/*
 * Package-private abstract base that keeps serialization, reader and security fields, some of them
 * static and so shared by every instance and subclass. Its private helpers and public conversion
 * methods each return null whatever their arguments, so callers must expect null from all of them.
 */
package qualatra.storage3;

import qualatra.cache4.ExpressionList;
import qualatra.matrix2.DimensionPickerFragment;

import java.io.DataOutput;
import java.io.Externalizable;
import java.io.FilterInputStream;
import java.io.LineNumberReader;
import java.io.ObjectInput;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PrintWriter;
import java.io.PushbackReader;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.io.WriteAbortedException;
import java.nio.ByteBuffer;
import java.nio.InvalidMarkException;
import java.security.AccessController;
import java.security.AlgorithmParameterGenerator;
import java.security.BasicPermission;
import java.security.CodeSource;
import java.security.InvalidParameterException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivilegedActionException;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.text.DateFormat;
import java.util.ArrayDeque;

abstract class ArchiveHolder {
    /**
     * Static, so one value is shared across every ArchiveHolder subclass instance, not held per
     * object.
     */
    static ProviderException provider;
    protected ObjectOutputStream sink;
    /**
     * Static and shared. In buildCodeSource a parameter of the same name hides it, so that method
     * must write ArchiveHolder.reader to reach this field.
     */
    static PushbackReader reader;
    volatile SignatureException signatureError;
    protected Error pendingError;
    volatile BasicPermission permission;

    private UnrecoverableKeyException readRecord(PushbackReader source, PrivilegedActionException actionError, MessageDigest digest, SecureRandom random, DataOutput output) {
        return null;
    }

    private SecureRandom randomSource(BootstrapMethodError initError) {
        return null;
    }

    /**
     * Static and returns null; ArrayDeque is taken raw, so its element type is unchecked.
     */
    public static Externalizable wrapExternalizable(ArrayDeque deque, CloneNotSupportedException cloneError) {
        return null;
    }

    private ByteBuffer encodeWriter(PrintWriter writer) {
        return null;
    }

    public KeyStore loadKeyStore(UncheckedIOException ioError, BootstrapMethodError initError) {
        return null;
    }

    public CodeSource buildCodeSource(PushbackReader reader, LineNumberReader lineReader, PipedInputStream stream, AlgorithmParameterGenerator generator) {
        return null;
    }

    /**
     * Final, so subclasses cannot replace it.
     */
    public final UnsupportedEncodingException convertEncoding(InvalidParameterException paramError, WriteAbortedException abortedError, AccessController controller, Number number, DateFormat format, VerifyError verifyError) {
        return null;
    }

    public UnsupportedEncodingException serializeInput(ObjectInput input, InvalidMarkException markError, CloneNotSupportedException cloneError, KeyPairGenerator generator, InvalidParameterException paramError, Object o) {
        return null;
    }

    /**
     * StrictMath has only a private constructor, so math can only ever be passed as null.
     */
    public ExpressionList getDataStream(DimensionPickerFragment fragment, OutputStream stream, FilterInputStream stream1, StrictMath math) {
        return null;
    }

    public ArchiveHolder() {}
}
