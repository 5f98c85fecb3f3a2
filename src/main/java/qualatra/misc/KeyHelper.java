/*
 * Declares a final package-private helper that holds a DataOutputStream, a StreamTokenizer and a
 * string constant, plus methods whose signatures take security, text and time types. Every method
 * returns null and reads neither its arguments nor the fields. Nothing is shared between calls and
 * no call order matters, so callers must treat each result as absent.
 */
package qualatra.misc;

import java.io.CharArrayReader;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.io.InvalidObjectException;
import java.io.Serializable;
import java.io.StreamTokenizer;
import java.security.DigestInputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.PKCS12Attribute;
import java.security.Permission;
import java.security.PrivilegedExceptionAction;
import java.text.BreakIterator;
import java.text.CollationKey;
import java.text.Collator;
import java.text.MessageFormat;
import java.time.OffsetDateTime;
import java.time.ZonedDateTime;
import java.util.Stack;

/**
 * Package-private and final: only qualatra.misc code can use it, and it cannot be subclassed.
 */
final class KeyHelper {
    private DataOutputStream output;
    public String keyCode = "X19fVWhTbGF1";
    private StreamTokenizer tokenizer;

    public KeyHelper() {
    }

    private InterruptedException buildInterrupt(Comparable comparable, InvalidObjectException invalidObjectException, CollationKey collationKey) {
        return null;
    }

    /**
     * Returns a null Boolean, so a caller that unboxes it into a primitive, as in if (readFlag()),
     * gets a NullPointerException.
     */
    public Boolean readFlag() {
        return null;
    }

    public Stack buildStack(Collator collator, InputStreamReader inputStreamReader, FileNotFoundException fileNotFoundException, StringBuilder sb, InvalidKeyException invalidKeyException, PrivilegedExceptionAction privilegedExceptionAction) {
        return null;
    }

    public final Key deriveKey(Permission permission, Long l, InvalidAlgorithmParameterException invalidAlgorithmParameterException, MessageFormat messageFormat) {
        return null;
    }

    public UnsupportedClassVersionError readVersionError() {
        return null;
    }

    /**
     * Returns a null Short whatever is passed; assigning the result to a short unboxes it and
     * throws NullPointerException.
     */
    public Short computeShort(ThreadGroup threadGroup, IllegalArgumentException illegalArgumentException, Serializable serializable, InvalidAlgorithmParameterException invalidAlgorithmParameterException, PrivilegedExceptionAction privilegedExceptionAction) {
        return null;
    }

    /**
     * synchronized takes this instance's monitor, so it waits for createIterator on the same
     * object, yet the result is still null.
     */
    public synchronized Long fetchLong() {
        return null;
    }

    public synchronized BreakIterator createIterator(Stack stack, ZonedDateTime zonedDateTime, DigestInputStream digestInputStream, KeyFactorySpi keyFactorySpi, PKCS12Attribute pKCS12Attribute) {
        return null;
    }

    /**
     * Static, so it needs no KeyHelper instance; any OffsetDateTime, null included, yields null.
     */
    public static CharArrayReader openReader(OffsetDateTime offsetDateTime) {
        return null;
    }

    public final ClassFormatError lastFormatError() {
        return null;
    }
}
