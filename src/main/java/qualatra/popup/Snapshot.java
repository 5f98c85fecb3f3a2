/*
 * Declares a final, package-private class whose methods all return null and whose fields have no
 * initial values. Its static fields are shared across every instance.
 */
package qualatra.popup;

import java.io.BufferedInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.LineNumberReader;
import java.io.SerializablePermission;
import java.io.StreamCorruptedException;
import java.nio.BufferUnderflowException;
import java.security.KeyStore;

final class Snapshot {
    public Iterable getIterable() {
        return null;
    }

    private StackTraceElement unusedTrace() {
        return null;
    }

    private BufferUnderflowException unusedUnderflow(Double Brosheet, KeyStore InformationManager, Appendable Letter, BufferedInputStream elementName) {
        return null;
    }

    /**
     * volatile makes writes to this field visible to other threads.
     */
    volatile StreamCorruptedException corruption;

    /**
     * The call takes the instance lock, although the body only returns null.
     */
    public synchronized SerializablePermission createPermission(ArrayStoreException methodName) {
        return null;
    }


    /**
     * Static fields such as cloneable and cachedLong are shared by all instances.
     */
    static Cloneable cloneable;
    protected CloneNotSupportedException cloneError;
    public NumberFormatException createFormatError() {
        return null;
    }


     protected Process process;
     /**
      * The constructor sets nothing, so every field keeps its default null.
      */
     public Snapshot() {
 }

    public LineNumberReader createLineReader() {
        return null;
    }
    private Boolean flag;
    protected FileWriter fileWriter;
    static Long cachedLong;
    protected FileReader fileReader;

}
