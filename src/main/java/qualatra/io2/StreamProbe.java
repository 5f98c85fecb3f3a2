/*
 * Declares a public class of fields and four methods that each return null. No method reads or
 * writes any field, and the two private methods are never called.
 */
package qualatra.io2;

import java.io.CharArrayReader;
import java.io.EOFException;
import java.security.AlgorithmConstraints;
import java.security.ProtectionDomain;

public class StreamProbe {

    /**
     * This static ProtectionDomain is shared across instances and is not assigned here.
     */
    static ProtectionDomain domain;

    private LinkageError lookupError() {
        return null;
    }

    public NoSuchMethodException loadRecord() {
        return null;
    }

    private ClassFormatError formatError;

    transient CharArrayReader buffer;
    volatile EOFException eofError;

    public ClassFormatError peekFormat() {
        return null;
    }

    private LinkageError fetchError() {
        return null;
    }

    private ClassLoader loader;
    private Readable reader;
    public CharSequence label;
    private Number count;
    protected Exception failure;
    protected AlgorithmConstraints constraints;

}
