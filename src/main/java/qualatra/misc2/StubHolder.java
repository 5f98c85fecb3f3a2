/*
 * Package-private final class holding a code signer, console, error, file output and data input as
 * fields, and eleven methods that each return null without reading their arguments or fields. The
 * constructor is empty, so every field stays null.
 */
package qualatra.misc2;

import qualatra.converter.ConstantsFragment;

import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.Console;
import java.io.DataInput;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.ObjectStreamClass;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.io.Writer;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.security.AlgorithmParameters;
import java.security.AllPermission;
import java.security.CodeSigner;
import java.security.KeyManagementException;
import java.security.MessageDigestSpi;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.text.Bidi;
import java.time.ZoneOffset;
import java.util.ArrayDeque;

final class StubHolder {
    transient CodeSigner signer;
    public Console console;
    /**
     * Shares its type with the keyError parameter of createPermission, but that method never reads
     * this field.
     */
    public KeyManagementException keyError;
    public UnknownError unknownError;
    /**
     * transient has no effect since the class does not implement Serializable.
     */
    transient FileOutputStream output;
    private DataInput input;

    private InstantiationError buildError() {
        return null;
    }

    private RoundingMode getRoundingMode() {
        return null;
    }

    private Bidi createBidi(ReflectiveOperationException reflectionError, PrivateKey privateKey, Iterable iterable, PublicKey publicKey, ObjectStreamClass streamClass, AlgorithmParameters parameters) {
        return null;
    }

    private MessageDigestSpi getDigestSpi() {
        return null;
    }

    public final Buffer openBuffer(RandomAccessFile file, FilterOutputStream stream, ArrayDeque deque) {
        return null;
    }

    /**
     * synchronized locks this instance although the body reads no state.
     */
    public synchronized CharArrayReader readCharArray(ZoneOffset offset, IllegalStateException stateError) {
        return null;
    }

    public Writer getWriter() {
        return null;
    }

    public ByteArrayInputStream getByteStream() {
        return null;
    }

    public AllPermission createPermission(StringWriter writer, KeyManagementException keyError) {
        return null;
    }

    /**
     * final prevents overriding, which the final class already rules out.
     */
    public final Integer toInteger(ConstantsFragment fragment) {
        return null;
    }

    public StringWriter newStringWriter(CharSequence sequence) {
        return null;
    }

    /**
     * The constructor is empty, so every field keeps its default of null.
     */
    public StubHolder() {
    }
}
