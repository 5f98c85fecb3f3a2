/*
 * Public class whose fields hold key, time-zone, string-builder, filter, reader and error
 * references. Its three methods return null, and two of them are private.
 */
package qualatra.holders;

import java.io.Closeable;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.PushbackReader;
import java.io.StringReader;
import java.security.AccessControlContext;
import java.security.KeyRep;
import java.security.PermissionCollection;
import java.text.ParsePosition;
import java.time.LocalDateTime;
import java.time.ZoneId;

public class Holder {

    /**
     * Transient, so default Java serialization skips it.
     */
    transient KeyRep keyRep;

    /**
     * Volatile, so updates are visible across threads without locking.
     */
    volatile ZoneId zone;
    transient StringBuilder builder;



    public FilenameFilter filter;
    transient IllegalAccessError accessError;
    volatile IOException error;

    private StringReader openReader() {
        return null;
    }

    private InterruptedIOException convert(InterruptedIOException converted, PermissionCollection needed, NoSuchMethodException noSuchMethod, ParsePosition position) {
        return null;
    }

    /**
     * Returns null for any arguments.
     */
    public IllegalAccessException buildResult(Appendable appendable, LocalDateTime ts, InputStreamReader reader, AccessControlContext context, Closeable closeable, System system) {
        return null;
    }

    private KeyRep cachedKeyRep;
    private UnsatisfiedLinkError linkError;
    private String payloadOne = "X19fbkZQVmlLR2RoQQ==";
    private PushbackReader pushbackReader;

    private String payloadTwo = "X19feVFXTGZpZGx1TWJI";
}
