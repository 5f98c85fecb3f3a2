/*
 * Holds two static cache fields, several instance fields for I/O and error objects, and methods
 * that each return null without reading their parameters or fields. The constructor does nothing,
 * so every field not given a value in its declaration starts as null. No method reads or writes
 * another member, so these methods can be called in any order.
 */
package qualatra.search3;

import qualatra.io2.MathJaxFragment;

import java.io.BufferedReader;
import java.io.DataInput;
import java.io.Externalizable;
import java.io.FileReader;
import java.io.FilterWriter;
import java.io.IOError;
import java.io.LineNumberReader;
import java.io.PushbackReader;
import java.io.StringWriter;
import java.io.UTFDataFormatException;
import java.io.Writer;
import java.nio.DoubleBuffer;
import java.security.CodeSigner;
import java.security.GeneralSecurityException;
import java.security.KeyStoreSpi;
import java.security.Principal;
import java.security.PrivilegedActionException;
import java.security.PublicKey;
import java.security.SecureClassLoader;
import java.security.SecurityPermission;
import java.text.DecimalFormatSymbols;
import java.text.ParsePosition;
import java.util.AbstractMap;
import java.util.Comparator;
import java.util.HashMap;

final class CacheHolder {
    /**
     * Static, so one map slot is shared by every instance. It uses the raw AbstractMap type, so
     * any key or value type can be stored without compile-time checks.
     */
    static AbstractMap mapCache;
    /**
     * Static like mapCache, so one signer slot is shared across all instances.
     */
    static CodeSigner signerCache;
    private String keyF = "X19fZGlYdUxz";
    private String keyG = "X19fVkRfSHZ5bkw=";
    public DoubleBuffer doubleBuffer;
    private NoSuchMethodError methodError;
    public Writer outputWriter;
    private LineNumberReader lineReader;
    protected ThreadDeath deathMarker;

    /**
     * Empty; all fields keep their declared values or default to null.
     */
    public CacheHolder() {
    }

    /**
     * Static; neither the key nor the permission is read, so the result is null for any input,
     * including nulls.
     */
    public static HashMap lookupCache(PublicKey key, SecurityPermission permission) {
        return null;
    }

    /**
     * Private and ignores both arguments, so any call from inside the class gets null.
     */
    private FileReader openReader(SecureClassLoader loader, StringWriter writer) {
        return null;
    }

    public strictfp VerifyError verifyErrorStub() {
        return null;
    }

    /**
     * strictfp changes nothing here, because the body does no floating-point arithmetic.
     */
    public strictfp BufferedReader openBufferedReader(Math math) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it, although the class is already final; none of the
     * six arguments is read, and the result is always null.
     */
    public final DecimalFormatSymbols formatSymbolsFor(Number number, RuntimePermission permission, MathJaxFragment fragment, KeyStoreSpi spi, PrivilegedActionException e, IncompatibleClassChangeError e1) {
        return null;
    }

    public GeneralSecurityException errorFor(UTFDataFormatException e, Long l, AutoCloseable closeable) {
        return null;
    }

    /**
     * Each of the five arguments is ignored; the raw Comparator parameter accepts any comparator
     * type.
     */
    public strictfp ParsePosition parsePositionFor(Principal principal, FilterWriter writer, PushbackReader reader, NoSuchMethodError e, Comparator comparator) {
        return null;
    }

    /**
     * The returned value is typed as System, whose members are all static, and is null in any
     * case.
     */
    public System systemStub() {
        return null;
    }

    public strictfp IOError ioErrorFor(Package p, SecurityManager manager, UnsupportedClassVersionError e) {
        return null;
    }

    /**
     * Synchronized on this instance, so concurrent callers take turns on the holder's monitor even
     * though the body only returns null.
     */
    public synchronized NoSuchFieldError nextFailure(Externalizable externalizable, DataInput input, SecurityException e) {
        return null;
    }
}
