/*
 * Declares a public class that holds I/O, buffer and error references in fields, plus a group of
 * methods that all return null whatever they are given. No constructor is written, so Java
 * supplies a public no-argument one, and every field starts as null.
 */
package qualatra.holders2;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.FilterOutputStream;
import java.io.IOError;
import java.io.InputStreamReader;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.PrintWriter;
import java.io.SequenceInputStream;
import java.io.Serializable;
import java.io.StreamCorruptedException;
import java.io.StringWriter;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AllPermission;
import java.security.KeyStoreSpi;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.time.Month;
import java.time.ZoneId;
import java.util.AbstractMap;
import java.util.Comparator;
import java.util.Stack;

public class DataRecord {
    private NotSerializableException notSerialError;
    private StackOverflowError storedError;
    private ArrayStoreException arrayError;
    private FileWriter fileWriter;
    public FileInputStream inputFile;
    public NoClassDefFoundError classError;
    public ReadOnlyBufferException readOnlyError;
    /**
     * Volatile, so a writer assigned on one thread is seen by other threads that read this field.
     */
    volatile PrintWriter writer;
    transient Serializable serial;

    public FilterOutputStream wrapStream(NotActiveException notActiveException, IOError iOError, AllPermission allPermission) {
        return null;
    }

    public Comparator sorter(StringWriter stringWriter, StreamCorruptedException streamCorruptedException) {
        return null;
    }

    public ArrayIndexOutOfBoundsException boundsError() {
        return null;
    }

    /**
     * Static and independent of instance state; returns null for any Month, including null.
     */
    public static DecimalFormatSymbols symbolsFor(Month month) {
        return null;
    }

    /**
     * Synchronized on the instance, although it reads no state and returns null.
     */
    public synchronized ZoneId zone() {
        return null;
    }

    /**
     * Takes six arguments, reads none of them, and returns null instead of a SimpleDateFormat.
     */
    public SimpleDateFormat formatter(BufferedReader bufferedReader, AlgorithmParameterGeneratorSpi algorithmParameterGeneratorSpi, SequenceInputStream sequenceInputStream, Comparator comparator, Stack stack, AbstractMap abstractMap) {
        return null;
    }

    public InputStreamReader readerFor(IncompatibleClassChangeError incompatibleClassChangeError) {
        return null;
    }

    /**
     * Private, so subclasses cannot reach it; it returns null.
     */
    private KeyStoreSpi loadStore() {
        return null;
    }
}
