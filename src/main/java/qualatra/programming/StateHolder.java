/*
 * Declares a final class holding reader, collator, file and position fields, with a constructor
 * that does nothing and methods that all return null.
 */
package qualatra.programming;

import java.io.BufferedReader;
import java.io.File;
import java.io.FilterWriter;
import java.security.CodeSource;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.text.Collator;
import java.text.FieldPosition;
import java.time.LocalDate;

/**
 * Final, so it cannot be subclassed to change these methods.
 */
final class StateHolder {
    protected BufferedReader reader;
    transient NoSuchAlgorithmException lastError;
    public Collator collator;
    public File file;
    public FieldPosition position;
    public String labelKey = "X19fQWVZWUpPYnZ1WGJr";
    protected String tagKey = "X19fTEVWVElST0FnUFd2";

    public StateHolder() {}

    public ClassCircularityError getLastError() {
        return null;
    }

    private UnsupportedClassVersionError resolveCode(Short shortValue) {
        return null;
    }

    /**
     * Static, so one id is shared across all instances and is null until it is assigned.
     */
    static Long cachedId;
    /**
     * Returns null and creates no writer from the key, date or code source.
     */
    public FilterWriter createWriter(Key key, LocalDate baseDate, CodeSource codeSource) {
        return null;
    }

    public StringIndexOutOfBoundsException getFailure() {
        return null;
    }
}
