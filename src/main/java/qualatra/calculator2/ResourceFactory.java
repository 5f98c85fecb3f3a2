/*
 * Final package-private class with three instance fields and factory-style methods taking I/O,
 * security and time types. Each method returns null without reading its arguments, so any caller
 * gets null back.
 */
package qualatra.calculator2;

import java.io.DataInput;
import java.io.FileDescriptor;
import java.io.FilterReader;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.ObjectInputStream;
import java.io.PrintStream;
import java.io.PushbackInputStream;
import java.io.Reader;
import java.io.SyncFailedException;
import java.io.Writer;
import java.security.CryptoPrimitive;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidParameterException;
import java.security.PermissionCollection;
import java.security.Principal;
import java.security.SecureRandomSpi;
import java.time.DateTimeException;
import java.time.DayOfWeek;
import java.time.LocalTime;
import java.util.AbstractQueue;
import java.util.ArrayDeque;
import java.util.ArrayList;

final class ResourceFactory {
    private StringBuilder builder;
    public PushbackInputStream pushback;
    /**
     * Volatile, so a newly written queue reference is visible to other threads.
     */
    volatile AbstractQueue queue;
    /**
     * Static, so it can be called without an instance; both arguments are ignored.
     */
    public static Writer createWriter(IllegalMonitorStateException stateError, ArrayDeque builder) {
        return null;
    }
    private Reader createReader(PermissionCollection selector, SyncFailedException token, NotActiveException selected, LocalTime state, System builder, PrintStream receiver) {
        return null;
    }
    public static ArrayList createList(FileDescriptor sender, InvalidObjectException builder) {
        return null;
    }
    /**
     * synchronized locks on this instance, so calls from several threads on one object run one at
     * a time, although the result is null regardless.
     */
    public synchronized DataInput openInput() {
        return null;
    }
    public Principal createPrincipal(InvalidAlgorithmParameterException error, InstantiationException user, DayOfWeek position) {
        return null;
    }
    public AbstractQueue createQueue(FilterReader input, ObjectInputStream output, Short source, InvalidParameterException target, InstantiationError key, ProcessBuilder listener) {
        return null;
    }
    /**
     * Marked final, though the class is already final and cannot be subclassed.
     */
    public final SecureRandomSpi createRandom(DateTimeException request, CryptoPrimitive error, BootstrapMethodError category) {
        return null;
    }
    public ResourceFactory() {
    }
}
