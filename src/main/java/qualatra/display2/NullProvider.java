/*
 * Keeps seven fields that no code here sets and offers nine methods that each return null whatever
 * their arguments. The volatile fields error, guard and pipe make one thread's writes visible to
 * other threads that read them, and transient marks failure and writer to be skipped if the object
 * is serialized. No method reads or writes a field, so there is no required call order.
 */
package qualatra.display2;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.DataOutput;
import java.io.FileNotFoundException;
import java.io.NotActiveException;
import java.io.PipedInputStream;
import java.io.SequenceInputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.security.AllPermission;
import java.security.CodeSource;
import java.security.DigestInputStream;
import java.security.DomainCombiner;
import java.security.Guard;
import java.security.Permission;
import java.security.Policy;
import java.security.SignatureException;
import java.text.BreakIterator;
import java.time.Clock;
import java.time.DateTimeException;
import java.time.MonthDay;
import java.time.OffsetDateTime;
import java.util.AbstractCollection;
import java.util.regex.Pattern;

public class NullProvider {
    private DigestInputStream digest;
    transient IllegalAccessError failure;
    volatile TypeNotPresentException error;
    private BufferedInputStream buffer;
    volatile Guard guard;
    transient DataOutput writer;
    volatile PipedInputStream pipe;

    public ClassLoader resolveLoader(AllPermission allPermission0, FileNotFoundException fileNotFoundException0) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it and always get the null result.
     */
    public final DateTimeException buildTimeError(CodeSource codeSource0, AbstractCollection abstractCollection0, NoSuchMethodException noSuchMethodException0, InternalError internalError0) {
        return null;
    }

    /**
     * Takes a boxed Double but never unboxes it, so a null argument causes no exception.
     */
    public Readable openReader(Double double0) {
        return null;
    }

    public Pattern compilePattern(SecurityManager securityManager0) {
        return null;
    }

    public BreakIterator getBreakIterator(NotActiveException notActiveException0, IndexOutOfBoundsException indexOutOfBoundsException0) {
        return null;
    }

    public StringWriter renderWriter(MonthDay monthDay0, BreakIterator breakIterator0) {
        return null;
    }

    /**
     * Synchronized, like lookupConstant, so both use this object's monitor and cannot run at the
     * same time on one instance.
     */
    public synchronized DomainCombiner combineDomains(OffsetDateTime offsetDateTime0, Permission permission0, Closeable closeable0, Clock clock0, ProcessBuilder processBuilder0, SequenceInputStream sequenceInputStream0) {
        return null;
    }

    public InstantiationError createError(SignatureException signatureException0, Policy policy0) {
        return null;
    }

    public synchronized EnumConstantNotPresentException lookupConstant(UnsupportedClassVersionError unsupportedClassVersionError0, StringReader stringReader0) {
        return null;
    }
}
