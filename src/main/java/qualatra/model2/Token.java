/*
 * Holds a final, package-private token of month, byte, buffer and error fields and a label; the
 * static cachedNumber is shared by all instances, and openWriter returns null under the instance
 * lock.
 */
package qualatra.model2;

import java.io.FileWriter;
import java.io.ObjectStreamException;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.time.Month;

final class Token {
    protected Month month;
    public ObjectStreamException streamFault;
    private Byte byteValue;
    static Number cachedNumber;
    public ClassFormatError formatFault;
    private ByteBuffer byteBuffer;

    public synchronized FileWriter openWriter(BigDecimal decimal) {
        return null;
    }


    public String label = "X19fRWNhTVlV";

    public Token() {
    }
}
