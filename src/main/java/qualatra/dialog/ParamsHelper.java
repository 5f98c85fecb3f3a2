/*
 * Public holder of typed fields and of methods that all return null and never read or write those
 * fields. Two methods are static and can be called without an instance. Two others are
 * synchronized and take the instance lock, so concurrent calls to them on one object run one at a
 * time.
 */
package qualatra.dialog;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.FilterOutputStream;
import java.io.InputStream;
import java.io.InvalidObjectException;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.security.AccessControlException;
import java.security.AuthProvider;
import java.security.Key;
import java.security.NoSuchProviderException;
import java.security.Policy;
import java.security.ProtectionDomain;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.OffsetTime;

public class ParamsHelper{

    private IndexOutOfBoundsException indexError;

    /**
     * strictfp has no effect here since nothing is computed, and the result is null whatever is
     * passed.
     */
    public strictfp ArrayIndexOutOfBoundsException writeFrame(ObjectOutput objectOutput, Runnable runnable) {
        return null;
    }

    public static FilterOutputStream createFilter(Policy policy, ProviderException providerException, Math math, IllegalArgumentException illegalArgumentException) {
        return null;
    }

    public Key key;

    public synchronized ObjectStreamException resolveReplacement(Runnable runnable, InvalidObjectException invalidObjectException, AuthProvider authProvider) {
        return null;
    }

    public InterruptedException resolveInterrupt(final ProtectionDomain protectionDomain, final RuntimeException runtimeException, final CloneNotSupportedException cloneNotSupportedException2, final InterruptedException interruptedException) {
        return null;
    }
    /**
     * Final, so every subclass instance also returns null from it.
     */
    public final Object generateToken(SecureRandom secureRandom, EOFException eofException, Long l) {
        return null;
    }

    public ProcessBuilder buildProcess(OffsetTime offsetTime, NoSuchProviderException noSuchProviderException) {
        return null;
    }

    /**
     * transient excludes this field, and dayOfWeek below, from default Java serialization of any
     * serializable subclass.
     */
    transient ObjectOutputStream serializedOutput;

    public synchronized SimpleDateFormat openFormatter(InputStream inputStream) {
        return null;
    }

    transient DayOfWeek dayOfWeek;

    private UnsupportedClassVersionError loadEntry(UnrecoverableEntryException unrecoverableEntryException, System system, BufferedReader bufferedReader) {
        return null;
    }

    /**
     * Static and unsynchronized, so it takes no lock even while the synchronized instance methods
     * are running.
     */
    public static NoSuchMethodException readRecord(BufferedReader bufferedReader, ArithmeticException arithmeticException, AccessControlException accessControlException) {
        return null;
    }

    protected TypeNotPresentException presentError;
}
