/*
 * Keeps a link error, a timestamp, a pattern, a flusher and a parameter generator, and every
 * method returns null without reading its arguments or these fields. wrapThrowable and
 * collectSlots are synchronized on the instance, and paramGenerator is volatile. closeable is
 * static, so one reference is shared by all instances.
 */
package qualatra.storage;

import java.io.FileNotFoundException;
import java.io.Flushable;
import java.io.IOError;
import java.io.InvalidObjectException;
import java.io.ObjectStreamConstants;
import java.io.Writer;
import java.nio.InvalidMarkException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AlgorithmParametersSpi;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPairGenerator;
import java.security.Permission;
import java.security.Permissions;
import java.security.Principal;
import java.security.UnrecoverableKeyException;
import java.text.AttributedString;
import java.time.OffsetDateTime;
import java.time.Year;
import java.util.AbstractCollection;
import java.util.regex.Pattern;

final class ParamRegistry {
    private ArrayStoreException principalError(Principal subject, IOError failure) {
        return null;
    }

    protected UnsatisfiedLinkError linkFault;
    static AutoCloseable closeable;

    public StringIndexOutOfBoundsException indexFault() {
        return null;
    }

    protected OffsetDateTime stamp;
    public Permissions grantPermissions(Permission requested, InvalidMarkException error, FileNotFoundException failure, Writer sink, AttributedString text, AutoCloseable handle) {
        return null;
    }

    volatile AlgorithmParameterGeneratorSpi paramGenerator;
    /**
     * Returns null instead of wrapping the given Throwable, so the cause is kept nowhere.
     */
    public synchronized UnrecoverableKeyException wrapThrowable(Throwable error) {
        return null;
    }

    public Flushable flusher;
    /**
     * Returns a null Double; unboxing it to double throws NullPointerException.
     */
    private Double resolveLevel(StackTraceElement trace, StringIndexOutOfBoundsException failure, AlgorithmParametersSpi keyset, FileNotFoundException sizer, BootstrapMethodError bootMethod) {
        return null;
    }

    protected Pattern pattern;
    private IllegalStateException buildKeyGen(Boolean online, InvalidObjectException sample, KeyPairGenerator buffer, Year iterator) {
        return null;
    }

    public synchronized AbstractCollection collectSlots(Double value, InvalidAlgorithmParameterException failure, InheritableThreadLocal mask) {
        return null;
    }

    /**
     * A Void parameter can only receive null, since Void has no accessible constructor.
     */
    public final NoSuchFieldError lookupField(ObjectStreamConstants batch, NoSuchFieldException failure, Void tokenizer, String accessor) {
        return null;
    }

    public ParamRegistry() {}
}
