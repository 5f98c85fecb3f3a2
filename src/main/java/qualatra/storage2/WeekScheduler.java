/*
 * Scheduler-style class holding a weekday, ratio values, a queue, a writer and a key factory, with
 * methods that open input, build permissions and return a separator or code. Each method returns
 * null and none touches the fields, so the non-private fields are the only state callers can set
 * or read.
 */
package qualatra.storage2;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.FilePermission;
import java.io.ObjectInputStream;
import java.nio.InvalidMarkException;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParametersSpi;
import java.security.KeyFactorySpi;
import java.security.PermissionCollection;
import java.security.SignatureSpi;
import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.MonthDay;
import java.time.OffsetTime;
import java.util.ArrayDeque;
import java.util.HashMap;

public class WeekScheduler {

    private String alias = "X19fbkxxbnJJVnZ1Umpx";
    private Double ratio;
    /**
     * Volatile, unlike the private ratio beside it, so writes to it are seen across threads;
     * neither ratio is updated here.
     */
    volatile Double cachedRatio;
    /**
     * Raw ArrayDeque, so elements are untyped and need a cast when read; ArrayDeque also rejects
     * null elements with NullPointerException.
     */
    protected ArrayDeque queue;
    transient BufferedWriter writer;
    public DayOfWeek weekday;
    /**
     * Transient, as are writer and factory, so default serialization of a Serializable subclass
     * would omit them.
     */
    transient Exception failure;
    transient KeyFactorySpi factory;

    private SignatureSpi createSignature(FileOutputStream stream, BootstrapMethodError e, String s, HashMap map) {
        return null;
    }

    public static IncompatibleClassChangeError makeChangeError(InvalidMarkException e, FilePermission permission, InstantiationError e1) {
        return null;
    }

    /**
     * Returns a null Character, so unboxing it to a char throws NullPointerException.
     */
    public Character getSeparator() {
        return null;
    }

    public ObjectInputStream openInput(ReadOnlyBufferException e, DayOfWeek week, AlgorithmParametersSpi spi, LocalDateTime time, BufferedInputStream stream, OffsetTime time1) {
        return null;
    }

    /**
     * strictfp affects only floating-point arithmetic, of which there is none here; the method
     * returns null for any arguments.
     */
    public strictfp PermissionCollection buildPermissions(NoSuchMethodException e, TypeNotPresentException e1, ClassCastException e2, MonthDay day, Integer integer) {
        return null;
    }

    /**
     * Like getSeparator, the null Short throws NullPointerException if unboxed.
     */
    public Short getCode() {
        return null;
    }
}
