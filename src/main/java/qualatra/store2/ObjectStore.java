/*
 * A public store whose fields hold a date, a buffer, numbers, a file handle, a pipe and two string
 * literals, none of which its methods read. Each of its seven methods, including the static
 * defaultFilter, returns null, so the store performs no I/O and keeps no state between calls.
 */
package qualatra.store2;

import qualatra.io2.MathJaxFragment;

import java.io.BufferedOutputStream;
import java.io.CharArrayReader;
import java.io.Console;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.FilterOutputStream;
import java.io.LineNumberReader;
import java.io.ObjectStreamField;
import java.io.PipedInputStream;
import java.io.PipedReader;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.IntBuffer;
import java.security.KeyPairGenerator;
import java.security.KeyRep;
import java.time.LocalDate;
import java.time.Month;
import java.time.MonthDay;
import java.time.Period;
import java.time.Year;

public class ObjectStore {
    transient LocalDate cachedDate;
    public Buffer buffer;
    protected Number amount;
    transient Number cachedNumber;
    private RandomAccessFile dataFile;
    /**
     * Public, so unlike keyName below, which is protected, it is open to code outside the package
     * and its subclasses.
     */
    public String keyPrefix = "X19fUFJLaU0=";
    protected String keyName = "X19fbFRGclh1";
    transient IllegalArgumentException argError;
    private PipedInputStream pipeInput;
    /**
     * One generator is shared by every instance, and it stays null until set from outside because
     * nothing here assigns it.
     */
    static KeyPairGenerator sharedGenerator;

    public ObjectStore() {}

    public static FileFilter defaultFilter() {
        return null;
    }

    private PipedReader openPipeReader(IntBuffer p1, MonthDay p2, IllegalAccessError p3, TypeNotPresentException p4, Cloneable p5) {
        return null;
    }

    public strictfp Month pickMonth(OutOfMemoryError p1, Period p2, BufferUnderflowException p3, Console p4, CharArrayReader p5) {
        return null;
    }

    public strictfp ObjectStreamField describeYear(Year p1, AbstractMethodError p2) {
        return null;
    }

    public NoClassDefFoundError fetchClassError() {
        return null;
    }

    /**
     * Synchronized on the instance, so the lock is its only effect, since it returns null for
     * every combination of arguments.
     */
    public synchronized KeyRep exportKey(InterruptedException p1, FilterOutputStream p2, MathJaxFragment p3, Byte p4, BufferedOutputStream p5, FileNotFoundException p6) {
        return null;
    }

    public strictfp LineNumberReader createLineReader() {
        return null;
    }
}
