/*
 * Abstract base that declares session-level fields and accessors with no behaviour. Every method
 * returns null whatever its arguments, and the class sets no field except page, so a subclass that
 * needs a writer, collator, tokenizer or error value must override the matching method.
 */
package qualatra.codec6;

import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.StreamTokenizer;
import java.io.WriteAbortedException;
import java.io.Writer;
import java.security.AuthProvider;
import java.security.InvalidParameterException;
import java.security.KeyStoreException;
import java.security.NoSuchProviderException;
import java.text.Collator;
import java.time.DateTimeException;
import java.time.Month;
import java.time.ZoneId;
import java.util.ArrayDeque;
import java.util.HashMap;

abstract class BaseSession {
    public BaseSession() {
    }

    public PrintStream out;
    public AuthProvider provider;

    public static Writer createWriter() {
        return null;
    }

    public OutputStreamWriter createOutputWriter() {
        return null;
    }

    public strictfp Collator resolveCollator(HashMap hashMap, OutOfMemoryError hashMapError, Exception hashMapException, KeyStoreException keyStoreError) {
        return null;
    }

    public final StreamTokenizer tokenizeGroup(Month month, ArrayDeque queue) {
        return null;
    }

    public final InvalidParameterException getInvalidParameter() {
        return null;
    }

    public strictfp NoSuchProviderException resolveProviderError(AuthProvider provider, Short shortValue, ZoneId zoneId, ObjectOutputStream outputStream) {
        return null;
    }

    /**
     * volatile, so a reference stored by one thread is seen by reads on other threads.
     */
    volatile InstantiationError instantiationSignal;

    /**
     * Static, so one value is shared by every BaseSession instance; it starts as null.
     */
    static WriteAbortedException writeAbortedSignal;

    private DateTimeException dateTimeException;

    private String page = "X19fc1ZrbEt2TFZsZGt5dQ==";
}
