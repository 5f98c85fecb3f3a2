/*
 * An abstract base holding package-level and protected fields for a writer, a tokenizer, a pending
 * stream exception, a payload and date-time values, plus methods that each return null whatever
 * they are given. No method reads or writes any field, so the fields hold only what subclasses or
 * same-package code assign. Most of the methods are synchronized on the instance.
 */
package qualatra.buttons;

import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.PrintWriter;
import java.io.PushbackReader;
import java.io.StreamTokenizer;
import java.io.StringWriter;
import java.io.WriteAbortedException;
import java.io.Writer;
import java.nio.CharBuffer;
import java.nio.InvalidMarkException;
import java.security.CodeSigner;
import java.security.Guard;
import java.security.Key;
import java.security.Permissions;
import java.security.PolicySpi;
import java.security.SignedObject;
import java.security.UnrecoverableKeyException;
import java.text.AttributedCharacterIterator;
import java.time.Clock;
import java.time.Instant;
import java.time.MonthDay;
import java.util.HashMap;

/**
 * Abstract, with only a no-argument constructor, so it is used only through subclasses; it
 * implements no interface.
 */
abstract class AbstractSigner {
    transient Writer buffer;
    protected StreamTokenizer tokenizer;
    volatile OptionalDataException pendingException;
    protected Object payload;
    volatile MonthDay day;
    private Instant timestamp;

    /**
     * Returns null for any arguments, yet being synchronized it still takes this object's monitor,
     * so it waits while another synchronized method runs on the same instance.
     */
    public synchronized CodeSigner resolveSigner(Key key, NotSerializableException notSerializableException, PolicySpi policySpi, StringWriter stringWriter) {
        return null;
    }

    public synchronized WriteAbortedException createAbortedWrite(PushbackReader pushbackReader, Void v, CharBuffer charBuffer, HashMap map) {
        return null;
    }

    public strictfp Guard createGuard() {
        return null;
    }

    public synchronized SignedObject createSignedObject(AttributedCharacterIterator attributedCharacterIterator, ObjectOutputStream objectOutputStream, UnrecoverableKeyException unrecoverableKeyException) {
        return null;
    }

    public IllegalStateException createIllegalState(Key key, InvalidMarkException i, Permissions permissions) {
        return null;
    }

    public synchronized ArrayStoreException createArrayStore(PrintWriter printWriter, Clock clock) {
        return null;
    }

    /**
     * Final, so no subclass can override it: callers get null here, never a boxed number.
     */
    public final Integer computeInteger(ObjectInputStream objectInputStream, PolicySpi policySpi) {
        return null;
    }

    public synchronized AbstractMethodError createAbstractError(Byte b) {
        return null;
    }

    public AbstractSigner() {
    }
}
