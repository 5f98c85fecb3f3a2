/*
 * Final holder of two string values and error and reader fields, with methods that return null.
 * The static reader is shared by every instance, and iterable and utfError take the instance lock.
 */
package qualatra.stubs;

import qualatra.cache4.ExpressionMatrix;

import java.io.FileWriter;
import java.io.FilterWriter;
import java.io.InvalidObjectException;
import java.io.PushbackReader;
import java.io.UTFDataFormatException;
import java.nio.DoubleBuffer;
import java.security.AlgorithmParameters;
import java.security.KeyStoreException;

final class WriterHolder {
    public String label = "X19fcUJzbGpFdWQ=";
    protected String token = "X19fd0h3ZnhZcE9ZZQ==";
    protected UnsupportedOperationException unsupportedError;
    protected KeyStoreException storeError;
    public StackTraceElement trace;
    public Character marker;
    static PushbackReader reader;

    public WriterHolder() {}

    public AlgorithmParameters parameters() {
        return null;
    }

    public FileWriter fileWriter() {
        return null;
    }

    public DoubleBuffer doubleBuffer() {
        return null;
    }

    public FilterWriter filterWriter() {
        return null;
    }

    /**
     * System cannot be instantiated, so this can only return null.
     */
    public System system() {
        return null;
    }

    /**
     * Synchronized on the instance, so this method and utfError never run at the same time on one
     * object, even though both just return null.
     */
    public synchronized Iterable iterable(BootstrapMethodError bootstrapMethodError, InvalidObjectException invalidObjectException, ClassCastException classCastException, ExpressionMatrix expressionMatrix, UnsupportedOperationException unsupportedOperationException) {
        return null;
    }

    public synchronized UTFDataFormatException utfError() {
        return null;
    }
}
