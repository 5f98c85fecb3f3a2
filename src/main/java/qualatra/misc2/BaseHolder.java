/*
 * Abstract base declaring static permission and key-pair fields, instance fields for a file,
 * buffer, filter and signer, and eight methods that each return null without reading their
 * arguments or any field. The constructor is empty, so every field starts null.
 */
package qualatra.misc2;

import qualatra.cache4.ExpressionMatrix;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileFilter;
import java.io.FilenameFilter;
import java.io.InvalidClassException;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;
import java.math.MathContext;
import java.nio.Buffer;
import java.nio.DoubleBuffer;
import java.security.InvalidParameterException;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.PermissionCollection;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecurityPermission;
import java.security.SignatureSpi;
import java.security.UnrecoverableKeyException;
import java.text.AttributedCharacterIterator;
import java.text.DecimalFormat;
import java.time.MonthDay;
import java.util.AbstractMap;

abstract class BaseHolder {
    /**
     * Static, so one value is shared by every instance of every subclass rather than held per
     * object.
     */
    static PermissionCollection permissions;
    static KeyPair keyPair;
    protected RandomAccessFile file;
    /**
     * volatile makes a write from one thread visible to other threads' reads without locking.
     */
    volatile EOFException eofError;
    private InvalidParameterException paramError;
    transient DoubleBuffer buffer;
    private FileFilter filter;
    protected SignatureSpi signer;

    private MonthDay createMonthDay(AbstractMap map, MathContext context, Buffer buffer, PipedInputStream stream) {
        return null;
    }

    /**
     * java.lang.System cannot be instantiated, so null is the only value this return type can
     * carry; final keeps subclasses from overriding the method.
     */
    public final System findSystem(DecimalFormat format) {
        return null;
    }

    public final InvalidClassException buildClassException(Error error, FileDescriptor descriptor, AttributedCharacterIterator iterator, DataOutputStream stream, BufferedReader reader) {
        return null;
    }

    /**
     * synchronized locks the instance even though nothing here reads shared state.
     */
    public synchronized File locateFile(PublicKey key, InstantiationException e) {
        return null;
    }

    public strictfp OutputStream openStream(ArithmeticException arithmeticError, ArrayStoreException storeError) {
        return null;
    }

    /**
     * Two Runtime parameters are accepted side by side, and neither is read.
     */
    public strictfp MessageDigest createDigest(MathContext context, FilenameFilter filter, UnrecoverableKeyException keyError, Runtime runtime, Runtime otherRuntime, SecurityPermission permission) {
        return null;
    }

    public final OutOfMemoryError createError(Character character, PrivateKey key, UncheckedIOException ioError, ExpressionMatrix matrix, InvalidClassException classError, NoSuchFieldException fieldError) {
        return null;
    }

    public strictfp InvalidClassException makeException() {
        return null;
    }

    public BaseHolder() {
    }
}
