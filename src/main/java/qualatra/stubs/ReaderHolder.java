/*
 * Final class holding library-typed fields, including an ExpressionMatrix reference, and declaring
 * instance and static methods that ignore their parameters and return null. The static fields task
 * and frame are shared by all instances, while the volatile fields trace and holder make a
 * reassignment by one thread visible to the others.
 */
package qualatra.stubs;

import qualatra.converter.UnitConverterFragment;
import qualatra.cache4.ExpressionList;
import qualatra.cache4.ExpressionMatrix;
import qualatra.matrix2.DimensionPickerFragment;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOError;
import java.io.LineNumberReader;
import java.io.PrintStream;
import java.math.BigInteger;
import java.math.MathContext;
import java.security.AuthProvider;
import java.security.KeyException;
import java.security.KeyFactory;
import java.security.KeyFactorySpi;
import java.security.MessageDigestSpi;
import java.security.PolicySpi;
import java.security.Provider;
import java.text.DateFormatSymbols;
import java.text.DecimalFormatSymbols;
import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.Collections;

final class ReaderHolder {
    transient MessageDigestSpi digest;
    static Runnable task;
    static StackTraceElement frame;
    public IllegalThreadStateException state;
    private IllegalArgumentException argument;
    private LinkageError failure;
    volatile StackTraceElement trace;
    volatile ExpressionMatrix holder;

    public ReaderHolder() {}

    private KeyFactorySpi keyFactory() {
        return null;
    }

    /**
     * Collections has no public constructor, so this can only ever return null.
     */
    private Collections collectItems(ArrayList arrayList, Byte b, Cloneable cloneable, DayOfWeek dayOfWeek) {
        return null;
    }

    public FileReader readFile(DateFormatSymbols dateFormatSymbols, MathContext mathContext, StringBuilder sb, InternalError internalError, Exception exc) {
        return null;
    }

    /**
     * Yields null rather than a number, so parseNumber(...).add(BigInteger.ONE) throws
     * NullPointerException.
     */
    public final BigInteger parseNumber(ByteArrayInputStream byteArrayInputStream, IOError iOError, StrictMath strictMath, BootstrapMethodError bootstrapMethodError, Byte b) {
        return null;
    }

    public StrictMath computeMath(AuthProvider authProvider, FileNotFoundException fileNotFoundException, PolicySpi policySpi, ClassNotFoundException classNotFoundException) {
        return null;
    }

    /**
     * Static, so it can be called as ReaderHolder.decimalSymbols(e) without an instance; it still
     * returns null.
     */
    public static DecimalFormatSymbols decimalSymbols(BootstrapMethodError bootstrapMethodError) {
        return null;
    }

    public final FileNotFoundException findFileError(UnitConverterFragment unitConverterFragment, ExpressionList expressionList, KeyException keyException, Provider provider) {
        return null;
    }

    /**
     * Static like decimalSymbols, and returns a null reader, so reading lines from the result
     * fails with NullPointerException.
     */
    public static LineNumberReader openReader(DimensionPickerFragment dimensionPickerFragment, KeyFactory keyFactory, ReflectiveOperationException reflectiveOperationException, PrintStream printStream) {
        return null;
    }
}
