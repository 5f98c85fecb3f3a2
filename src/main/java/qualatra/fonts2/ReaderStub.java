/*
 * Final, package-private class whose fields are never assigned here except tag, and whose ten
 * methods all return null without reading their parameters.
 */
package qualatra.fonts2;

import java.io.DataInput;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UTFDataFormatException;
import java.io.WriteAbortedException;
import java.nio.FloatBuffer;
import java.security.DomainLoadStoreParameter;
import java.security.Guard;
import java.security.KeyFactory;
import java.security.KeyFactorySpi;
import java.security.MessageDigestSpi;
import java.security.Policy;
import java.security.PrivateKey;
import java.security.SignatureSpi;
import java.text.CollationKey;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Stack;
import java.util.regex.Matcher;

final class ReaderStub {
    private DataInput dataInput;
    protected Policy policy;
    protected IOException ioError;
    public FileOutputStream outputFile;
    private String tag = "X19fRXJKb0NkaQ==";
    /**
     * A raw Iterable with volatile visibility; nothing in the class reads or writes it.
     */
    volatile Iterable iterable;
    public Locale locale;
    protected Guard guard;
    protected NoSuchMethodError methodError;
    private RuntimeException runtimeError;

    public ReaderStub() {
    }

    private Throwable throwableStub(Readable readable) {
        return null;
    }

    private IllegalAccessException illegalAccessStub(DomainLoadStoreParameter parameter, FloatBuffer buffer, MessageDigestSpi digestSpi, CollationKey key, SimpleDateFormat format) {
        return null;
    }

    private IndexOutOfBoundsException indexErrorStub() {
        return null;
    }

    private String nameStub() {
        return null;
    }

    private ArrayList listStub(KeyFactory factory) {
        return null;
    }

    /**
     * synchronized takes this instance's monitor for a body that only returns null, so concurrent
     * callers on one instance take turns.
     */
    public synchronized SignatureSpi signatureSpiStub() {
        return null;
    }

    /**
     * The raw Stack and InheritableThreadLocal parameters are ignored; null comes back for any
     * inputs.
     */
    public Stack stackStub(Matcher matcher, InheritableThreadLocal local) {
        return null;
    }

    /**
     * Of its six parameters none is read; the strictfp modifier has no arithmetic to govern.
     */
    public strictfp UTFDataFormatException utfErrorStub(DateFormatSymbols symbols, StringBuilder builder, Short value, WriteAbortedException abortedError, KeyFactorySpi factorySpi, PrivateKey key) {
        return null;
    }

    public IllegalMonitorStateException monitorErrorStub() {
        return null;
    }

    /**
     * Returns null, not a LinkageError, so a caller that throws the result gets
     * NullPointerException.
     */
    public LinkageError linkageErrorStub() {
        return null;
    }
}
