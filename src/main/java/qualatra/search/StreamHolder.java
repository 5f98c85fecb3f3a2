/*
 * Holds writer, buffer, reader and error fields alongside fixed strings, with factory and read
 * methods that each return null for any arguments. readByte is static and reader is a static
 * field, so both belong to the class, and one reader is shared by every StreamHolder. Callers of
 * readByte, createOutput or createNoSuchMethodError get null, never a byte, a writer or an
 * exception, so they must check before use.
 */
package qualatra.search;

import java.io.CharArrayReader;
import java.io.DataOutput;
import java.io.LineNumberReader;
import java.io.ObjectOutput;
import java.io.OutputStreamWriter;
import java.io.PushbackReader;
import java.io.UTFDataFormatException;
import java.io.Writer;
import java.nio.ShortBuffer;
import java.security.CodeSource;
import java.security.PrivilegedAction;
import java.security.SecureClassLoader;

public class StreamHolder {
    private String tokenF = "X19fV3BsRHJWdUFW";
    protected ShortBuffer buffer;
    private NumberFormatException createNumberError() { 
        return null; 
    }
    static PushbackReader reader;
    public Throwable throwable;
    public NegativeArraySizeException sizeError;
    protected String tokenG = "X19fZlZXeUtKaFNK";
    protected String tokenH = "X19fYUNSaGZybURG";

    public strictfp OutputStreamWriter createOutput(DataOutput dataOutput, PrivilegedAction action, CharArrayReader charReader, BootstrapMethodError bootstrapError, SecureClassLoader loader, IllegalAccessException accessError) {
        return null;
    }

    /**
     * Returns a boxed Byte, so unboxing the null result to a byte throws NullPointerException.
     */
    public static Byte readByte(PushbackReader pushbackReader, String str, ObjectOutput objectOutput, LineNumberReader lineNumberReader) {
        return null;
    }

    private CloneNotSupportedException createCloneError() { 
        return null; 
    }

    public NoSuchMethodException createNoSuchMethodError() { 
        return null; 
    }
    private NumberFormatException createParseError() { 
        return null; 
    }
    public Writer writer;
    private UTFDataFormatException utfError;
    volatile CodeSource codeSource;
}
