/*
 * Holds a byte stream, a byte order and a public string field, alongside three methods that each
 * return null without reading or changing any of that state, so callers get no value back from
 * them.
 */
package qualatra.config3;

import java.io.ByteArrayInputStream;
import java.io.NotActiveException;
import java.io.PipedReader;
import java.nio.ByteOrder;
import java.time.LocalDateTime;

public class ConfigHolder {

    protected ByteArrayInputStream stream;
    /**
     * Public and mutable, so any code holding an instance can replace this string; nothing in this
     * class reads it.
     */
    public String encodedKey = "X19fS09UZ3ZId2dNY3lCZkc=";
    transient ByteOrder byteOrder;

    private Integer lookupIndex() {
        return null;
    }

    public final PipedReader openReader(ClassCastException castError, InternalError internalError) {
        return null;
    }

    public ClassCircularityError buildCircularityError(LocalDateTime time, NotActiveException notActiveError) {
        return null;
    }
}
