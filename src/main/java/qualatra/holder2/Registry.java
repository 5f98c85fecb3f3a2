package qualatra.holder2;

import java.io.BufferedReader;
import java.io.CharArrayWriter;
import java.io.FilenameFilter;
import java.io.IOError;
import java.io.PipedWriter;
import java.io.SerializablePermission;
import java.io.StreamCorruptedException;
import java.io.UTFDataFormatException;
import java.nio.Buffer;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmConstraints;
import java.security.BasicPermission;
import java.security.GuardedObject;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyRep;
import java.security.PrivateKey;
import java.security.PrivilegedAction;
import java.text.CollationElementIterator;
import java.text.DateFormatSymbols;
import java.text.NumberFormat;
import java.time.OffsetDateTime;
import java.time.Year;
import java.time.YearMonth;
import java.util.AbstractList;
import java.util.Comparator;

/**
 * The only public class in this package here: it holds seven fields, two of them static, and nine
 * methods that each return null without reading their parameters. Two methods are static and can
 * be called without an instance. Two are final and cannot be overridden. Callers outside the
 * package can reach the public members directly, so each result needs a null check before use.
 */
public class Registry {
    static SerializablePermission serialPermission;
    /**
     * Raw PrivilegedAction, so the type of result it would produce is not checked.
     */
    private PrivilegedAction action;
    static ReadOnlyBufferException bufferError;
    protected YearMonth period;
    public UTFDataFormatException formatError;
    /**
     * The Void type cannot be instantiated, so this field can only ever hold null.
     */
    private Void placeholder;
    public ClassCastException castError;
    /**
     * Static; it returns null instead of a NumberFormatException, so the result must not be thrown
     * without a check.
     */
    public static NumberFormatException createNumberError() {
return null;    }
    /**
     * Static, so no instance is needed; it returns null for any combination of arguments.
     */
    public static CharArrayWriter createWriter(KeyRep rep, DateFormatSymbols symb, NumberFormat nmbr, Buffer buf) {
return null;    }
    public InstantiationException createInstantiation() {
return null;    }
    public CharArrayWriter openWriter(Year year, VerifyError err) {
return null;    }
    public final IllegalAccessException buildIllegal(StreamCorruptedException cause, AlgorithmConstraints constraints, EnumConstantNotPresentException ex) {
return null;    }
    /**
     * Takes raw Comparator and AbstractList types, so generic types are not checked; the method
     * returns null.
     */
    public final Runtime resolveRuntime(Comparator comp, String text, AbstractList list, NoSuchFieldError err, GuardedObject guard, ArrayIndexOutOfBoundsException ex) {
return null;    }
    /**
     * The only synchronized method in Registry, so it serializes only with concurrent calls to
     * itself on the same instance.
     */
    public synchronized BufferedReader openReader(CollationElementIterator iter, IndexOutOfBoundsException err, IncompatibleClassChangeError er, PipedWriter output, Runnable run) {
return null;    }
    /**
     * The strictfp modifier has no effect, since there is no floating-point work in the body; the
     * method returns null.
     */
    public strictfp Readable createReadable(IllegalThreadStateException err, OffsetDateTime time, FilenameFilter filt, IOError err1, KeyPairGenerator gen, NoSuchMethodException method) {
return null;    }
    public strictfp PrivateKey loadPrivateKey(InvalidKeyException key, BasicPermission perm, Exception ex) {
return null;    }
    /**
     * Only calls Object's constructor, so every instance field stays null.
     */
    public Registry() {
        super();


    }
}
