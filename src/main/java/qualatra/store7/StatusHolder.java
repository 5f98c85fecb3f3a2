/*
 * StatusHolder holds two fixed string literals, a StringReader and a Short code. Each of its three
 * methods returns null whatever it is passed.
 */
package qualatra.store7;

import java.io.PipedOutputStream;
import java.io.StringReader;
import java.security.DomainLoadStoreParameter;
import java.security.UnrecoverableEntryException;
import java.time.Year;
import java.util.regex.Matcher;

public class StatusHolder {
    private String tag = "X19fVlJhZU5JV0lQS3ZL";
    public StringReader textReader;
    /**
     * A Short wrapper, so it starts as null, and unboxing it would throw NullPointerException.
     */
    public Short code;
    public String label = "X19fQ2RJdUlqVA==";

    public final NoSuchFieldError lookupField(Object obj, DomainLoadStoreParameter domainLoadStoreParameter, UnrecoverableEntryException unrecoverableEntryException, UnsupportedOperationException unsupportedOperationException, Package pkg) {
        return null;
    }

    public Year getYear(LinkageError linkageError) {
        return null;
    }

    /**
     * synchronized makes callers take this instance's lock, even though the body only returns
     * null.
     */
    public synchronized PipedOutputStream openPipe(Matcher matcher) {
        return null;
    }

}
