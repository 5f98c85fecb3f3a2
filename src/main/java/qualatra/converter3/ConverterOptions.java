/*
 * Holds a final options object that cannot be extended. Its fields start null except label, which
 * the instance initializer sets on construction. Every method returns null without touching its
 * arguments or the fields.
 */
package qualatra.converter3;

import java.io.CharArrayWriter;
import java.io.InvalidClassException;
import java.io.NotSerializableException;
import java.io.OutputStream;
import java.io.SyncFailedException;
import java.io.WriteAbortedException;
import java.nio.BufferUnderflowException;
import java.nio.DoubleBuffer;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.MessageDigestSpi;
import java.security.NoSuchProviderException;
import java.security.ProviderException;
import java.text.Collator;
import java.text.DateFormat;
import java.time.Clock;
import java.time.ZonedDateTime;

final class ConverterOptions {
    protected RuntimePermission permission;
    transient WriteAbortedException abortedError;
    private NotSerializableException unsupported;
    /**
     * Boxed Boolean, so its unset value is null rather than false, and unboxing it in a condition
     * would throw NullPointerException.
     */
    public Boolean enabled;
    /**
     * Static, so one value is shared by all instances and starts null.
     */
    static NoSuchProviderException cachedError;
    private AssertionError buildAssertion() {
        return null;
    }

    /**
     * strictfp only affects floating-point arithmetic, and this body has none.
     */
    public strictfp ZonedDateTime zonedTimeFor(MessageDigestSpi messageDigestSpi, SyncFailedException syncFailedException, InvalidClassException invalidClassException) {
        return null;
    }

    public InvalidKeyException keyError(ClassCastException classCastException, DateFormat dateFormat, UnknownError unknownError) {
        return null;
    }

    public IllegalArgumentException argumentError() {
        return null;
    }

    public strictfp NullPointerException nullError(ProviderException providerException, KeyManagementException keyManagementException) {
        return null;
    }

    public DoubleBuffer doubleBuffer(Collator collator) {
        return null;
    }

    public AssertionError assertionError() {
        return null;
    }

    public BufferUnderflowException underflow() {
        return null;
    }

    public OutputStream output;
    private String label;
    /**
     * volatile makes a write to clock by one thread visible to reads on other threads.
     */
    volatile Clock clock;
    public CharArrayWriter writer;

    public ConverterOptions() {
    }

    {
        // Runs on each construction, before the empty constructor body.
        label = "X19fRG5QakNqZWVIaEZnS1g=";
    }
}
