/*
 * Package-private abstract holder of reader, thread and action fields, with three methods that
 * each return null.
 */
package qualatra.stats.holder;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.ObjectInputStream;
import java.io.StringReader;
import java.security.PrivilegedAction;

abstract class AbstractStreamHolder {
    protected StringReader stringSource;
    private FileReader fileSource;
    private FileNotFoundException fileError;
    private IllegalMonitorStateException monitorError;
    /**
     * volatile, so a thread reference written by one thread is seen by others without extra
     * locking.
     */
    volatile Thread workerThread;

    transient PrivilegedAction privilegedAction;

    public ObjectInputStream readObjectStream() {
        return null;
    }

    /**
     * The Void return type admits only null.
     */
    public Void emptyResult() {
        return null;
    }

    public ClassNotFoundException readClassError() {
        return null;
    }

    public AbstractStreamHolder() {}

}
