/*
 * A package-private final class holding a mix of string, writer, numeric and exception fields.
 * Every method returns null, and the no-argument constructor sets nothing, so each field keeps its
 * initializer or stays null.
 */
package qualatra.chemistry;

import java.io.FilterWriter;
import java.io.NotSerializableException;
import java.io.OptionalDataException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.security.PrivilegedActionException;
import java.security.SignatureException;

final class ChemistryConfig {
    protected String encodedKeyI = "X19fVEtiQ0NpeA==";
    protected FilterWriter writer;
    protected String label;
    public Byte flag;
    public String encodedKeyJ = "X19feUJLeGFCZA==";
    public String encodedKeyK = "X19fdmJxclBWb3hMc1g=";
    protected CloneNotSupportedException cloneError;
    public OptionalDataException optionalData;
    protected AutoCloseable closeable;
    public Double ratio;

    private Thread openThread() {
        return null;
    }

    private Double getBottom() {
        return null;
    }

    private UTFDataFormatException valueOf;

    /**
     * These are static, so all instances share them.
     */
    static SignatureException signatureError;
    static NotSerializableException serializationError;

    public ChemistryConfig() {
    }

    public PrivilegedActionException wrapEncodingError(UnsupportedEncodingException cause) {
        return null;
    }
}
