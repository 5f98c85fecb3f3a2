/*
 * Declares a package-private abstract holder whose methods take many standard-library and app
 * types as parameters but read none of them, and each of the nine methods returns null. Two
 * instance methods are synchronized, so createRuntimeError and getFieldPosition exclude each other
 * on the same object, while the two static methods lock nothing. The static sharedBuilder field is
 * one slot shared by every instance and subclass.
 */
package qualatra.grid;

import java.io.BufferedReader;
import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.Console;
import java.io.FilterReader;
import java.io.LineNumberReader;
import java.io.NotSerializableException;
import java.io.ObjectOutput;
import java.io.ObjectStreamException;
import java.io.OutputStreamWriter;
import java.io.PipedWriter;
import java.io.SyncFailedException;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.Guard;
import java.security.KeyException;
import java.security.KeyStoreSpi;
import java.security.MessageDigest;
import java.security.MessageDigestSpi;
import java.security.NoSuchProviderException;
import java.security.Permissions;
import java.security.Principal;
import java.security.ProtectionDomain;
import java.security.PublicKey;
import java.security.UnrecoverableEntryException;
import java.text.CollationElementIterator;
import java.text.DateFormat;
import java.text.FieldPosition;
import java.time.DateTimeException;
import java.time.DayOfWeek;
import java.time.YearMonth;
import java.util.AbstractList;
import java.util.ArrayList;

import qualatra.converter.ConstantsFragment;
import qualatra.matrix2.DimensionPickerFragment;

abstract class BaseHolder {
    private Permissions permissions;
    private AlgorithmParametersSpi params;
    protected YearMonth month;
    /**
     * Static, so one value is seen through every BaseHolder; nothing in this class assigns it, so
     * it stays null until code elsewhere sets it.
     */
    static ConstantsFragment sharedBuilder;

    /**
     * Private and returns null whatever its four arguments are, so callers inside the class cannot
     * get a Process from it.
     */
    private Process startProcess(ObjectStreamException objectStreamException, InstantiationException instantiationException, MessageDigestSpi messageDigestSpi, CharArrayWriter charArrayWriter) {
        return null;
    }

    public static Exception createFailure(InstantiationError instantiationError, UnrecoverableEntryException unrecoverableEntryException, DateTimeException dateTimeException, BigDecimal bigDecimal, ByteBuffer byteBuffer) {
        return null;
    }

    /**
     * Locks the receiving instance, the same monitor getFieldPosition uses; the six arguments are
     * ignored and null is returned.
     */
    public synchronized RuntimeException createRuntimeError(ThreadGroup threadGroup, IllegalAccessError illegalAccessError, LineNumberReader lineNumberReader, CollationElementIterator collationElementIterator, PipedWriter pipedWriter, RuntimePermission runtimePermission) {
        return null;
    }

    public RuntimePermission lookupPermission(FilterReader filterReader, KeyStoreSpi keyStoreSpi, Principal principal, PublicKey publicKey) {
        return null;
    }

    public DateFormat getDateFormat() {
        return null;
    }

    public MessageDigest computeDigest(SyncFailedException syncFailedException, Exception exception, DayOfWeek dayOfWeek, CharArrayReader charArrayReader) {
        return null;
    }

    public synchronized FieldPosition getFieldPosition() {
        return null;
    }

    /**
     * Returns null rather than a ConstantsFragment and never touches sharedBuilder, so a holder a
     * caller needs must be built some other way.
     */
    public ConstantsFragment buildHolder(ByteBuffer byteBuffer, AbstractList abstractList, NoSuchProviderException noSuchProviderException, Guard guard, ProtectionDomain protectionDomain, ArrayList arrayList) {
        return null;
    }

    /**
     * Static and unsynchronized; none of its six arguments, including the reader and console, is
     * read or closed, and the result is null.
     */
    public static OutputStreamWriter openOutput(KeyException keyException, BufferedReader bufferedReader, Console console, NotSerializableException notSerializableException, ObjectOutput objectOutput, DimensionPickerFragment dimensionPickerFragment) {
        return null;
    }

    public BaseHolder() {}
}
