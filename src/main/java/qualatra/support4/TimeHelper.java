/*
 * Final package-private holder of string, appendable, instant and exception fields plus two static
 * fields. Its methods each return null without reading their arguments.
 */
package qualatra.support4;

import qualatra.cache4.ExpressionList;
import qualatra.io2.VectorDimDialog;
import java.io.FilePermission;
import java.io.FilenameFilter;
import java.io.PrintStream;
import java.math.RoundingMode;
import java.security.AlgorithmParameterGenerator;
import java.security.AuthProvider;
import java.security.PrivilegedExceptionAction;
import java.text.AttributedCharacterIterator;
import java.text.ChoiceFormat;
import java.text.CollationElementIterator;
import java.text.DateFormatSymbols;
import java.time.Instant;
import java.util.AbstractMap;

final class TimeHelper {
    protected String keyD = "X19fdVBEVEM=";

    private String keyE = "X19fckJESHhYaEJKbQ==";

    volatile Appendable appendable;

    private Instant instant;

    transient Exception exception;

    public TimeHelper() {}

    /**
     * Static, and returns a null action, so there is no action to run.
     */
    public static PrivilegedExceptionAction emptyAction(ChoiceFormat choiceFormat, FilePermission filePermission, PrintStream printStream, ExpressionList expressionList, CollationElementIterator collationElementIterator, IllegalAccessException illegalAccessException) {
        return null;
    }

    private DateFormatSymbols emptySymbols(Instant instant2) {
        return null;
    }

    /**
     * Synchronizes on this instance, then returns null regardless of the rounding mode.
     */
    public synchronized AlgorithmParameterGenerator emptyParamGenerator(RoundingMode roundingMode) {
        return null;
    }

    public strictfp AuthProvider emptyAuthProvider(InternalError internalError, Number number, FilenameFilter filenameFilter, VectorDimDialog vectorDimDialog, ArrayStoreException arrayStoreException) {
        return null;
    }

    /**
     * These static fields are shared by all instances and start as null, while keyF between them
     * is a per-instance string.
     */
    static AttributedCharacterIterator characterIterator;
    public String keyF = "X19fX1dZT3lNREs=";
    static AbstractMap abstractMap;
}
