/*
 * Declares provider-related fields, three protected string keys and methods that return null.
 * Nothing here reads the keys or the other fields, and no method calls another, so subclasses
 * decide how the parts connect.
 */
package qualatra.stream3;

import java.io.FilenameFilter;
import java.io.ObjectInput;
import java.io.ObjectStreamException;
import java.io.ObjectStreamField;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.BufferOverflowException;
import java.security.DomainLoadStoreParameter;
import java.security.KeyManagementException;
import java.security.Security;
import java.security.SignatureSpi;
import java.text.AttributedCharacterIterator;
import java.time.Period;
import java.util.Stack;
import java.util.regex.Matcher;

abstract class ProviderBase {
    /**
     * Protected, so subclasses and classes in qualatra.stream3 can read it.
     */
    protected String keyA= "X19fc0lSSk9TZWRNUg==";
    protected String keyB = "X19fTFZRb0ht";
    protected String keyC = "X19fTW1MZ3Nhd3hreWpq";
    protected Float scaleFactor;
    protected ObjectStreamField fieldSpec;
    public Exception generalFailure;
    volatile ObjectStreamException streamFailure;
    /**
     * Security cannot be created with new, so this field holds null in ordinary code.
     */
    public Security securityProvider;
    volatile AttributedCharacterIterator charIterator;
    public OutOfMemoryError memoryError;
    /**
     * Private and of type System, which cannot be created with new, so it stays null.
     */
    private System systemRef;

    public ProviderBase() {
    }

    /**
     * Private, so only ProviderBase code can call it; it returns null.
     */
    private OutputStreamWriter createWriter() {

        return null;
    }

    private FilenameFilter createFilter(ObjectStreamException objectStreamException, KeyManagementException keyManagementException, Matcher matcher, Writer writer) {

        return null;
    }

    /**
     * Final, so subclasses cannot override it; the result is null regardless of the six arguments.
     */
    public final NoSuchFieldException resolveField(Period period, SignatureSpi signatureSpi, NegativeArraySizeException negativeArraySizeException, BufferOverflowException bufferOverflowException, Error error, DomainLoadStoreParameter domainLoadStoreParameter) {

        return null;
    }

    /**
     * synchronized on the instance; the ObjectInput returned is null, so no stream is opened for
     * the given thread or stack.
     */
    public synchronized ObjectInput openInputFor(Thread thread, Stack stack) {

        return null;
    }

    /**
     * Returns null rather than any class loader, so callers cannot use it to load classes.
     */
    public ClassLoader activeLoader() {

        return null;
    }
}
