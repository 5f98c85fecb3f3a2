/*
 * Groups error, buffer and key references with two string keys and a set of methods that each
 * return null whatever they are passed. The methods share no state: none reads or writes a field,
 * and none calls another. Four are private and the rest public, with readFailure synchronized on
 * the instance. Callers must treat every result as possibly null.
 */
package qualatra.model7;

import qualatra.io2.VectorDimDialog;

import java.io.Closeable;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.FilterWriter;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.LineNumberReader;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamConstants;
import java.io.PipedOutputStream;
import java.io.PushbackReader;
import java.io.StringReader;
import java.io.UTFDataFormatException;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AccessController;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyRep;
import java.security.KeyStoreException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.SignatureSpi;
import java.text.Collator;
import java.text.ParsePosition;
import java.time.Month;
import java.util.ArrayList;

public class RecordHolder {
    public UTFDataFormatException formatError;
    volatile ParsePosition position;
    public VerifyError errorMarker;
    /**
     * static and package-private, so every instance and any class in qualatra.model7 sees the same
     * buffer, which starts null.
     */
    static FloatBuffer floatBuffer;
    private Closeable resource;
    private NotSerializableException serialError;
    protected ClassCastException castError;
    /**
     * Shared by all instances as a static field; it starts null because the shown code never
     * assigns it.
     */
    static PrivateKey signingKey;
    public String labelKey = "X19fcWRXRG1CUWlnUWprUFI=";
    protected String codeKey = "X19fc2RlUldM";


    /**
     * Private, so it is reachable only from inside RecordHolder; it returns null for every
     * argument combination.
     */
    private PipedOutputStream openPipe(PushbackReader pushbackReader, VectorDimDialog vectorDimDialog, ByteOrder byteOrder) {
        return null;
    }

    private Collator buildCollator(VectorDimDialog vectorDimDialog, FileDescriptor fileDescriptor, ObjectStreamConstants objectStreamConstants, InvalidAlgorithmParameterException invalidAlgorithmParameterException, StringIndexOutOfBoundsException stringIndexOutOfBoundsException, AlgorithmParameterGeneratorSpi algorithmParameterGeneratorSpi) {

        return null;
    }

    private InvalidObjectException createError() {

        return null;
    }

    private NotActiveException peekActive() {

        return null;
    }

    /**
     * Returns a raw Enum, so a non-null result would carry no constant type; as written the result
     * is always null.
     */
    public Enum pickMode(AlgorithmParameterGeneratorSpi algorithmParameterGeneratorSpi, SignatureSpi signatureSpi, KeyRep keyRep, ArrayList arrayList, ArrayList arrayList1, ReadOnlyBufferException readOnlyBufferException) {

        return null;

    }

    /**
     * synchronized locks this instance, yet since the body uses no state the lock only orders it
     * against other synchronized calls on the same object.
     */
    public synchronized IOException readFailure(AccessController controller, ObjectInputStream objectInputStream, SecureRandom secureRandom, LineNumberReader lineNumberReader, IllegalThreadStateException illegalThreadStateException, AlgorithmParameters algorithmParameters) {

        return null;
    }

    public StringReader openReader() {

        return null;
    }

    /**
     * Gives the same result as openReader, null on every call, so trying it after a null from
     * openReader also yields null.
     */
    public StringReader openBackupReader() {

        return null;
    }

    /**
     * System cannot be created with new, so null is the only result; strictfp affects
     * floating-point arithmetic, and this body does none.
     */
    public strictfp System resolveSystem(Appendable appendable, Month month) {

        return null;
    }

    /**
     * The return type is written with its full package name because qualatra.converter is not
     * imported in this file.
     */
    public strictfp qualatra.converter.ConstantsFragment buildResult(Object object, FilterWriter filterWriter, FileOutputStream fileOutputStream, Boolean aBoolean, BootstrapMethodError bootstrapMethodError, Thread thread) {

        return null;
    }

    public KeyStoreException storeFailure(Exception exception, ObjectStreamConstants objectStreamConstants, ExceptionInInitializerError exceptionInInitializerError) {
        return null;
    }
}
