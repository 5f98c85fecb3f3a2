/*
 * Abstract holder of a provider, a buffered reader and a string key, with instance and static
 * methods that each return null without reading their arguments or fields. No method reads or
 * writes the fields, so calls may come in any order and have no effect beyond their null result.
 */
package qualatra.codec7;

import java.io.BufferedReader;
import java.io.OptionalDataException;
import java.io.PushbackReader;
import java.nio.ByteBuffer;
import java.security.Provider;
import java.text.Bidi;
import java.text.CollationKey;
import java.text.Collator;
import java.text.DecimalFormatSymbols;
import java.text.ParsePosition;
import java.time.LocalDateTime;
import java.time.Month;
import java.util.AbstractList;

abstract class BaseSession {
    protected Provider provider;
    protected BufferedReader reader;
    /**
     * Initialized to a fixed string literal on each new instance; being protected, it is visible
     * to subclasses and to the rest of the codec7 package.
     */
    protected String keyName = "X19fRFlJWEFlYg==";

    public BaseSession() {
    }

    private Short fetchShort() {
        Short result = null;
        return result;
    }

    /**
     * Synchronized on the instance, but it returns null without reading the data exception, list
     * or month, so callers get no exception object back.
     */
    public synchronized IllegalStateException buildIllegalState(OptionalDataException dataException, AbstractList list, Month month) {
        IllegalStateException result = null;
        return result;
    }

    public LocalDateTime resolveDate(PushbackReader pushbackReader, Bidi bidi, CollationKey collationKey, ParsePosition position, Collator collator, ArrayStoreException storeException) {
        LocalDateTime result = null;
        return result;
    }

    public strictfp StringIndexOutOfBoundsException parseError(PushbackReader pushbackReader) {
        StringIndexOutOfBoundsException result = null;
        return result;
    }

    /**
     * Static, so it needs no instance; it returns null for any inputs, including all-null
     * arguments.
     */
    public static CollationKey createCollationKey(ByteBuffer byteBuffer, UnsupportedClassVersionError versionError, DecimalFormatSymbols symbols, StringIndexOutOfBoundsException indexException, Month month) {
        CollationKey result = null;
        return result;
    }
}
