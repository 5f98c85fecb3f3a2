/*
 * Public class that groups static and instance fields of security, I/O and exception types with
 * methods taking many unrelated parameters; each method returns null and reads neither its
 * arguments nor any field. The two static fields are shared across all instances, writes to the
 * volatile ones are visible across threads, and the synchronized methods lock on the instance.
 */
package qualatra.util8;

import java.io.CharArrayWriter;
import java.io.Console;
import java.io.Externalizable;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.RandomAccessFile;
import java.nio.BufferOverflowException;
import java.nio.InvalidMarkException;
import java.security.AlgorithmParameterGenerator;
import java.security.AllPermission;
import java.security.AuthProvider;
import java.security.KeyStoreSpi;
import java.security.PolicySpi;
import java.security.ProtectionDomain;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;
import java.text.Bidi;
import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.AbstractMap;

public class ResourceHolder {

    /**
     * Static, so a single value is shared by every ResourceHolder and by any package code that
     * touches it.
     */
    static IllegalArgumentException pendingArgError;
    static ObjectOutputStream cachedStream;
    private InstantiationError instError;
    /**
     * keyStore and backupKeyStore are volatile, so a replacement written on one thread is seen by
     * readers on other threads without synchronization.
     */
    volatile KeyStoreSpi keyStore;
    volatile KeyStoreSpi backupKeyStore;
    public AlgorithmParameterGenerator paramGenerator;
    volatile FileNotFoundException fileError;
    private InvalidMarkException markError;
    protected NoSuchMethodError methodError;
    public static InternalError createInternalError(SecureRandom random, Enum e, Bidi bidi, Enum e1, ProtectionDomain domain, SimpleDateFormat format) {return null;}

    public strictfp AllPermission buildPermission(FieldPosition pos, InstantiationException error, AuthProvider authProvider, ObjectOutput output, ObjectInput input, RandomAccessFile file) { return null;}



    /** Encoded string constant: X19fcV9mSmRrRUd4d3l0aw== */
    protected String encodedI = "X19fcV9mSmRrRUd4d3l0aw==";


    /**
     * Synchronized on the instance; returns null for any string, externalizable and integer.
     */
    public synchronized Runnable createTask(String s, Externalizable externalizable, Integer integer) {return null;}

    protected AbstractMap cache;

    /** Encoded string constant: X19fdUVpcUtTVVM= */
    public String encodedJ = "X19fdUVpcUtTVVM=";


    public final UnrecoverableEntryException recoverEntry(Externalizable events, PolicySpi defaultValue, Enum annotArraySize, ArrayIndexOutOfBoundsException error, FileInputStream connection, CharArrayWriter binaryStreams) { return null;}



    public Long getCounter() {return null;}

    public BufferOverflowException getOverflow() {return null;}

    /**
     * Locks the same monitor as createTask, so the two calls run one at a time per instance; the
     * reader is not read.
     */
    public synchronized Console openConsole(FileReader reader) {return null;}
}
