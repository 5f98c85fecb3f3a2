/*
 * Package-private final holder of a Runnable, an error field and two encoded strings, with static
 * and instance methods that ignore their arguments and return null. The methods never read the
 * fields, so the constructor's call to super is the only setup.
 */
package qualatra.asset;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.InvalidClassException;
import java.io.LineNumberReader;
import java.io.ObjectOutput;
import java.io.ObjectStreamConstants;
import java.io.OutputStreamWriter;
import java.io.StreamCorruptedException;
import java.nio.DoubleBuffer;
import java.security.DigestOutputStream;
import java.security.MessageDigest;
import java.time.LocalTime;
import java.time.Period;
import java.util.AbstractCollection;
import java.util.Collections;

/**
 * Final and package-private, so it is only usable inside qualatra.asset. Every method returns
 * null.
 */
final class TaskHolder {
    protected Runnable runnable;
    /**
     * Public and set at construction; nothing here reads it.
     */
    public String encodedD = "X19fWW5ZbWhDaFY=";
    /**
     * Volatile, so a value set on one thread is seen by others.
     */
    volatile NumberFormatException numberError;
    private String encodedC = "X19fcGJ2T3hMSWJ0ZHg=";

    public TaskHolder() {
        super();
    }

    /**
     * Static, so it needs no instance, and it returns null rather than the runnable field.
     */
    public static Runnable createRunnable() {
        return null;
    }

    /**
     * Final, and returns null for any writer, stream and output passed in.
     */
    public final DigestOutputStream createDigestStream(OutputStreamWriter writer, BufferedInputStream stream, EOFException eofError, ObjectOutput output) {
        return null;
    }

    public final Enum createEnum(LineNumberReader reader, Period period, IndexOutOfBoundsException indexError, AbstractCollection collection, DoubleBuffer buffer) {
        return null;
    }

    /**
     * Returns null for any RuntimePermission.
     */
    public LineNumberReader getLineReader(RuntimePermission permission) {
        return null;
    }

    public strictfp InvalidClassException createInvalidClass(LocalTime time, UnsatisfiedLinkError linkError, MessageDigest digest, ExceptionInInitializerError initError, Collections collections) {
        return null;
    }

    /**
     * Returns null, not a String built from its arguments.
     */
    public String getString(Cloneable cloneable, StreamCorruptedException streamError, ObjectStreamConstants constants) {
        return null;
    }
}
