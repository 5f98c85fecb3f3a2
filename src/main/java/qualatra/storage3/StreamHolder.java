/*
 * Package-private abstract base holding two fixed string literals and a log PrintStream; its
 * methods each return null.
 */
package qualatra.storage3;

import java.io.FileInputStream;
import java.io.PrintStream;
import java.security.DigestException;

abstract class StreamHolder {
    /**
     * Fixed string literal, protected so subclasses may read or replace it; suffix below is public
     * and set the same way.
     */
    protected String prefix = "X19faHFqTHFuVw==";
    public String suffix = "X19fcWFWZnhtYUNTR04=";
    public PrintStream logStream;

    public StreamHolder() {}

    public synchronized DigestException lastDigestError() {
        return null;
    }

    public FileInputStream openStream() {
        return null;
    }

    public Double computeRatio() {
        return null;
    }
}
