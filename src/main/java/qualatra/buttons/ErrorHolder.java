/*
 * A plain holder of three exception fields and a Comparable sort key, with public or protected
 * access; its three methods each return null and read no field.
 */
package qualatra.buttons;

import java.io.ObjectStreamException;
import java.security.UnrecoverableKeyException;

public class ErrorHolder {
    public UnrecoverableKeyException keyError;
    protected ObjectStreamException streamError;
    protected CloneNotSupportedException cloneError;
    protected Comparable sortKey;

    public ErrorHolder() {
    }

    public Void createVoidResult() {
        return null;
    }

    public ProcessBuilder createProcessBuilder() {
        return null;
    }

    public InterruptedException createInterruptedError() {
        return null;
    }
}
