/*
 * Holds fields of assorted JDK types, two of them initialized to fixed strings, and declares
 * methods that all return null without reading their arguments. Nothing in the class assigns the
 * other fields or connects the members, so each call's result is independent of the object's
 * state.
 */
package qualatra.history;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.ObjectOutput;
import java.nio.BufferOverflowException;
import java.security.AllPermission;
import java.security.CodeSource;
import java.security.Guard;
import java.security.PermissionCollection;
import java.security.Permissions;
import java.security.Provider;
import java.security.SecureRandomSpi;
import java.security.Security;
import java.text.BreakIterator;
import java.text.ParsePosition;
import java.time.Month;

public class ResultHolder
{
    public OutOfMemoryError memoryError;

    /**
     * alpha and beta are fixed literals set at construction; nothing in this class reads them.
     */
    protected String alpha = "X19fX01oeXhHbWt1bUU=";
    protected String beta = "X19fVmlldUxJTG1sSQ==";

    public ObjectOutput output;

    private ClassCastException castError;
    protected InputStream input;

    /**
     * Returns a null Integer, so unboxing the result to int throws NullPointerException.
     */
    public Integer count() { return null; }
    public NumberFormatException parseError() { return null; }

    public final Security describe(Double mDouble, ParsePosition mParsePosition,
                                   SecureRandomSpi mSecureRandomSpi, Month mMonth,
                                   Guard mGuard, ByteArrayInputStream mByteArrayInputStream)
    { return null; }

    transient Permissions permissions;

    private UnsupportedOperationException opError;

    /**
     * Static, so it needs no instance, and it returns null for any arguments.
     */
    public static PermissionCollection resolve(Float mFloat, Thread mThread,
                                               CodeSource mCodeSource,
                                               BufferOverflowException mBufferOverflowException,
                                               BreakIterator mBreakIterator, Runnable mRunnable) {
        return null;
    }

    public UnsupportedOperationException lookup(Provider mProvider, AllPermission mAllPermission) {
        return null;
    }

    /**
     * Static and never assigned here, so all instances share one null value.
     */
    static String label;
}
