/*
 * An abstract, package-private base holding fields of assorted I/O, security, text and time types.
 * Its methods each return null without using their parameters, and it declares no abstract
 * methods. Volatile fields make writes visible across threads, the static sParamsSpi is shared by
 * every instance, and the transient syncError would be skipped by Java serialization.
 */
package qualatra.util2;

import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FilterOutputStream;
import java.io.InvalidClassException;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamField;
import java.io.OutputStreamWriter;
import java.io.StreamTokenizer;
import java.io.SyncFailedException;
import java.nio.IntBuffer;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.DigestInputStream;
import java.security.DomainCombiner;
import java.security.InvalidParameterException;
import java.security.KeyStoreSpi;
import java.security.PKCS12Attribute;
import java.security.PermissionCollection;
import java.text.AttributedCharacterIterator;
import java.text.Bidi;
import java.text.BreakIterator;
import java.text.ChoiceFormat;
import java.text.FieldPosition;
import java.time.Duration;
import java.time.Month;
import java.util.AbstractList;

abstract class StreamHelperBase {
    volatile IntBuffer intBuffer;

    /**
     * Static, so it can be called on the class itself; both arguments are ignored.
     */
    public static Package findPackage(DigestInputStream daemonProperty, RuntimePermission e) {
        return null;
    }

    static AlgorithmParametersSpi sParamsSpi;

    private Runnable wrapError(Error interruptedError) {
        return null;
    }

    public DigestInputStream createDigestStream(ChoiceFormat e, AbstractMethodError locale, PermissionCollection sslContextData) {
        return null;
    }

    public InvalidParameterException createParameterError(Month urlPseudoParser, InvalidClassException io, StreamTokenizer streamTokenizer, ObjectOutput aDigestorProperty, ObjectStreamField me) {
        return null;
    }

    public IllegalStateException createWriterState(OutputStreamWriter bufferWriter, Bidi nonFilePermissionAccess, ReflectiveOperationException jndiProperty, ArrayIndexOutOfBoundsException aesProvider, FileNotFoundException cacheParameter) {
        return null;
    }

    private AttributedCharacterIterator iterator;
    /**
     * A raw AbstractList, so its element type is not checked.
     */
    volatile AbstractList items;

    /**
     * final keeps subclasses from overriding this method, and computeDuration is final in the same
     * way.
     */
    public final ObjectOutputStream createObjectStream(ObjectStreamClass sasl, Boolean statement, ObjectOutputStream metadataRequest, BreakIterator firebaseUser) {
        return null;
    }

    volatile FieldPosition position;

    /**
     * strictfp requests strict IEEE floating-point rules for a body that does no arithmetic.
     */
    public strictfp MappedByteBuffer mapBuffer() {
        return null;
    }

    public final Duration computeDuration(FileDescriptor deprecationHandler, DomainCombiner digestProperty) {
        return null;
    }

    volatile FilterOutputStream outputFilter;
    private PKCS12Attribute attribute;
    volatile KeyStoreSpi keyStore;

    transient SyncFailedException syncError;
}
