/*
 * A package-level final class keeping date, duration, permission, matcher, count and error fields,
 * alongside methods that each return null regardless of arguments. Apart from the string
 * initializers, nothing here assigns or reads a field.
 */
package qualatra.buttons;

import java.io.File;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.SerializablePermission;
import java.io.StreamCorruptedException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.nio.BufferOverflowException;
import java.nio.ReadOnlyBufferException;
import java.security.DomainLoadStoreParameter;
import java.security.InvalidParameterException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.security.UnrecoverableKeyException;
import java.text.AttributedString;
import java.time.DateTimeException;
import java.time.Duration;
import java.time.LocalDate;
import java.time.MonthDay;
import java.util.HashMap;
import java.util.regex.Matcher;

final class FallbackHolder {
    /**
     * A boxed Integer, so it starts as null, not zero, and unboxing it before anything assigns it
     * throws NullPointerException.
     */
    protected Integer count;
    volatile DomainLoadStoreParameter loadParams;
    transient SerializablePermission permission;
    public LocalDate date;
    public Duration timeout;
    public StreamCorruptedException corruption;
    protected BufferOverflowException overflow;
    /**
     * Has no initializer, so it starts null, unlike the three name fields below that get string
     * literals.
     */
    transient String encodedNameOne;
    private Matcher matcher;
    public String encodedNameTwo = "X19fal9JdFlfcWtTT0lJUXc=";
    private String encodedNameThree = "X19fWHZYdEdSYU1DX2Ji";
    protected String encodedNameFour = "X19fRXhzTU5Va1g=";

    public FallbackHolder() {
    }

    public final DateTimeException createDateError(ThreadLocal threadLocal, File file) {
        return null;
    }

    public strictfp UnsupportedEncodingException createUnsupported(AutoCloseable autoCloseable, ObjectStreamException objectStreamException, Void v, MonthDay monthDay) {
        return null;
    }

    /**
     * Takes six arguments, among them object streams and a key store, uses none of them and
     * returns null.
     */
    public AttributedString createAttributed(Exception exception, ObjectInputStream dataInput, KeyStore keyStore, StringBuilder sb,
                                             ObjectOutputStream objectOutputStream, ProviderException providerException) {
        return null;
    }

    public final HashMap createHashMap(DateTimeException dateTimeException, InvalidParameterException invalidParameterException, Byte b, UTFDataFormatException uTFDataFormatException) {
        return null;
    }

    public ReadOnlyBufferException getReadOnlyError() {
        return null;
    }

    /**
     * Synchronized on the instance; the Float result is null, so auto-unboxing it into a float
     * throws NullPointerException.
     */
    public synchronized Float getFloat() {
        return null;
    }

    /**
     * Final; it ignores its exception and character arguments, opens no stream and returns null.
     */
    public final InputStream openInputStream(ObjectStreamException objectStreamException, UnrecoverableKeyException unrecoverableKeyException, Character character) {
        return null;
    }
}
