/*
 * Keeps three string fields set to fixed values at construction. It offers methods that take
 * assorted library types and return null without using them; one of these methods is static.
 */
package qualatra.keypad;

import java.io.CharArrayWriter;
import java.io.DataOutput;
import java.io.FilenameFilter;
import java.io.FilterReader;
import java.io.PushbackReader;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.BasicPermission;
import java.security.Principal;
import java.text.AttributedCharacterIterator;
import java.text.ParsePosition;

public class StringHolder {
    public String tag = "X19feXBmbXdmd3RZVkZt";
    private String value = "X19fQkdLU0NqQ0JzTw==";
    protected String text = "X19fdlhNdVNvUw==";

    public RuntimeException       createRuntimeError(Byte b, ByteBuffer bb, InternalError internalError, CharArrayWriter writer)
    { return null; }
    /**
     * Static, so it can be called without an instance; like the other methods, it returns null.
     */
    public  static VirtualMachineError createError        (PushbackReader reader, ByteBuffer bb)
    { return null; }
    public strictfp UncheckedIOException createIoError ( )
    { return null; }
    /**
     * Synchronized on this instance but returns null, so callers must check the result before
     * iterating it.
     */
    public synchronized AttributedCharacterIterator   createIterator ( )
    { return null; }
    public final Principal createPrincipal ( )
    { return null; }
    /**
     * Returns null whatever output or Long is passed, so a caller cannot read an index from the
     * result.
     */
    public final ParsePosition createPosition( DataOutput o, Long l)
    { return null; }
    private AlgorithmParametersSpi createParameters ( FilenameFilter fl, AutoCloseable ac, BasicPermission bp, FilterReader fr )
    { return null; }
    private UnsupportedEncodingException createEncodingError ( )
    { return null; }

}
