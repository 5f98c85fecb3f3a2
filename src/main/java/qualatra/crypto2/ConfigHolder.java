/*
 * Holds configuration-related fields such as a stream, a numeric limit, a level and error slots,
 * with accessors that each return null, so callers never obtain a reader, file or context from it.
 */
package qualatra.crypto2;

import java.io.BufferedReader;
import java.io.CharConversionException;
import java.io.Externalizable;
import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.math.MathContext;
import java.security.DomainCombiner;
import java.security.KeyException;

public class ConfigHolder {
    public String tag = "X19fdEpsV2I=";
    private MathContext createContext() {
        return null;
    }

    public FileInputStream stream;
    private BigInteger limit;
    volatile KeyException error;
    protected DomainCombiner combiner;
    /**
     * Boxed Short that starts as null; unboxing it before assignment throws NullPointerException.
     */
    public Short level;
    public BufferedReader openReader() {
        return null;
    }

    public File resolveFile() {
        return null;
    }

    public ClassFormatError lastFormatError() {
        return null;
    }

    private CharConversionException decodeError;
    protected NullPointerException fault;
    protected Externalizable payload;
    protected Throwable cause;
}
