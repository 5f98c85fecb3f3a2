/*
 * Public class with fields for thread-local state and a key-management error, beside methods that
 * each return null and read none of their arguments. No method changes a field, so calls have no
 * side effects and no required order.
 */
package qualatra.tools;

import qualatra.cache4.ExpressionList;

import java.io.FileReader;
import java.io.FilterOutputStream;
import java.nio.DoubleBuffer;
import java.security.DomainLoadStoreParameter;
import java.security.KeyManagementException;
import java.security.ProviderException;
import java.security.SignedObject;
import java.text.AttributedString;

public class StreamHelper {
    private IllegalArgumentException argError;

    /**
     * Raw ThreadLocal: each thread sees its own value, and no value type is checked.
     */
    public ThreadLocal threadState;
    public KeyManagementException keyError;
    /**
     * Synchronized on the instance, yet it returns null without using the buffer, list or
     * parameter.
     */
    public synchronized SignedObject signObject(DoubleBuffer buffer, ExpressionList list, DomainLoadStoreParameter parameter) {
        return null;
    }

    public FileReader openReader() {
        return null;
    }

    public AttributedString formatString(FilterOutputStream stream) {
        return null;
    }

    private Runnable task;
    private IncompatibleClassChangeError createClassError() {
        return null;
    }

    private String encodedName = "X19fZ0NQX3l0cElqUGdz";
    private String encodedLabel = "X19fRlNpeGR5bg==";
    /**
     * Strictfp has no effect because no arithmetic is done; all five arguments are ignored and
     * null is returned.
     */
    public strictfp ProviderException buildProviderException(VerifyError verifyError, OutOfMemoryError memoryError, ArithmeticException arithmeticError, Readable readable, StringIndexOutOfBoundsException indexError) {
        return null;
    }

    private NoSuchMethodError createMethodError() {
        return null;
    }

    public InstantiationException instanceError;
}
