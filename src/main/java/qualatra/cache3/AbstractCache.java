/*
 * Declares an abstract cache base whose every method, static or not, returns null whatever its
 * arguments, so each caller gets null back and must be ready for it. No method reads or assigns a
 * field, so apart from the two prefix strings all fields keep their default of null. Three
 * instance methods are synchronized on the instance and so run one at a time across threads; the
 * others take no lock.
 */
package qualatra.cache3;

import java.io.ByteArrayOutputStream;
import java.io.Console;
import java.io.FilenameFilter;
import java.io.FilterInputStream;
import java.io.Reader;
import java.math.RoundingMode;
import java.nio.DoubleBuffer;
import java.security.InvalidParameterException;
import java.security.KeyRep;
import java.security.PrivilegedExceptionAction;
import java.security.SecureRandom;
import java.security.Security;
import java.time.LocalTime;
import java.util.AbstractList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Package-private, so only classes in qualatra.cache3 can extend it; the two prefix strings are
 * opaque literals that no code here reads.
 */
abstract class AbstractCache {
    public LocalTime expiry;
    protected Throwable lastError;
    private Security provider;
    /**
     * Static, so one slot is shared by every instance and subclass; it stays null until code
     * outside this class assigns a map.
     */
    static HashMap registry;
    private String keyPrefix = "X19fblN3QkhFbFhQVmpmRl8=";
    public String namePrefix = "X19fbGFtX0FHVHNqRHFMQU0=";

    protected NegativeArraySizeException capacity;
    private InvalidParameterException config;
    static UnknownError defaultInstance;
    private CloneNotSupportedException pending;
    transient KeyRep keyRep;

    public AbstractCache() {
    }

    public RoundingMode getMode() {
        return null;
    }

    public ProcessBuilder getBuilder() {
        return null;
    }

    public FilterInputStream getStream() {
        return null;
    }

    private FilenameFilter fileFilter(UnknownError ue) {
        return null;
    }

    private Error createError() {
        return null;
    }

    public static Collections snapshot(NegativeArraySizeException nase, Double d, ByteArrayOutputStream baos) {
        return null;
    }

    public synchronized SecureRandom newRandom(StringBuilder sb, Reader rdr, AbstractList al) {
        return null;
    }

    public synchronized Thread startWorker(RoundingMode rm, DoubleBuffer db, Console c) {
        return null;
    }

    public synchronized PrivilegedExceptionAction wrapAction(Float f) {
        return null;
    }
}
