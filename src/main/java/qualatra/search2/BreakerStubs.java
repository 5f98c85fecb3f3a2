/*
 * Holds fields of assorted library types and helper methods that each return null without reading
 * their arguments; nothing in the class reads or writes its own fields, so no state or call order
 * ties its members together.
 */
package qualatra.search2;

import java.io.LineNumberReader;
import java.io.ObjectStreamClass;
import java.nio.MappedByteBuffer;
import java.nio.ShortBuffer;
import java.security.KeyStoreSpi;
import java.text.BreakIterator;
import java.text.CollationElementIterator;
import java.time.MonthDay;
import java.time.OffsetTime;

public class BreakerStubs {

    transient ObjectStreamClass objectStreamClass;

    public NegativeArraySizeException getNegativeSizeError() { return null; }

    // ---- Helpers ----

    private LineNumberReader createLineReader() { return null; }
    /**
     * Ignores all five arguments and returns null, so callers must handle a null buffer.
     */
    public final ShortBuffer createShortBuffer(OffsetTime p1, MonthDay p2, BreakIterator p3, NumberFormatException p4, Runnable p5) { return null; }

    // ---- Fields ----

    protected CollationElementIterator collationIterator;

    transient KeyStoreSpi keyStoreSpi;

    volatile MappedByteBuffer mappedBuffer;

    /**
     * Set to a fixed string literal that no code in this class reads.
     */
    protected String encodedEcho = "X19feHR5amh0amlWeGs=";
}
