/*
 * Declares a public class whose fields hold a closeable target, a reader, a buffer and recorded
 * errors. Its three methods each return null and ignore their arguments. Three tag strings start
 * from fixed literals, two public and one private.
 */
package app.crypto;

import qualatra.converter.UnitConverterFragment;

import java.io.CharConversionException;
import java.io.Closeable;
import java.io.PushbackInputStream;
import java.io.StringReader;
import java.nio.Buffer;
import java.security.AuthProvider;
import java.security.DigestException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidParameterException;
import java.util.ArrayList;

public class StreamGroup {

    public final OutOfMemoryError buildMemoryError(UnitConverterFragment converter) {
        return null;
    }

    /**
     * Volatile, so a target set on one thread is seen at once by other threads.
     */
    volatile Closeable closeTarget;
    protected CharConversionException charError;
    protected StringReader textReader;
    private Buffer bufferCache;
    volatile DigestException digestError;
    /**
     * Takes six arguments, none of which the body reads.
     */
    public strictfp ReflectiveOperationException buildReflectionError(UnitConverterFragment converter, ArrayList list, Number number, IncompatibleClassChangeError error, PushbackInputStream stream, InvalidParameterException error2) {
        return null;
    }

    volatile AuthProvider authProvider;
    public final IndexOutOfBoundsException buildIndexError(InvalidAlgorithmParameterException error) {
        return null;
    }

    public String displayTag = "X19fSVh1Q20=";
    public String storageTag = "X19fU0ZiS0F2TXdHYnZHUg==";
    private String privateTag = "X19fQUFDVHZGSmtLUndtZmg=";

}
