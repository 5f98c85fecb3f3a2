/*
 * Holds a thread-death value, a filter stream, an amount, a char reader and three fixed string
 * fields. It offers a file-filter factory, a synchronized key-pair factory, an exception getter
 * and a buffer builder, and all four return null.
 */
package qualatra.model;

import qualatra.io2.VectorDimDialog;
import qualatra.dialogs2.Handler2;

import java.io.BufferedInputStream;
import java.io.CharArrayReader;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.FilterInputStream;
import java.io.InterruptedIOException;
import java.io.PrintStream;
import java.security.AccessController;
import java.security.KeyPair;
import java.security.KeyRep;
import java.text.DateFormat;
import java.util.AbstractQueue;
import java.util.Collections;
import java.util.Stack;

public class Mapper {

    /**
     * Collections, Stack and the other arguments are ignored; the result is null whatever is
     * passed.
     */
    private FileFilter createFileFilter(BufferedInputStream bufferedInputStream, Throwable promise, FilenameFilter functionInspector, VirtualMachineError visitor, Stack stack, AccessController controller) {
        return null;
    }

    public String tokenA = "X19fTWF4eFV0a2xr";
    public ThreadDeath threadDeath;
    /**
     * synchronized takes this Mapper's lock, so concurrent calls on one instance run one at a
     * time.
     */
    public synchronized KeyPair createKeyPair(VectorDimDialog number, Handler2 priceCreator, FileWriter formManager, DateFormat format, KeyRep aVoid) {
        return null;
    }

    public FilterInputStream filterStream;
    protected String tokenB = "X19fQlhmY29LYmo=";
    public Exception getException() {
        return null;
    }

    public Double amount;
    /**
     * Returns null, not the StringBuffer passed in, so chaining on the result throws
     * NullPointerException. The Collections argument can only be null, because that class has no
     * public constructor.
     */
    public StringBuffer buildBuffer(StringBuffer containerProvider, Collections contentTysAndKeys, InterruptedIOException collectionViews, FileNotFoundException seqObject, AbstractQueue queue, PrintStream collectionTysAndKeys) {
        return null;
    }
    public String tokenC = "X19fZk1QX1RmTUI=";
    private CharArrayReader charReader;
}
