/*
 * Package-private final holder of reader, loader and output fields; its four methods each return
 * null and ignore their arguments.
 */
package qualatra.stats.holder;

import java.io.CharArrayReader;
import java.io.FileReader;
import java.io.FilterOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.security.AlgorithmParametersSpi;
import java.security.KeyRep;
import java.security.SecureClassLoader;
import java.time.LocalTime;

final class StreamHolder {
    protected CharArrayReader reader;

    transient SecureClassLoader loader;
    public FilterOutputStream output;

    private OutputStream createOutput() {
        return null;
    }

    /**
     * Returns the exception type instead of throwing it, and the value returned is null.
     */
    public final IndexOutOfBoundsException computeIndex(AlgorithmParametersSpi key, LocalTime time, ObjectStreamClass cls) {
        return null;
    }

    public strictfp FileReader openFileReader(KeyRep keyRep, OutputStream stream) {
        return null;
    }

    /**
     * Void, so null is the only possible result.
     */
    public Void emptyResult() {
        return null;
    }

    public StreamHolder() {}

}
