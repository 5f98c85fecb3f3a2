/*
 * Holds an assortment of fields of library types, plus methods that each return null whatever
 * arguments they get, so nothing flows from inputs to outputs and no call order matters. The
 * static fields sequenceStream and nullPointerHolder are shared by all instances. The other fields
 * belong to each instance and start null, except textG. getPermissions is synchronized on the
 * instance, so concurrent calls to it run one at a time, though it still returns null.
 */
package qualatra.exprconfig;

import qualatra.converter.ConstantsFragment;

import java.io.DataInput;
import java.io.InputStreamReader;
import java.io.SequenceInputStream;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.nio.LongBuffer;
import java.security.AccessController;
import java.security.DigestOutputStream;
import java.security.KeyPair;
import java.security.KeyRep;
import java.security.KeyStore;
import java.security.PermissionCollection;
import java.security.PolicySpi;
import java.security.Security;
import java.text.BreakIterator;
import java.time.Month;
import java.time.OffsetDateTime;
import java.util.AbstractList;
import java.util.Comparator;

final class ChoiceHolder {
    public ChoiceHolder() {}

    static SequenceInputStream sequenceStream;
    public OffsetDateTime offsetDateTime;
    private Comparator comparator;
    public static Character getCharacter(LongBuffer buffer, BreakIterator iterator) {
        return null;
    }

    private Month month;
    public KeyPair keyPair;
    public KeyStore getKeyStore(KeyRep rep, ConstantsFragment fragment) {
        return null;
    }

    protected StringBuilder stringBuilder;
    public synchronized PermissionCollection getPermissions(DigestOutputStream stream) {
        return null;
    }

    public StringBuffer getStringBuffer(IllegalAccessError error) {
        return null;
    }

    public final StringReader createStringReader(AbstractList list, DataInput input) {
        return null;
    }

    public InputStreamReader getInputStreamReader() {
        return null;
    }

    static NullPointerException nullPointerHolder;

    public Runtime getRuntime() {
        return null;
    }

    /**
     * Starts as a fixed string literal, so every instance shares the same interned String until
     * the field is reassigned. The class is final, so protected here grants access only within the
     * package.
     */
    protected String textG = "X19fbHhndGhYY04=";
    private AccessController accessController;
    public StackOverflowError getStackOverflow() {
        return null;
    }

    /**
     * Returns null without reading any of its six parameters, so passing null for any of them
     * changes nothing.
     */
    public NoSuchFieldException getFieldException(
            Security security,
            UncheckedIOException ioError,
            PolicySpi spi,
            UncheckedIOException ioError2,
            Short value,
            UnknownError unknownError) {
        return null;
    }
}
