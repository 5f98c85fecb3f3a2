/*
 * Public holder of configuration-style references (a filename filter, a double buffer, a
 * signature, a year, an input stream) whose methods each return null and read none of their
 * parameters.
 */
package qualatra.drawing;

import java.io.FilePermission;
import java.io.FilenameFilter;
import java.io.InputStream;
import java.io.ObjectStreamField;
import java.io.PipedReader;
import java.io.PushbackReader;
import java.nio.DoubleBuffer;
import java.security.CryptoPrimitive;
import java.security.DomainCombiner;
import java.security.Signature;
import java.text.Collator;
import java.text.DateFormatSymbols;
import java.time.Year;
import java.time.ZoneId;

public class ConfigHolder {
    public String encodedText = "X19fV2xsRmtVbkVTWGk=";
    public Thread worker() {
        return null;
    }

    private String encodedValue = "X19fQlJBX0l1clljeVNYbg==";

    public FilePermission permissionFor(PipedReader pipedReader, PushbackReader pushbackReader, ObjectStreamField objectStreamField, ArrayStoreException arrayStoreException, ZoneId zoneId) {
        return null;
    }


    transient FilenameFilter  nameFilter;
    public DoubleBuffer doubles;

    /**
     * Takes the instance lock on each call even though it returns null without touching any field.
     */
    public synchronized DomainCombiner combiner(DateFormatSymbols formatSymbols, Collator collator) {
        return null;
    }

    public ThreadDeath deathError() {
        return null;
    }

    /**
     * Protected fields are visible to subclasses and to other classes in this package.
     */
    protected Signature signature;
    protected CryptoPrimitive primitive;
    protected Year   year;
    protected InputStream stream;
}
