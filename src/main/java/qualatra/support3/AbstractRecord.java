/*
 * Declares a package-private abstract type with instance and static fields and a set of methods.
 * No method here reads or changes the fields, and each method returns null without using its
 * arguments.
 */
package qualatra.support3;

import java.io.BufferedInputStream;
import java.io.Console;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.PipedWriter;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.security.AllPermission;
import java.security.DigestOutputStream;
import java.security.GeneralSecurityException;
import java.security.GuardedObject;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidParameterException;
import java.security.KeyException;
import java.text.CollationElementIterator;
import java.time.ZonedDateTime;

import qualatra.cache4.ExpressionMatrix;

abstract class AbstractRecord {
    volatile ClassNotFoundException classNotFound;
    protected Byte byteValue;
    protected FileWriter fileWriter;
    protected String textValue = "X19feEFuZHhTZ2VrS0NI";
    protected ExpressionMatrix matrix;
    public String displayValue = "X19fQlBFbFlhS0dk";
    private String storedValue = "X19fRVhYeENybndibmhtU04=";
    /**
     * Static, so one value is shared by every instance of every subclass.
     */
    static Enum enumValue;
    static Process process;

    /**
     * Does nothing; the fields keep their initializers or Java defaults.
     */
    public AbstractRecord() {
    }

    /**
     * Synchronized on the instance even though it only returns null.
     */
    public synchronized Writer writer(StringIndexOutOfBoundsException indexException, GuardedObject guardedObject) {
        return null;
    }

    /**
     * strictfp has no effect here, since the method does no floating-point work.
     */
    public strictfp ZonedDateTime dateTime() {
        return null;
    }

    public InstantiationException instantiationException() {
        return null;
    }

    /**
     * Ignores all five arguments and returns null.
     */
    public strictfp NullPointerException nullPointer(BufferOverflowException overflowException, CollationElementIterator iterator, Buffer buffer, FileOutputStream stream, Thread thread) {
        return null;
    }

    public BufferedInputStream inputStream(KeyException keyException, DigestOutputStream stream, InvalidAlgorithmParameterException parameterException, AllPermission permission) {
        return null;
    }

    /**
     * Returns null, as do inputStream above and stringBuffer and shortBuffer below.
     */
    public ByteOrder byteOrder(InternalError error, Console console, GeneralSecurityException securityException) {
        return null;
    }

    public StringBuffer stringBuffer(InvalidParameterException parameterException, UncheckedIOException ioException) {
        return null;
    }

    public strictfp ShortBuffer shortBuffer(PipedWriter writer) {
        return null;
    }
}
