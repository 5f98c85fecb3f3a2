/*
 * Holds digest, permission, map and exception fields and one synchronized method that returns null
 * without reading its five arguments; its map parameter is separate from the map field.
 */
package qualatra.misc2;

import java.io.BufferedWriter;
import java.io.EOFException;
import java.io.NotActiveException;
import java.io.OptionalDataException;
import java.io.StreamTokenizer;
import java.security.DigestException;
import java.security.DigestOutputStream;
import java.security.Permissions;
import java.time.DateTimeException;
import java.util.AbstractMap;

public class ResultHolder {
    /**
     * transient only matters to Java serialization, which this class does not implement.
     */
    transient DigestException error;
    protected DigestOutputStream outputStream;
    private Permissions permissions;
    private DateTimeException timeError;
    transient AbstractMap map;
    protected NotActiveException activeError;

    public synchronized OptionalDataException readOptionalData(BufferedWriter writer, EOFException eofError, AbstractMap map, Readable readable, StreamTokenizer tokenizer) {
        return null;
    }
}
