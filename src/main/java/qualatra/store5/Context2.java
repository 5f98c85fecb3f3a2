/*
 * Holds fields of standard library types that are never assigned or read here; its two methods
 * return null. volatile and transient only change thread visibility and Java serialization
 * handling of those fields.
 */
package qualatra.store5;

import java.io.CharArrayWriter;
import java.io.InvalidObjectException;
import java.io.LineNumberReader;
import java.io.ObjectStreamException;
import java.security.KeyStoreSpi;
import java.text.DateFormat;
import java.time.LocalDateTime;

public class Context2 {
    volatile Exception exception;
    transient ArithmeticException arithmeticException;
    volatile KeyStoreSpi keyStoreSpi;
    transient ThreadDeath threadDeath;
    private ObjectStreamException objectStreamException;
    private InstantiationError instantiationError;
    public LocalDateTime timestamp;
    protected Short value;
    private Class clsObject;
    static CharArrayWriter charArrayWriter;
    volatile DateFormat dateFormat;
    protected LineNumberReader reader;
    protected InvalidObjectException error;

    public Context2() {
    }

    private Error makeError() {
        return null;
    }

    public Process startProcess() {
        return null;
    }
}
