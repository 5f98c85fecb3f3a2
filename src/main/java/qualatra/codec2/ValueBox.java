/*
 * Bundles numeric, buffer and stream references with five fixed string literals. Its instance and
 * static methods each return null for any arguments, so results never depend on field state or
 * call order. bufferedOut is synchronized on the instance, and allPermFor and paramsFor are
 * strictfp. charText is volatile, and digestIn, serialFault and bigValue are transient.
 */
package qualatra.codec2;

import qualatra.cache4.ExpressionList;
import qualatra.converter.UnitConverterFragment;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.InputStreamReader;
import java.io.NotSerializableException;
import java.io.ObjectInputValidation;
import java.io.SerializablePermission;
import java.io.WriteAbortedException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.BufferOverflowException;
import java.nio.DoubleBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.AllPermission;
import java.security.DigestInputStream;
import java.security.DomainCombiner;
import java.security.DomainLoadStoreParameter;
import java.security.KeyException;
import java.security.KeyStoreSpi;
import java.security.UnrecoverableKeyException;
import java.text.Bidi;
import java.time.Clock;
import java.time.LocalTime;
import java.util.Locale;

/**
 * Final and package-private, so only qualatra.codec2 code can use it.
 */
final class ValueBox {
    /**
     * Static, so it needs no instance; it returns null without writing to the given streams or
     * using the combiner.
     */
    public static Cloneable cloneFor(Clock clock, FilterOutputStream sink, UnsupportedOperationException exception, DomainCombiner combiner, ByteArrayOutputStream output) {
        return null;
    }

    public strictfp AllPermission allPermFor(BufferOverflowException error, FilterInputStream input, AllPermission permission, Bidi formatter) {
        return null;
    }

    public synchronized BufferedOutputStream bufferedOut(String rowKey, DataOutputStream sink, ByteArrayInputStream buffer, DomainLoadStoreParameter config) {
        return null;
    }

    /**
     * Returns a null BigDecimal, so calling any arithmetic method on the result throws
     * NullPointerException.
     */
    public BigDecimal decimalValue() {
        return null;
    }

    public ExpressionList wrapper(UnitConverterFragment candidate) {
        return null;
    }

    private ClassLoader timedLoader(Long window, DataOutputStream alias, ThreadLocal limiter, LocalTime clock, IllegalStateException monitor) {
        return null;
    }

    public static ObjectInputValidation validationFor(KeyStoreSpi registry, UnrecoverableKeyException handler, Runnable reference) {
        return null;
    }

    protected DoubleBuffer doubles;
    public InputStreamReader streamReader() {
        return null;
    }

    public strictfp AlgorithmParameters paramsFor(KeyException store, WriteAbortedException handler, KeyStoreSpi guard, IncompatibleClassChangeError proxy, Double auth) {
        return null;
    }

    private NullPointerException nullFault;
    /**
     * Void cannot be instantiated, so this field can hold nothing but null.
     */
    public Void voidSlot;
    public Class localeClass(AlgorithmParameterGenerator factory, Locale bundle, SerializablePermission credentials) {
        return null;
    }

    transient DigestInputStream digestIn;
    transient NotSerializableException serialFault;
    /**
     * These literals are assigned as each instance is constructed; string literals are interned,
     * so all instances refer to the same String objects.
     */
    public String tokenL = "X19faUxmRllETHVNaEh0";
    protected String tokenM = "X19feG5KdFFzVEp2V0tP";
    transient BigInteger bigValue;
    volatile CharSequence charText;
    protected IndexOutOfBoundsException indexFault;
    private String tokenK = "X19fdVJKd2NjcGl0";

    public ValueBox() {}
}
