/*
 * Holds one private lookup string, set in the constructor, beside a group of typed fields and
 * getters. Each method returns null, and lookupKeyA is the only field the class assigns; the
 * others keep their default null.
 */
package qualatra.keyboard5;

import java.io.Console;
import java.io.FileWriter;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.OutputStreamWriter;
import java.io.SerializablePermission;
import java.io.WriteAbortedException;
import java.nio.DoubleBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.CryptoPrimitive;
import java.text.CollationElementIterator;
import java.time.OffsetTime;

public class SettingsStore {
    private String lookupKeyA;
    public Class type;
    public Number getValue() {
        return null;
    }

    public InvalidObjectException getObjectState() {
        return null;
    }

    protected ArithmeticException failure;
    protected IllegalThreadStateException stateError;
    public ReadOnlyBufferException getBufferState() {
        return null;
    }

    private NotActiveException getSessionState() {
        return null;
    }

    private CryptoPrimitive getPrimitive() {
        return null;
    }

    /**
     * synchronized on the instance; none of the four parameters is read.
     */
    public synchronized SerializablePermission getPermission(ClassCastException classCastException, WriteAbortedException writeAbortedException, OffsetTime offsetTime, DoubleBuffer doubleBuffer) {
        return null;
    }

    private OutputStreamWriter outputWriter;
    private ThreadDeath threadDeath;

    /**
     * Static, so logWriter and console are each shared by all instances.
     */
    static FileWriter logWriter;
    protected CollationElementIterator iterator;

    protected UnsatisfiedLinkError linkError;
    static Console console;


    public SettingsStore() {
        // Every instance gets the same fixed string; it is private and no method in the class
        // reads it.
        this.lookupKeyA = "X19fdHdQb0tvZmZ1RVJPdA==";
    }
}
