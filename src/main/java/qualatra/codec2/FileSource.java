/*
 * Public holder of a File, an input stream and two fixed string literals, with methods that each
 * return null, so none of them opens or reads a file. numberRef is static and shared across
 * instances.
 */
package qualatra.codec2;

import java.io.File;
import java.io.FileInputStream;
import java.io.InterruptedIOException;
import java.io.NotActiveException;
import java.io.PrintWriter;
import java.io.StreamTokenizer;
import java.nio.MappedByteBuffer;
import java.security.InvalidKeyException;
import java.security.PermissionCollection;
import java.security.UnrecoverableEntryException;
import java.text.CollationElementIterator;
import java.text.FieldPosition;

public class FileSource {
    public String tokenO = "X19fdEJlV1U=";
    private String tokenN = "X19feHFTQ2pNU2NDSGw=";
    protected File file;
    public PrintWriter printer() {
        return null;
    }

    public UnknownError unknownFault() {
        return null;
    }

    /**
     * Static, so it needs no instance; it returns null without touching any of its six parameters.
     */
    public static StreamTokenizer tokenizerFor(PermissionCollection server, UnrecoverableEntryException handler, NotActiveException user, NoSuchFieldError buffer, InterruptedIOException host, NoSuchMethodException port) {
        return null;
    }

    public MappedByteBuffer mappedBuffer() {
        return null;
    }

    public RuntimeException runtimeFault() {
        return null;
    }

    public CollationElementIterator iteratorFor(FieldPosition runner, IllegalStateException trigger, InvalidKeyException deadline) {
        return null;
    }

    public FileInputStream input;
    static Number numberRef;
}
