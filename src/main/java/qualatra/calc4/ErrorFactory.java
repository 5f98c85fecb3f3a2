/*
 * Declares an abstract base with one exception field, one string field and four methods. Each
 * method returns null without reading its arguments, so callers and subclasses get no value from
 * them unless a subclass overrides the instance methods.
 */
package qualatra.calc4;

import java.io.ObjectStreamClass;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.nio.Buffer;
import java.security.MessageDigest;
import java.security.SecureClassLoader;
import java.security.Security;
import java.text.SimpleDateFormat;
import java.time.Period;
import java.util.Collections;

abstract class ErrorFactory {
    public IllegalMonitorStateException monitorError;
    protected String token = "X19fQnZ5UGttcGFKXw==";

    public ErrorFactory() {
    }

    /**
     * Static and returns null regardless of its six arguments.
     */
    public static NullPointerException createNullError(Security provider, MessageDigest signer, Collections holder, SecureClassLoader installer, Period visitor, SimpleDateFormat locator) {
        return null;
    }

    private StringReader openStringReader() {
        return null;
    }

    public strictfp UncheckedIOException wrapIoError(ObjectStreamClass source) {
        return null;
    }

    public Buffer nextBuffer() {
        return null;
    }
}
