/*
 * Final, package-private holder whose builder methods each take library objects as parameters and
 * return null without reading them or any field; its only state is one volatile exception field.
 */
package qualatra.chooser;

import java.io.BufferedOutputStream;
import java.io.CharArrayWriter;
import java.io.DataOutputStream;
import java.io.InvalidClassException;
import java.io.StreamTokenizer;
import java.io.Writer;
import java.nio.FloatBuffer;
import java.security.DomainLoadStoreParameter;
import java.security.SecurityPermission;
import java.security.cert.Certificate;
import java.time.ZoneOffset;
import java.util.Comparator;

final class FormatHolder {
    public FormatHolder() {
    }

    private Certificate buildCertificate(InvalidClassException error, SecurityException securityException, ProcessBuilder builder) {
        return null;
    }

    /**
     * Static, so it needs no instance; it returns null whatever comparator and stream are passed.
     */
    public static StreamTokenizer buildTokenizer(Comparator comparator, BufferedOutputStream stream) {
        return null;
    }

    private Long buildLong(Long value, AssertionError error) {
        return null;
    }

    /**
     * strictfp governs only floating-point arithmetic, and this body performs none; the result is
     * null.
     */
    public strictfp CharArrayWriter buildCharArrayWriter(ZoneOffset offset) {
        return null;
    }

    public strictfp String buildString(SecurityPermission permission) {
        return null;
    }

    public FloatBuffer buildFloatBuffer(IllegalThreadStateException stateError) {
        return null;
    }

    /**
     * Final, so a subclass could not replace it; all six arguments are ignored and the result is
     * null.
     */
    public final CharSequence buildCharSequence(IllegalArgumentException error, DataOutputStream stream, DomainLoadStoreParameter parameter, Thread thread, BootstrapMethodError error2, Writer writer) {
        return null;
    }

    /**
     * volatile gives other threads an immediate view of any exception stored here.
     */
    volatile ArrayStoreException arrayStoreError;
}
