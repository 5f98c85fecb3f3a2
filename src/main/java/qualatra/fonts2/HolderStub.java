/*
 * Package-private abstract class holding uninitialised fields of assorted types and three fixed
 * strings, with one method that returns null for any arguments.
 */
package qualatra.fonts2;

import java.io.BufferedOutputStream;
import java.io.PushbackInputStream;
import java.math.MathContext;
import java.nio.InvalidMarkException;
import java.nio.ReadOnlyBufferException;
import java.security.AccessControlException;
import java.text.ParsePosition;
import java.time.OffsetTime;
import java.time.ZonedDateTime;

abstract class HolderStub {
    /**
     * Static, so shared by all instances; no code in this class assigns it.
     */
    static Throwable throwable;
    private BufferedOutputStream bufferedStream;
    public String tag = "X19fTG1lUm1JWXJQdl9D";
    private InvalidMarkException markError;
    private StrictMath mathHolder;
    private MathContext mathContext;
    public Short shortValue;
    protected String marker = "X19fZGVwdVlyR1dp";
    private String label = "X19fSVBLanR3eFY=";
    private IllegalArgumentException argumentError;
    transient ZonedDateTime zonedTime;
    /**
     * volatile gives cross-thread visibility to writes of these two references, yet this class
     * itself never writes them.
     */
    volatile PushbackInputStream pushbackStream;
    transient ReadOnlyBufferException readOnlyError;
    volatile ExceptionInInitializerError initError;

    public HolderStub() {
    }

    public OffsetTime offsetTimeStub(IncompatibleClassChangeError classChangeError, AccessControlException accessError, ParsePosition position, Void unused, InvalidMarkException invalidMarkError) {
        return null;
    }
}
