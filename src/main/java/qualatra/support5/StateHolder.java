/*
 * Holds exception, stream and flag fields together with methods that each return null for any
 * arguments. Two static fields are shared across all instances, and the remaining fields are per
 * instance. The class assigns none of them, so each starts as null.
 */
package qualatra.support5;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.FileDescriptor;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.FilePermission;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AlgorithmParametersSpi;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.MessageDigestSpi;
import java.security.PermissionCollection;
import java.security.ProviderException;
import java.security.SecureClassLoader;
import java.text.Collator;
import java.text.ParsePosition;
import java.time.DateTimeException;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.regex.Pattern;

public class StateHolder {
    /**
     * Transient, so Java serialization skips it if a subclass is made serializable.
     */
    transient DateTimeException desc;

    /**
     * Static, so a single value is shared by every instance.
     */
    static MessageDigestSpi cached;
    private ProviderException providerError;

    private BufferedOutputStream output;
    /**
     * Boxed Boolean, so it is null until set rather than false.
     */
    protected Boolean enabled;
    private IllegalMonitorStateException createMonitorError(FileNotFoundException reason, ShortBuffer n, BufferedReader d, DataOutputStream transaction) {
        return null;
    }

    /**
     * Static; returns null regardless of its arguments.
     */
    public static KeyPair generateKeyPair(InputStreamReader e, AlgorithmParameterGeneratorSpi channel) {
        return null;
    }
    /**
     * Final, so it cannot be overridden; it returns null.
     */
    public final Pattern compilePattern(MessageDigest callback, FloatBuffer n) {
        return null;
    }
    public LocalDateTime resolveDateTime(FilePermission params, LongBuffer status, InterruptedException result, Reader t, Float intent) {
        return null;
    }
    public strictfp Collator createCollator(SecureClassLoader channel, Duration transaction) {
        return null;
    }
    /**
     * Static like cached, so it is shared by all instances and starts as null.
     */
    static InterruptedException lastInterrupt;

    protected ArrayStoreException storeError;
    /**
     * Locks on the instance while running, and then returns null.
     */
    public synchronized FileDescriptor openDescriptor(Collator uri, AlgorithmParametersSpi data, DoubleBuffer iterator, ParsePosition event, FileFilter callback) {
        return null;
    }
    transient PermissionCollection permissions;
}
