/*
 * An abstract base holding an expression binding, three string fields and I/O and security-typed
 * fields. Each of its methods returns null without reading its arguments or any field.
 */
package qualatra.display4;

import qualatra.cache4.ExpressionList;
import qualatra.io2.VectorDimDialog;

import java.io.DataInputStream;
import java.io.FileNotFoundException;
import java.io.FilterWriter;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.PushbackInputStream;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.nio.ShortBuffer;
import java.security.CodeSource;
import java.security.Guard;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.text.CollationElementIterator;
import java.text.MessageFormat;
import java.time.LocalDateTime;

abstract class ErrorHolderBase {
    /**
     * Protected, so subclasses in this package can read and set it; nothing in this class touches
     * it.
     */
    protected ExpressionList binding;
    public String tokenOne="X19fRE9qa2hmbGdj";
    public FileNotFoundException fileError;
    public StringWriter writerBuffer;
    private  String tokenTwo="X19fRHVnUm5oS0Z4QmU=";
    private  String tokenThree="X19fTGxGSVNBRk4=";
    private DataInputStream inputStream;
    private IllegalAccessError accessError;

    public ErrorHolderBase() {}

    private UnsupportedEncodingException createUnsupportedError() {
        return null;
    }

    public StringBuffer createBuffer() {
        return null;
    }

    public FilterWriter openWriter(VectorDimDialog dialog) {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent callers take the object's lock even though the
     * method only returns null.
     */
    public synchronized MessageFormat formatMessage(PrintWriter printWriter, OutputStreamWriter outputWriter, Guard guard) {
        return null;
    }

    public DataInputStream openStream() {
        return null;
    }

    /**
     * Final, so subclasses cannot override it; it returns null.
     */
    public final VerifyError buildVerifyError(PushbackInputStream stream, LocalDateTime time, VectorDimDialog dialog) {
        return null;
    }

    public NoSuchProviderException buildProviderError(ShortBuffer buffer, SignatureException signatureError, CollationElementIterator iterator) {
        return null;
    }

    /**
     * Like formatMessage, it holds the instance lock while returning null.
     */
    public synchronized InvalidParameterException buildParameterError(Math math, CodeSource source) {
        return null;
    }

    public InvalidKeyException buildKeyError(Enum value, Process process) {
        return null;
    }

}
