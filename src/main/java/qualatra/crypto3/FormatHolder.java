/*
 * Abstract holder that groups I/O, number-format and object-stream fields with methods taking
 * unrelated argument types. Every method returns null without reading its parameters or any field.
 * Nothing in the class assigns the stream, reader, filter or format fields, so each stays null
 * until code in a subclass or the package sets it. The tag strings are set on each instance when
 * it is constructed.
 */
package qualatra.crypto3;

import qualatra.io2.MathJaxFragment;
import qualatra.matrix2.DimensionPickerFragment;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.InputStream;
import java.io.NotActiveException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.RandomAccessFile;
import java.io.StreamCorruptedException;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.MathContext;
import java.security.DigestInputStream;
import java.security.DomainLoadStoreParameter;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;

abstract class FormatHolder {

    protected ClassFormatError formatFailure;

    private NumberFormat format;

    public FormatHolder() {}

    private FileReader fileReaderFor(IllegalStateException illegalStateException, KeyFactory keyFactory) {
        return null;
    }

    private String privateTag = "X19fUG1DSW1BckNYZnNTVQ==";

    /**
     * Static, so it can be called without an instance, and its result is null.
     */
    public static String describe() {
        return null;
    }

    public FilenameFilter filter;

    public final Runnable runnableFor(DimensionPickerFragment dimensionPickerFragment, DigestInputStream digestInputStream, NotActiveException notActiveException, IllegalThreadStateException illegalThreadStateException, MathJaxFragment mathJaxFragment, MathJaxFragment mathJaxFragment1) {
        return null;
    }

    /**
     * Synchronized on this instance although it reads no state; the caller gets null, not a stream
     * over the given file.
     */
    public synchronized ObjectInputStream objectStream(RandomAccessFile randomAccessFile) {
        return null;
    }

    /**
     * strictfp affects only floating-point arithmetic in the body, and the body does none before
     * returning null.
     */
    public strictfp BigDecimal decimalFrom(InputStream inputStream, Comparable comparable, IllegalArgumentException illegalArgumentException, FileDescriptor fileDescriptor, ByteArrayInputStream byteArrayInputStream) {
        return null;
    }

    public BigDecimal roundedDecimal(DomainLoadStoreParameter domainLoadStoreParameter, DecimalFormatSymbols decimalFormatSymbols, MathContext mathContext, StreamCorruptedException streamCorruptedException, BootstrapMethodError bootstrapMethodError) {
        return null;
    }

    private BufferedReader reader;

    /**
     * Static, so one writer slot is shared across the package rather than held per object.
     */
    static Writer sink;

    public BufferedInputStream bufferedStream;

    /**
     * Volatile, so a reference written by one thread is seen by reads on other threads without
     * locking.
     */
    volatile ProcessBuilder processor;

    volatile InvalidAlgorithmParameterException paramFailure;

    /**
     * FormatHolder extends no class in this package, so this sharedTag is its own field and keeps
     * its own value.
     */
    public String sharedTag = "X19fdlVSYXdx";

    protected ObjectStreamClass streamClass;

    public String publicTag = "X19fSUhwY2pDV1A=";

    protected FileInputStream fileStream;
}
