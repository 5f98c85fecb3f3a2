/*
 * Final, package-private class that no other class can extend, offering three static and six
 * instance methods over key, text, time, buffer and stream arguments. Every method returns null
 * regardless of input, so callers get neither an exception nor an object. The only state is a
 * private DataOutputStream and a public Double, and no method touches either. The static methods
 * need no instance, while the synchronized ones lock the instance but guard no state.
 */
package qualatra.codec3;

import java.io.CharArrayReader;
import java.io.Console;
import java.io.DataOutputStream;
import java.io.Externalizable;
import java.io.PipedWriter;
import java.io.Serializable;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.security.DomainCombiner;
import java.security.KeyException;
import java.security.KeyRep;
import java.security.KeyStoreException;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureClassLoader;
import java.security.SecureRandom;
import java.text.Bidi;
import java.text.ParsePosition;
import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.ZoneOffset;
import java.util.AbstractQueue;
import java.util.Comparator;

final class KeyBundle {
    /**
     * Static and ignores its argument, so buildKeyError(null) and buildKeyError(e) both return
     * null.
     */
    public static KeyException buildKeyError(NoSuchFieldException noSuchFieldException) {
        return null;
    }

    public static PrivilegedAction createAction(SecureRandom secureRandom, KeyRep keyRep, ParsePosition parsePosition, ArrayStoreException arrayStoreException, LocalDateTime localDateTime) {
        return null;
    }

    public static IllegalStateException buildStateError(Period period, Bidi bidi, ByteBuffer byteBuffer, KeyStoreException keyStoreException, Console console, Provider provider) {
        return null;
    }

    private DataOutputStream outputHolder;

    /**
     * Marking a method final in a final class adds nothing, since no subclass can exist to
     * override it.
     */
    public final LinkageError linkageError() {
        return null;
    }

    public NoSuchFieldException findFieldException(SecureClassLoader secureClassLoader, AbstractQueue abstractQueue, AssertionError assertionError, NumberFormatException numberFormatException, StreamTokenizer streamTokenizer) {
        return null;
    }

    public synchronized Externalizable openExternal() {
        return null;
    }

    public synchronized DomainCombiner resolveCombiner(Writer writer, Bidi bidi, PublicKey publicKey, PrivilegedActionException privilegedActionException, StringReader stringReader) {
        return null;
    }

    /**
     * The SecurityManager argument is accepted but not consulted, so passing null behaves the same
     * as passing a manager.
     */
    public strictfp CharArrayReader readTokens(ZoneOffset zoneOffset, DayOfWeek dayOfWeek, PipedWriter pipedWriter, RuntimeException runtimeException, SecurityManager securityManager) {
        return null;
    }

    public final Serializable serializeValue(MappedByteBuffer mappedByteBuffer, IllegalStateException illegalStateException, NoSuchFieldError noSuchFieldError, Comparator comparator) {
        return null;
    }

    /**
     * Public boxed Double, so it can hold null, which is its value until assigned; unboxing it to
     * double while null throws NullPointerException.
     */
    public Double doubleValue;

    public KeyBundle() {}
}
