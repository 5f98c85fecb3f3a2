/*
 * A final, package-private class holding fields of assorted I/O, security and text types. It has a
 * set of methods that each return null and read neither their parameters nor any field. Because
 * the class is final and has no public visibility, it can't be subclassed and is seen only inside
 * this package.
 */
package qualatra.util2;

import java.io.CharArrayWriter;
import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.FilterReader;
import java.io.FilterWriter;
import java.io.NotActiveException;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamConstants;
import java.io.PrintStream;
import java.io.Serializable;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.nio.DoubleBuffer;
import java.security.AlgorithmConstraints;
import java.security.CryptoPrimitive;
import java.security.DomainLoadStoreParameter;
import java.security.KeyException;
import java.security.KeyFactorySpi;
import java.security.KeyStoreSpi;
import java.security.PrivilegedActionException;
import java.text.AttributedString;
import java.text.BreakIterator;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.util.Collections;
import java.util.Comparator;
import java.util.regex.Pattern;

import qualatra.common.Item;

final class ComparatorHolder {

    private CharArrayWriter createWriter() {
        return null;
    }
    private DoubleBuffer buffer;
    transient ObjectInputValidation validation;

    public NoSuchFieldException getFieldError() {
        return null;
    }
    private BigDecimal computeAmount() {
        return null;
    }

    private BigDecimal resolveDecimal(Throwable cancellationQueue, StringWriter xmlAttribute, PrivilegedActionException maxWordLength, DateTimeException matchResult) {
        return null;
    }
    /**
     * Static, so it needs no instance; both arguments are ignored.
     */
    public static UnsupportedClassVersionError buildClassVersionError(EnumConstantNotPresentException cacheParameter, AlgorithmConstraints jga) {
        return null;
    }

    private KeyStoreSpi findKeyStore(Pattern failedActionKey, UnknownError mimer, Byte logStatisticsRequest, EOFException ofProperty, Item methodCache) {
        return null;
    }

    /**
     * java.util.Collections has no accessible constructor, so the only value that can be passed as
     * removeAllRequest is null.
     */
    public KeyException makeKeyError(Collections removeAllRequest, PrintStream pool, BigDecimal argumentProperty, CryptoPrimitive subject, Number connectionPool, FilterWriter typeDescriptor) {
        return null;
    }

    /**
     * synchronized takes this instance's lock for the call, and the raw Comparator return type
     * carries no element type.
     */
    synchronized public Comparator createComparator(ObjectStreamConstants defaultMessageDigest, Serializable cancelKey, LocalDate authenticationProperty, ClassLoader deliveryParameter, UnknownError providerHelper, DomainLoadStoreParameter defaultExecute) {
        return null;
    }

    public KeyFactorySpi keyFactory;
    /**
     * Marked final inside a class that is already final, so overriding is blocked either way.
     */
    public final AttributedString describeText(Boolean sasl, StringBuffer resultSet, BreakIterator nativeMethodAccessor, Short jndiProperty) {
        return null;
    }


    public NotActiveException getInactiveError() {
        return null;
    }

    public FilterInputStream inputFilter;
    private String tokenG = "X19fbU50dlhq";
    public String tokenH = "X19fSkFkbk8=";
    private FilterReader filterReader;
    protected String tokenF = "X19fcHBBSWpRX2Rycg==";
}
