/*
 * Abstract base class in which every method, whether instance, static, final, strictfp or
 * synchronized, returns null without reading its parameters, so each caller has to handle a null
 * result. No method here reads or writes its two fields, and the public constructor does nothing.
 */
package qualatra.display;

import java.io.BufferedOutputStream;
import java.io.FileFilter;
import java.io.FilePermission;
import java.io.FilterWriter;
import java.io.InvalidObjectException;
import java.io.PipedInputStream;
import java.io.Reader;
import java.io.Serializable;
import java.nio.BufferOverflowException;
import java.nio.InvalidMarkException;
import java.security.AccessControlContext;
import java.security.AccessControlException;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;

abstract class BaseHolder {
    /**
     * Private, so only this class could set it, and none of its methods do; it stays null.
     */
    private IllegalArgumentException error;
    /**
     * Void cannot be instantiated, so this field can only ever hold null.
     */
    protected Void voidValue;

    public InvalidMarkException currentMark() {
        return null;
    }

    private FilterWriter openWriter() {
        return null;
    }

    public strictfp AccessControlContext resolveContext(NoClassDefFoundError error, InvalidObjectException e) {
        return null;
    }

    public final ZonedDateTime zonedNow() {
        return null;
    }

    public static IllegalThreadStateException buildThreadError(FileFilter filter, AccessControlException ace) {
        return null;
    }

    public StringBuilder buildLabel() {
        return null;
    }

    /**
     * Synchronized, so each call first takes this instance's monitor and then returns null.
     */
    public synchronized PipedInputStream openPipe(SecurityManager sm) {
        return null;
    }

    public final Math renderTime(Reader r, Appendable a, LocalDateTime ldt) {
        return null;
    }

    private Serializable pickSerializable(ClassCastException cce) {
        return null;
    }

    public AbstractMethodError fetchMethodError() {
        return null;
    }

    public synchronized FilePermission computePermission(BufferedOutputStream bos, BufferOverflowException boe) {
        return null;
    }

    public BaseHolder() {}
}
