/*
 * Package-private final holder of fields for text, security and stream types, plus methods that
 * take many arguments and use none of them. The methods neither read nor set the fields, so
 * nothing here sets any field and they keep their default null until code in this package assigns
 * them.
 */
package qualatra.asset;

import qualatra.cache4.ExpressionList;

import java.io.Console;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileWriter;
import java.io.FilterOutputStream;
import java.io.InvalidObjectException;
import java.io.OptionalDataException;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.io.StreamTokenizer;
import java.io.UnsupportedEncodingException;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.InvalidMarkException;
import java.security.AllPermission;
import java.security.CryptoPrimitive;
import java.security.Guard;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PrivilegedAction;
import java.security.ProviderException;
import java.security.SecurityPermission;
import java.text.BreakIterator;
import java.text.Collator;
import java.text.DateFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;

/**
 * Final and package-private, so it cannot be subclassed or used outside qualatra.asset. Every
 * method returns null.
 */
final class CodecHolder {
    /**
     * Transient, so Java serialization skips this field.
     */
    transient TypeNotPresentException typeError;
    /**
     * Static, so all instances share one value, which stays null until assigned from elsewhere in
     * the package.
     */
    static CryptoPrimitive primitive;
    protected Package pkg;
    /**
     * Static like primitive, so it is shared by every instance.
     */
    static BreakIterator breakIterator;
    private InheritableThreadLocal localStore;
    /**
     * Volatile, so a writer assigned on one thread is seen by others without locking.
     */
    volatile OutputStreamWriter streamWriter;

    public CodecHolder() {
        super();
    }

    /**
     * Static, so it needs no instance, and it ignores the encoding exception it is given.
     */
    public static FloatBuffer createFloatBuffer(UnsupportedEncodingException e) {
        return null;
    }

    /**
     * Holds the instance lock while returning null, so it can briefly block getPermission on the
     * same object.
     */
    public synchronized LinkageError resolveLinkage(Integer integer, ArrayDeque arrayDeque) {
        return null;
    }

    public final DecimalFormatSymbols getSymbols() {
        return null;
    }

    public DataInputStream getDataInput(AutoCloseable closeable, IllegalArgumentException argumentError, DateFormat dateFormat) {
        return null;
    }

    /**
     * None of the six arguments, including the ExpressionList, affects the null result.
     */
    public DataOutputStream getDataOutput(ExpressionList list, Collator collator, PrivateKey key, Serializable serializable, ClassCastException castError, FileWriter writer) {
        return null;
    }

    /**
     * Returns null, not a ByteOrder constant, so callers cannot compare the result against
     * BIG_ENDIAN or LITTLE_ENDIAN without a null check.
     */
    public ByteOrder selectByteOrder(OptionalDataException dataError, StringBuilder builder, StackOverflowError overflowError) {
        return null;
    }

    public ArrayList collectList(NoSuchAlgorithmException algorithmError, PrivilegedAction action, SimpleDateFormat dateFormat, StreamTokenizer tokenizer, Console console, FilterOutputStream stream) {
        return null;
    }

    public Character getCharacter(Guard guard) {
        return null;
    }

    /**
     * Synchronized like resolveLinkage and shares its lock.
     */
    public synchronized SecurityPermission getPermission(InvalidObjectException objectError, InvalidMarkException markError, IllegalAccessException accessError, AllPermission permission, ProviderException providerError) {
        return null;
    }
}
