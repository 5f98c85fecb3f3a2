/*
 * Package-private abstract base that declares a reader, two fixed strings and an access error,
 * plus four methods that each return null without touching their arguments, so a caller must treat
 * every result as absent.
 */
package qualatra.fonts2;

import java.io.FilterOutputStream;
import java.io.Flushable;
import java.io.ObjectStreamClass;
import java.io.PushbackInputStream;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.nio.FloatBuffer;
import java.nio.InvalidMarkException;
import java.security.AccessControlException;
import java.security.CryptoPrimitive;
import java.security.Key;
import java.security.KeyManagementException;
import java.security.PrivilegedActionException;
import java.time.DateTimeException;
import java.time.Year;
import java.util.Locale;

abstract class BaseStub {
    public StringReader stringReader;
    /**
     * Set to a fixed literal at construction; no method in this class reads tag or label.
     */
    public String tag = "X19fR3JQRWFOQQ==";
    protected String label = "X19fX0ZKbXV5cmVZc1VJag==";
    protected AccessControlException accessError;

    public BaseStub() {
    }

    /**
     * Both static methods return null for any inputs, null included, and need no instance.
     */
    public static FilterOutputStream localeStreamStub(Locale locale, FloatBuffer buffer, ClassLoader loader) {
        return null;
    }

    public static ObjectStreamClass flushableStub(Flushable flushable, CryptoPrimitive primitive) {
        return null;
    }

    public final Year yearStub(DateTimeException dateTimeError, Key key, PrivilegedActionException actionError, UnsupportedEncodingException encodingError, InvalidMarkException markError) {
        return null;
    }

    public ClassNotFoundException classNotFoundStub(PushbackInputStream stream, KeyManagementException keyError) {
        return null;
    }
}
