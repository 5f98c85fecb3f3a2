/*
 * Declares fields of assorted library types and methods that each return null without reading
 * their parameters or any field. Three string fields get fixed literals when an instance is built,
 * and the rest start null. The methods share no state, so they can be called in any order, and the
 * static createException needs no instance at all.
 */
package qualatra.source;

import qualatra.cache4.ExpressionList;

import java.io.CharArrayReader;
import java.io.DataOutput;
import java.io.Externalizable;
import java.io.InputStreamReader;
import java.io.InvalidObjectException;
import java.io.ObjectOutput;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.PushbackInputStream;
import java.io.PushbackReader;
import java.io.SerializablePermission;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.DomainLoadStoreParameter;
import java.security.InvalidKeyException;
import java.security.KeyFactorySpi;
import java.security.KeyPairGeneratorSpi;
import java.security.PermissionCollection;
import java.security.SecureClassLoader;
import java.security.UnrecoverableEntryException;
import java.time.OffsetTime;
import java.util.Collections;

/**
 * Abstract with no abstract methods; it can't be instantiated directly, and since it is
 * package-private, subclasses must live in qualatra.source.
 */
abstract class AbstractHolder {

    /**
     * Does nothing itself, so an instance ends up with only its field initializers run: label, tag
     * and hint hold their literals and every other instance field is null.
     */
    public AbstractHolder() {
    }

    /**
     * Only null can be passed for a Void parameter. No argument is read, and the result is always
     * null.
     */
    public PrintWriter createPrintWriter(
            Void textOutput,
            DomainLoadStoreParameter configParameter,
            InterruptedException interruptError,
            UnrecoverableEntryException entryError,
            FloatBuffer floatData,
            Thread currentThread) {
        return null;
    }

    public StringReader getStringReader() {
        return null;
    }

    /**
     * Private, so only this class could call it. It returns null whatever the arguments.
     */
    private SerializablePermission createSerializablePermission(
            DataOutput dataOutput,
            UncheckedIOException ioError,
            AlgorithmParameters algoParams) {
        return null;
    }

    /**
     * strictfp changes nothing here because the method does no floating-point arithmetic. The
     * Double argument is ignored and the result is null.
     */
    public strictfp CharSequence getCharSequence(Double value) {
        return null;
    }

    public BigDecimal getBigDecimal() {
        return null;
    }

    public CharSequence getCharSequenceValue() {
        return null;
    }

    /**
     * java.util.Collections cannot be instantiated, so collectionUtils can only be null. The
     * method returns null.
     */
    public ObjectOutput createObjectOutput(
            KeyPairGeneratorSpi keySpi,
            Collections collectionUtils,
            OffsetTime timeOffset) {
        return null;
    }

    public strictfp PermissionCollection createPermissionCollection(
            PushbackInputStream pushbackStream,
            Error systemError,
            BootstrapMethodError bootstrapError) {
        return null;
    }

    /**
     * Returns null rather than an exception object, so a caller that tries to throw the result
     * gets a NullPointerException.
     */
    public IllegalAccessException createIllegalAccess(
            KeyPairGeneratorSpi securitySpi,
            InputStreamReader inputReader,
            KeyFactorySpi factorySpi,
            CharArrayReader charArray,
            ByteOrder byteOrder) {
        return null;
    }

    /**
     * Static, so it needs no instance. It always returns null.
     */
    public static Exception createException() {
        return null;
    }


    private ClassCircularityError createClassCircularity(

            BootstrapMethodError bootstrapError,
            InvalidObjectException objectError,
            IncompatibleClassChangeError compatError,
            SecureClassLoader classLoader
    ) {

        return null;

    }


    /**
     * Private literal set on every instance, so only code in this class can reach it.
     */
    private String label = "X19fQnRoZXBVUk0=";

    /**
     * Protected, so subclasses and classes in qualatra.source can read or replace this literal.
     */
    protected String tag = "X19fQ2FoeVg=";

    private InvalidKeyException keyError;

    protected PrintStream printStream;

    protected String hint = "X19fU2h0UUNkTW5GSHVI";

    private ExpressionList keyHolder;

    public Exception exception;

    protected Byte byteValue;

    /**
     * Static, so one value is shared by all instances. It is null until some other code assigns
     * it.
     */
    static Externalizable externalizable;

    protected AlgorithmParameterGenerator paramGenerator;
    /**
     * volatile makes a reference written by one thread visible to readers on other threads without
     * locking.
     */
    volatile String text;

    /**
     * Static and shared across all instances, and null unless assigned from elsewhere.
     */
    static PushbackReader pushback;
}
