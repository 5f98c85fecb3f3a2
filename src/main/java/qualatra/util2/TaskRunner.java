/*
 * Holds fields of assorted types and one synchronized method that returns null. The static
 * sIterable is shared by all instances, and the volatile fields are visible across threads.
 */
package qualatra.util2;

import java.io.CharArrayReader;
import java.io.OptionalDataException;
import java.io.StreamTokenizer;
import java.io.SyncFailedException;
import java.security.KeyFactorySpi;
import java.security.PrivilegedAction;
import java.util.Comparator;

public class TaskRunner {
    protected OptionalDataException dataError;
    public AutoCloseable closeable;
    volatile Thread thread;
    volatile NumberFormatException formatError;
    synchronized public ThreadDeath runAction(PrivilegedAction classWriter, Comparator pathProcessor, SyncFailedException wordCache) {
        return null;
    }

    private KeyFactorySpi factorySpi;

    transient StreamTokenizer tokenizer;

    private CharArrayReader charReader;

    static Iterable sIterable;

}
