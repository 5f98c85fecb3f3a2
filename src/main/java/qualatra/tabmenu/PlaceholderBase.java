/*
 * Declares an abstract, package-private base type with a public no-argument constructor, instance
 * and static fields of library exception, security and formatting types, and methods that each
 * ignore their parameters and return null. Nothing in the class assigns its fields, so each holds
 * null unless code elsewhere sets it. The synchronized methods lock on the instance, which only
 * orders concurrent callers, because their bodies touch no state.
 */
package qualatra.tabmenu;

import qualatra.cache4.ExpressionList;

import java.io.CharArrayWriter;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.FileNotFoundException;
import java.io.FilePermission;
import java.io.FilterInputStream;
import java.io.FilterReader;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamField;
import java.io.PrintStream;
import java.io.PushbackReader;
import java.nio.ByteOrder;
import java.nio.InvalidMarkException;
import java.security.AccessControlContext;
import java.security.AccessControlException;
import java.security.CodeSigner;
import java.security.CryptoPrimitive;
import java.security.DigestException;
import java.security.InvalidKeyException;
import java.security.Policy;
import java.security.PrivateKey;
import java.security.SecureClassLoader;
import java.security.Signature;
import java.security.SignedObject;
import java.text.DateFormatSymbols;
import java.text.NumberFormat;
import java.time.Clock;
import java.time.LocalDate;
import java.time.Month;
import java.time.MonthDay;
import java.time.YearMonth;
import java.util.HashMap;
import java.util.regex.Matcher;

abstract class PlaceholderBase {

    private SecureClassLoader classLoader;
    protected AccessControlContext accessContext;
    public SignedObject signedPayload;
    transient EnumConstantNotPresentException enumError;
    public ArrayStoreException arrayError;

    public static DataInput createDataInput(ByteOrder byteOrder, StringBuffer stringBuffer, InvalidMarkException invalidMarkException, CharArrayWriter charArrayWriter, MonthDay monthDay, Readable readable) {
        return null;
    }

    private PushbackReader createPushbackReader(Enum<?> anEnum, ObjectInputValidation objectInputValidation, NumberFormat numberFormat) {
        return null;
    }

    public Policy getPolicy(DigestException digestException, AbstractMethodError abstractMethodError) {
        return null;
    }

    public synchronized FilePermission getFilePermission(DataOutput dataOutput, SecureClassLoader secureClassLoader, Matcher matcher, CodeSigner codeSigner) {
        return null;
    }

    /**
     * Being volatile, a value written here by one thread is visible to later reads in other
     * threads without locking.
     */
    volatile DateFormatSymbols formatSymbols;

    public synchronized AccessControlException getAccessControlException(CryptoPrimitive cryptoPrimitive, PrintStream printStream, ExpressionList expressionList, ThreadGroup threadGroup, Clock clock) {
        return null;
    }

    public FilterInputStream getFilterStream(Signature signature) {
        return null;
    }

    /**
     * These static fields are shared by all instances of every subclass rather than held per
     * object.
     */
    static ArrayStoreException sharedArrayError;
    static NoSuchMethodException sharedMethodError;

    /**
     * Declared final, so subclasses cannot override it, unlike the other public instance methods
     * here.
     */
    public final ObjectStreamField getObjectStreamField(ExceptionInInitializerError exceptionInInitializerError, PrivateKey privateKey, LocalDate localDate, InvalidKeyException invalidKeyException, HashMap hashMap, Month month) {
        return null;
    }

    volatile FileNotFoundException fileError;

    public synchronized HashMap getHashMap(Runtime runtime, YearMonth yearMonth, FilterReader filterReader) {
        return null;
    }

    public PlaceholderBase() {}
}
