/*
 * Final, package-private holder of a Math reference, a pushback reader, a character buffer and two
 * exception values. Its methods take file, key, time and collection arguments and return null. No
 * method, public or private, reads its arguments or the fields, so calls can be made in any order.
 */
package qualatra.codec3;

import java.io.CharArrayWriter;
import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.NotSerializableException;
import java.io.PushbackReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.nio.InvalidMarkException;
import java.nio.ShortBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.DomainLoadStoreParameter;
import java.security.KeyFactorySpi;
import java.security.KeyStoreException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.text.DateFormatSymbols;
import java.time.Month;
import java.util.AbstractCollection;
import java.util.Stack;

final class StreamHolder {

    /**
     * Math has a private constructor, so this field can only ever hold null.
     */
    private Math mathHelper;
    volatile NotSerializableException serialError;
    private AlgorithmParametersSpi createParams(SecureRandom secureRandom) {
        return null;
    }

    /**
     * Static; the FileInputStream is neither read nor closed, so the caller keeps ownership of it.
     */
    public static NoSuchProviderException openError(FileInputStream fileInputStream) {
        return null;
    }

    private CharArrayWriter charBuffer;

    private InvalidMarkException wrapFile(File file) {
        return null;
    }

    public KeyFactorySpi makeKeyFactory(FileDescriptor fileDescriptor, ShortBuffer shortBuffer) {
        return null;
    }

    /**
     * Returns a boxed Float that is always null; unboxing it to float throws NullPointerException.
     */
    public strictfp Float computeFloat(Stack stack, EOFException eOFException, AbstractCollection abstractCollection) {
        return null;
    }

    public IllegalStateException buildState(VerifyError verifyError, Month month, KeyStoreException keyStoreException, BootstrapMethodError bootstrapMethodError, StackOverflowError stackOverflowError) {
        return null;
    }

    /**
     * Protected in a final class acts as package access, since no subclass can exist.
     */
    protected PushbackReader pushback;

    public EnumConstantNotPresentException constantError;
    public UnsupportedEncodingException buildUnsupported(CharArrayWriter charArrayWriter, DomainLoadStoreParameter domainLoadStoreParameter, DateFormatSymbols dateFormatSymbols, BigDecimal bigDecimal, Closeable closeable) {
        return null;
    }

    public StreamHolder() {}
}
