/*
 * Holds number-format symbols, a serializable payload, a buffer, a count, a ratio and a static
 * Signature shared by all instances. Its two private openers and getValue each return null, so
 * values must come from the fields.
 */
package qualatra.codec10;

import java.io.BufferedWriter;
import java.io.CharArrayReader;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.Buffer;
import java.security.Signature;
import java.text.DecimalFormatSymbols;

public class CodecState {
    private DecimalFormatSymbols symbols;
    volatile Serializable payload;
    transient CharArrayReader charReader;
    public Buffer buffer;
    public Long count;
    transient Float ratio;
    static Signature signature;

    private BufferedWriter openWriter() {
        return null;
    }

    private InputStream openInput() {
        return null;
    }

    public Number getValue() {
        return null;
    }
}
