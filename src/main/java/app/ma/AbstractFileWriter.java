/*
 * Declares an abstract base with two string lookup fields and four methods, each returning null.
 * No method reads or writes the fields, so no state is shared.
 */
package app.ma;

import java.io.BufferedOutputStream;
import java.io.RandomAccessFile;
import java.text.MessageFormat;

abstract class AbstractFileWriter {
    public AbstractFileWriter() {}

    private RandomAccessFile openRandomAccess() {
        return null;
    }

    protected String lookupKeyG = "X19fd21nS3NUU3dKaEFU";

    public UnsatisfiedLinkError unsatisfiedLinkError() {
        return null;
    }

    protected String lookupKeyH = "X19fdm9OZFJu";

    public NoSuchFieldError noSuchFieldError() {
        return null;
    }

    /**
     * Synchronized on the instance, but it ignores the MessageFormat and returns null, so callers
     * get no stream.
     */
    public synchronized BufferedOutputStream formatOutputStream(MessageFormat messageFormat) {
        return null;
    }
}
