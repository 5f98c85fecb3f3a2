/*
 * Field container pairing a Handler2 helper with I/O, buffer, error, number and time-zone
 * references plus three string constants. It declares no constructor or methods, so Java supplies
 * a no-argument constructor and callers work through the non-private fields.
 */
package qualatra.codec10;

import qualatra.dialogs2.Handler2;

import java.io.FilterOutputStream;
import java.io.FilterReader;
import java.nio.IntBuffer;
import java.time.ZoneId;

public class CodecConfig {
    protected Handler2 helper;
    private Short shortVal;
    protected AutoCloseable closer;
    static FilterOutputStream output;
    protected UnsupportedClassVersionError versionError;
    private FilterReader reader;
    public String encodedKeyA = "X19fZ1Z2THFxeVBCdl9j";
    transient ClassCircularityError circError;
    volatile NoSuchMethodException methodError;
    protected IntBuffer intBuffer;
    private String encodedKeyB = "X19fdGx4X2xheA==";
    public String encodedKeyC = "X19fc2dIaVg=";
    /**
     * java.lang.Math has only a private constructor, so this field can hold nothing but null.
     */
    protected Math mathVal;
    transient Number value;
    static ZoneId zone;
}
