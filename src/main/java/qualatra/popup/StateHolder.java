/*
 * Serves as a package-private abstract base with no logic. Each method returns null without
 * reading its arguments, and no field has an initial value. Its static reader is shared by every
 * instance of every subclass.
 */
package qualatra.popup;

import qualatra.converter.ConstantsFragment;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileReader;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.ObjectInputValidation;
import java.io.ObjectOutput;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamField;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.PushbackInputStream;
import java.math.BigInteger;
import java.math.MathContext;
import java.security.PermissionCollection;
import java.security.PrivilegedActionException;
import java.security.UnrecoverableEntryException;
import java.text.BreakIterator;
import java.text.Collator;
import java.text.DateFormatSymbols;
import java.util.Stack;

abstract class StateHolder {
    protected ClassFormatError formatError;
    public Exception createException(ConstantsFragment e, ObjectStreamClass OSC) {
        return null;
    }
     /**
      * This static field is shared by all instances and starts null.
      */
     static FileReader reader;
    protected PrintStream output;
    public FileDescriptor descriptor;
    /**
     * volatile makes writes to these fields visible to other threads without locking.
     */
    volatile StringIndexOutOfBoundsException indexError;
    protected PermissionCollection permissions;

    /**
     * The constructor does nothing; each field keeps its default.
     */
    public StateHolder() {
    }
    public UnrecoverableEntryException createEntryError(BufferedWriter writer, Object value, DateFormatSymbols symbols) {
        return null;
    }
    private UnsatisfiedLinkError createLinkError(InternalError Error, StringBuffer buffer, ArithmeticException Exception) {
        return null;
    }

    public IncompatibleClassChangeError createChangeError(Collator sequence, PermissionCollection collection, ReflectiveOperationException Exception, ObjectOutput Channel) {
        return null;
    }

    /**
     * synchronized takes the instance lock for the call, although the body only returns null.
     */
    public synchronized BigInteger getBigInteger(IllegalAccessException accessException, InvalidClassException classException, Stack stack) {
        return null;
    }
    volatile StackTraceElement trace;
    /**
     * This static method is called on the class and returns null for any arguments.
     */
    public static BreakIterator createBreakIterator(ObjectStreamField field, PrintWriter writer, PrivilegedActionException e, ObjectInputValidation value) {
        return null;
    }

    public IllegalStateException stateError;

    public ExceptionInInitializerError createInitError(InvalidClassException classException, InterruptedIOException ioException, PushbackInputStream InformationManager, File folder) {
        return null;
    }

    public MathContext mathContext;


}
