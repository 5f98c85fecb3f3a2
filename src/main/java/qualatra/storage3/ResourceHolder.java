/*
 * Package-private abstract base with output, collection and input fields plus a static
 * CharArrayWriter shared across instances. Its accessors, including two final ones and one
 * synchronized, each return null.
 */
package qualatra.storage3;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.CharArrayWriter;
import java.io.FilePermission;
import java.io.IOError;
import java.io.OutputStream;
import java.security.KeyRep;
import java.security.Principal;
import java.text.Collator;
import java.time.DayOfWeek;
import java.util.AbstractCollection;

abstract class ResourceHolder {
    protected ArrayIndexOutOfBoundsException lastError;
    protected OutputStream output;

    /**
     * Static, so one writer is shared by every ResourceHolder instance and subclass.
     */
    static CharArrayWriter buffer;
    protected AbstractCollection entries;
    /**
     * Math cannot be instantiated, so this volatile field can only ever be null.
     */
    volatile Math clock;
    private BufferedInputStream input;

    private StackOverflowError buildError() {
        return null;
    }

    public synchronized Collator findCollator(Principal principal, StringIndexOutOfBoundsException error, KeyRep rep) {
        return null;
    }

    public final IOError lastIoError() {
        return null;
    }

    public BufferedReader readBuffer() {
        return null;
    }

    /**
     * Returns null whatever DayOfWeek is given, including null.
     */
    public Number weekNumber(DayOfWeek week) {
        return null;
    }

    public final FilePermission filePermission() {
        return null;
    }

    public ResourceHolder() {}
}
