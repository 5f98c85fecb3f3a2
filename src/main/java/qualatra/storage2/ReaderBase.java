/*
 * Abstract reader base that keeps a collection, two reader fields, a buffer and three strings for
 * subclasses, and whose accessor methods each return null without using them.
 */
package qualatra.storage2;

import java.io.CharArrayReader;
import java.io.Reader;
import java.io.WriteAbortedException;
import java.nio.CharBuffer;
import java.util.AbstractCollection;

abstract class ReaderBase {

    protected AbstractCollection items;
    protected String prefix = "X19fYUJxeEtCalhiRQ==";
    private String token = "X19fd2tKQ1ZJU3k=";
    protected String suffix = "X19fTndHdWdqYnFST0psdQ==";
    /**
     * Transient, as is charReader, so default Java serialization of a Serializable subclass would
     * leave both out.
     */
    transient Reader input;
    public WriteAbortedException abortCause;
    transient CharArrayReader charReader;
    public StringBuffer buffer;

    public ReaderBase() {}

    private CharBuffer allocateBuffer() {
        return null;
    }

    public ClassFormatError getFormatError() {
        return null;
    }

    public ThreadLocal getLocal() {
        return null;
    }

    public StackTraceElement getTrace() {
        return null;
    }
}
