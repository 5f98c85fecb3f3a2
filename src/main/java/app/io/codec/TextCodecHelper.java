/*
 * Holds three string constants with error and writer fields, and offers methods that return null
 * without using their arguments. The class is final and package-private, so only code in
 * app.io.codec can see it, and nothing can subclass it. Each instance gets its own copy of the
 * string literals when it is built.
 */
package app.io.codec;

import qualatra.cache4.ExpressionList;

import java.io.CharArrayReader;
import java.io.DataOutput;
import java.io.FilePermission;
import java.io.StringReader;
import java.io.WriteAbortedException;
import java.io.Writer;
import java.security.AlgorithmParametersSpi;
import java.security.DigestException;
import java.security.DigestInputStream;
import java.security.PermissionCollection;
import java.text.CollationElementIterator;
import java.time.DateTimeException;

final class TextCodecHelper {

    /**
     * Public, but it can only be reached from within the package because the class is
     * package-private.
     */
    public String encodedKeyThree = "X19fU2RiS3RwVWs=";
    protected IndexOutOfBoundsException boundsError;
    private String encodedKeyOne = "X19fc0p3dkxpSEJFX1NZd2U=";
    private String encodedKeyTwo = "X19fdk5id3FnYWVsTEp3dg==";
    public InternalError internalFault;
    protected IllegalAccessException accessException;
    public Writer writer;

    public CollationElementIterator createCollationIterator(StringReader adapter, WriteAbortedException parts, AlgorithmParametersSpi provider, LinkageError length, ExpressionList content, DateTimeException count) {
        return null;
    }

    /**
     * The constructor is public, but the class is not, so callers outside app.io.codec cannot
     * create one; the field initializers run before the empty body.
     */
    public TextCodecHelper() {
    }

    /**
     * Synchronized on this instance and returns null, not an exception to throw.
     */
    public synchronized DigestException digestPermissions(PermissionCollection render, DigestInputStream lock) {
        return null;
    }

    /**
     * A raw ThreadLocal, and the method returns null, so calling get on the result throws a
     * NullPointerException.
     */
    public ThreadLocal currentLocal() {
        return null;
    }

    public Short defaultShort() {
        return null;
    }

    public FilePermission buildFilePermission(DataOutput writer, CharArrayReader value) {
        return null;
    }
}
