/*
 * Declares a final, package-private holder for configuration-related values such as a timeout, a
 * file descriptor and a byte order, plus two methods that return null without using their
 * arguments. The three static fields are shared across the whole class. transient marks pipe and
 * queue to be left out by Java serialization.
 */
package qualatra.session2;

import qualatra.io2.MathJaxFragment;

import java.io.FileDescriptor;
import java.io.FilenameFilter;
import java.io.FilterOutputStream;
import java.io.PipedOutputStream;
import java.io.SyncFailedException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteOrder;
import java.security.CodeSigner;
import java.security.CryptoPrimitive;
import java.security.GuardedObject;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.time.Duration;
import java.util.AbstractCollection;
import java.util.ArrayDeque;

final class ConfigHolder {
    static Duration timeout;
    static FileDescriptor descriptor;
    transient PipedOutputStream pipe;
    transient ArrayDeque queue;
    protected ExceptionInInitializerError initError;
    protected ByteOrder byteOrder;
    static NoSuchProviderException lastProviderError;

    private String keyA = "X19feWFleE1yX3FkcEt3";
    public String keyB = "X19fT1VUWWlPakJIWVFPX0k=";
    public String keyC = "X19fRmlrbVFZ";

    public ConfigHolder() {
    }

    /**
     * Static, so it needs no instance, and it returns null for any input.
     */
    public static SyncFailedException createSyncError(
            UnsupportedEncodingException encodingError,
            GuardedObject guardedObject,
            FilterOutputStream outputStream,
            AbstractCollection collection
    ) {
        return null;
    }

    /**
     * Takes a MathJaxFragment from the io2 package alongside security types, yet returns null
     * without reading any of them.
     */
    public strictfp CodeSigner resolveSigner(
            Provider provider,
            FilenameFilter filter,
            StringIndexOutOfBoundsException indexError,
            MathJaxFragment fragment,
            CryptoPrimitive primitive,
            ThreadDeath death
    ) {
        return null;
    }
}
