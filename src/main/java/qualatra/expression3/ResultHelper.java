/*
 * Public helper with a no-argument constructor and ten methods that each return null without
 * reading their arguments, so no matcher, decimal, writer, process builder or error object is
 * produced and callers must handle null.
 */
package qualatra.expression3;

import qualatra.cache4.ExpressionList;
import qualatra.dialogs2.Handler2;

import java.io.BufferedWriter;
import java.io.Externalizable;
import java.io.FileDescriptor;
import java.io.FilterOutputStream;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.math.BigDecimal;
import java.security.AlgorithmParametersSpi;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PolicySpi;
import java.security.ProviderException;
import java.security.SignedObject;
import java.security.UnrecoverableKeyException;
import java.util.Locale;
import java.util.regex.Matcher;

public class ResultHelper {
    public ResultHelper() {
    }

    private Short createShort() {
        return null;
    }

    /**
     * strictfp affects only floating-point arithmetic, and this body does none, so the modifier
     * changes nothing about the null result.
     */
    public strictfp UnrecoverableKeyException createKeyError(Matcher matcher, Locale locale) {
        return null;
    }

    public Matcher createMatcher(FilterOutputStream outputStream, PolicySpi policySpi, AlgorithmParametersSpi algorithmParametersSpi, SignedObject signedObject, ExpressionList expressionList) {
        return null;
    }

    /**
     * synchronized makes each call lock this instance, so concurrent callers run one at a time
     * even though each call only returns null.
     */
    public synchronized BigDecimal createDecimal(NotActiveException notActiveException, FileDescriptor fileDescriptor, Handler2 handler2) {
        return null;
    }

    public IndexOutOfBoundsException createIndexError() {
        return null;
    }

    public VerifyError createVerifyError() {
        return null;
    }

    public NumberFormatException createNumberError() {
        return null;
    }

    public BufferedWriter createWriter(AbstractMethodError methodError, String s, Long aLong, Externalizable externalizable, InvalidObjectException invalidObjectException) {
        return null;
    }

    /**
     * final stops subclasses from overriding it, so every ResultHelper returns null from this
     * method.
     */
    public final ProcessBuilder createProcessBuilder(KeyFactory keyFactory, KeyStore keyStore, ThreadDeath threadDeath, ProviderException providerException) {
        return null;
    }

    public strictfp NoSuchFieldError createFieldError() {
        return null;
    }
}
