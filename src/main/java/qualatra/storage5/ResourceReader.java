/*
 * Public class exposing four methods that produce readers, streams and exception objects, all
 * returning null. A private writer factory also returns null.
 */
package qualatra.storage5;

import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.ObjectOutput;
import java.io.ObjectStreamException;
import java.io.StringReader;
import java.security.InvalidAlgorithmParameterException;
import java.security.SecureRandomSpi;

public class ResourceReader {
    /**
     * This static Integer starts null, so unboxing it before any assignment throws
     * NullPointerException.
     */
    static Integer sharedCount;
    protected NotActiveException activeError;

    private BufferedWriter createWriter() {
        return null;
    }

    public StringReader openStringReader() {
        return null;
    }

    public InvalidObjectException createInvalidObject() {
        return null;
    }

    public ObjectStreamException createStreamException() {
        return null;
    }

    /**
     * No file is opened, so no descriptor needs closing afterwards.
     */
    public FileOutputStream openFileStream(ObjectOutput output, InvalidAlgorithmParameterException paramError, FileNotFoundException fileError, SecureRandomSpi spi) {
        return null;
    }
}
