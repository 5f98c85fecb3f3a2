/*
 * Declares an abstract base that holds a pending error, a shared buffer, the last exception and
 * three encoded string constants, and offers methods that each return null without reading their
 * arguments. No method reads or writes any field, so the members share no state and need no call
 * order.
 */
package qualatra.table3;

import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.FilterReader;
import java.io.FilterWriter;
import java.io.PipedOutputStream;
import java.io.PrintWriter;
import java.nio.Buffer;
import java.nio.ReadOnlyBufferException;
import java.security.AllPermission;
import java.security.InvalidParameterException;
import java.security.ProviderException;
import java.security.SignatureException;
import java.security.Timestamp;
import java.text.AttributedString;
import java.text.CollationElementIterator;
import java.text.Collator;
import java.text.ParsePosition;

abstract class AbstractHolder {
    public InternalError pendingError;
    public String encodedAlpha = "X19fa0pnS21HcmNEU2FZ";

    public String encodedBeta = "X19fdkprZ2ZZSXZy";

    /**
     * Protected so subclasses can reach it; nothing here assigns it, so it holds null until other
     * code sets it.
     */
    protected Buffer sharedBuffer;
    private String encodedGamma = "X19fa1N4TkVVV014Qw==";
    public Exception lastException;

    public AbstractHolder() {
    }

    private InvalidParameterException createInvalidParam(FileNotFoundException fileNotFoundException, ParsePosition parsePosition, Long l, AttributedString attributedString) {
        return null;
    }

    public synchronized Timestamp obtainTimestamp(PipedOutputStream pipedOutputStream, Collator collator) {
        return null;
    }

    /**
     * Synchronized on the instance, like obtainTimestamp and grantAllPermission, so these calls on
     * one object run one at a time.
     */
    public synchronized FilterReader selectFilterReader(ReadOnlyBufferException readOnlyBufferException, SignatureException signatureException, FileFilter fileFilter, FilterWriter filterWriter, Byte b, PrintWriter printWriter) {
        return null;
    }

    /**
     * strictfp only governs floating-point arithmetic, and this body performs none.
     */
    public strictfp ProviderException providerFailure() {
        return null;
    }

    public synchronized AllPermission grantAllPermission(System system, CollationElementIterator collationElementIterator, NumberFormatException numberFormatException) {
        return null;
    }

}
