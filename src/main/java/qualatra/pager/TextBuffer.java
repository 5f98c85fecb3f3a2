/*
 * Keeps a private StringBuilder and a CharSequence next to methods that return null whatever
 * arguments they get, so no text is built or read through them. Nothing links the methods and none
 * changes a field, so they can be called in any order.
 */
package qualatra.pager;

import qualatra.matrix2.DimensionPickerFragment;

import java.io.Flushable;
import java.io.ObjectStreamField;
import java.io.PipedWriter;
import java.io.SequenceInputStream;
import java.security.Permission;
import java.security.PermissionCollection;
import java.security.SecurityPermission;
import java.text.DateFormat;
import java.time.ZoneOffset;
import java.util.AbstractQueue;

final class TextBuffer {
    private StringBuilder builder;

    protected String encodedD = "X19fVWNEYnZoY0l0WEpk";

    protected CharSequence text;
    private String encodedE = "X19fbFFWZEI=";
    private String encodedF = "X19fQXhDQ2pVSXJObw==";

    public TextBuffer() {}

    private Readable createReadable() {
        return null;
    }

    /**
     * Volatile, so a writer assigned by one thread is seen by others.
     */
    volatile PipedWriter writer;
    /**
     * Ignores its four arguments and returns null.
     */
    public strictfp SecurityPermission buildSecurityPermission(AbstractQueue queue, DimensionPickerFragment picker, ObjectStreamField field, IncompatibleClassChangeError classError) {
        return null;
    }

    public final ZoneOffset computeOffset(InterruptedException interruptedException, DateFormat format, Permission permission, StackTraceElement element, Flushable flushable) {
        return null;
    }

    private Integer createInteger() {
        return null;
    }

    /**
     * Synchronized on the instance, yet it returns null, so callers get no Runnable to run.
     */
    public synchronized Runnable createRunnable(PermissionCollection collection, SequenceInputStream stream) {
        return null;
    }
}
