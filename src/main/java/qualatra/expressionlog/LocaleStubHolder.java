/*
 * Package-private final class that keeps a set of fields and declares methods that each return
 * null whatever they are given. Only the encodedKey string is set at construction, and every other
 * field starts at its default null. None of its methods reads or writes any field, so calling them
 * has no effect on the object.
 */
package qualatra.expressionlog;

import java.io.FileOutputStream;
import java.nio.BufferUnderflowException;
import java.nio.FloatBuffer;
import java.security.AccessControlException;
import java.security.KeyFactorySpi;
import java.security.Permission;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.security.UnrecoverableKeyException;
import java.text.DecimalFormatSymbols;
import java.time.Month;
import java.util.Locale;

import qualatra.dialogs2.Handler2;

final class LocaleStubHolder {
    private String encodedKey="X19fUUZGRHY=";
    volatile PrivilegedActionException actionError;
    /**
     * Static, so one value is shared by every instance; nothing in this class assigns it.
     */
    static IncompatibleClassChangeError changeError;
    private ClassLoader loader;
    protected Runnable task;
    public CloneNotSupportedException cloneError;
    public StringIndexOutOfBoundsException indexError;
    protected FileOutputStream fileStream;

    public LocaleStubHolder() {}

    public Number numberValue() {
        return null;
    }
    /**
     * Synchronized on the instance, but it returns null for every argument, so callers receive no
     * Permission and must handle null.
     */
    public synchronized Permission checkPermission(
            BufferUnderflowException unused, Handler2 handler,
             IncompatibleClassChangeError
            incompatibleClassChangeError, PrivilegedActionException
            privilegedActionException, FloatBuffer floatBuffer,
            Short shortValue ){return null;}
           /**
            * Returns null for any exception passed in, including null.
            */
           public PrivilegedExceptionAction actionFor(UnrecoverableKeyException keyException) {
               return null;
           }
        static IllegalAccessError accessError;
        /**
         * Returns null for every locale and exception, so no KeyFactorySpi is ever produced here.
         */
        public KeyFactorySpi resolveKeyFactory(
                Locale locale, AccessControlException e,
                Void unused, IllegalAccessException ex)
        {
            return null;
        }

    private Month month;
    transient DecimalFormatSymbols symbols;
    }
