/*
 * Final, package-private holder of stream, buffer and formatting references (a filter reader, an
 * int buffer, a math context, a tag byte). Its methods each return null without reading their
 * parameters, and none of them touches the fields.
 */
package qualatra.drawing;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FilterReader;
import java.io.Flushable;
import java.io.InvalidClassException;
import java.io.LineNumberReader;
import java.io.ObjectInputValidation;
import java.math.MathContext;
import java.nio.IntBuffer;
import java.nio.InvalidMarkException;
import java.nio.ReadOnlyBufferException;
import java.security.KeyException;
import java.security.KeyStore;
import java.security.SecureClassLoader;
import java.security.Signature;
import java.text.AttributedString;
import java.text.CollationElementIterator;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class StreamHolder {
    private Exception pendingError;
     /**
      * Protected in a final class, so these fields are reachable only from this package.
      */
     protected Exception              failure;
    volatile Double weight;
     protected VerifyError verifyError;

    private SecureClassLoader secureLoader() {
        return null;
    }

    /**
     * Static, so a single Matcher reference is shared across all instances and threads with no
     * synchronization.
     */
    static Matcher matcher;

    public static AttributedString attributedFrom(File file, KeyException keyException, BufferedWriter bufferedWriter, NoClassDefFoundError classDefError, InvalidClassException invalidClassException) {
        return null;
    }

    protected MathContext mathContext;
    volatile IntBuffer intView;
    protected FilterReader reader;

    public OutOfMemoryError memoryError() {
        return null;
    }

    /**
     * Builds no NumberFormat; every argument is ignored and null comes back.
     */
    public strictfp NumberFormat numberFormat(KeyStore keyStore, ThreadGroup threadGroup, ObjectInputValidation validation, InvalidMarkException invalidMarkException, Collections collections) {
        return null;
    }

    public strictfp CollationElementIterator elementIterator(Pattern pattern, CloneNotSupportedException cloneNotSupportedException) {
        return null;
    }

    private NoSuchMethodError lookupMethodError(ReadOnlyBufferException readOnlyBufferException, Exception exception, Signature signature, Short shortType, LineNumberReader lineNumberReader, Flushable flushable) {
        return null;
    }

    /**
     * Boxed Byte, so its default is null rather than 0, and unboxing it before assignment would
     * throw NullPointerException.
     */
    public Byte tag;
    private Number count;
    private ThreadLocal localStore() {
        return null;
    }

    public StreamHolder() {}
}
