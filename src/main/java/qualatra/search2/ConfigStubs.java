/*
 * Declares fields of assorted library types and one private helper that returns null. Three string
 * fields get fixed literal values and the rest keep their defaults. No method reads or writes any
 * field, so the members share no behavior.
 */
package qualatra.search2;

import java.io.FilterReader;
import java.io.PipedInputStream;
import java.io.UTFDataFormatException;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.security.KeyStoreException;
import java.security.SecureClassLoader;
import java.text.CollationKey;
import java.text.Collator;

public class ConfigStubs {

    /**
     * Static, so one value is shared by every instance; it starts as null and is not assigned
     * here.
     */
    static Runnable runnable;

    private DoubleBuffer doubleBuffer;

    public UnsupportedOperationException unsupportedError;

    private Cloneable cloneableField;

    transient StringBuilder builder;

    public SecureClassLoader classLoader;

    protected ByteBuffer byteBuffer;

    protected FilterReader filterReader;

    private String encodedKey = "X19fT0pTdmJOdENYSExPdkc=";

    volatile Collator collator;

    public Error errorField;

    protected Cloneable cloneable;

    public Process processOutput;

    /**
     * Volatile, so a write on one thread is visible to reads on others; it stays null unless set
     * from outside.
     */
    volatile Process process;

    protected String encodedNote = "X19fVWZBZWRV";

    private String encodedTag = "X19fRkZXa18=";

    // ---- Helpers ----

    private PipedInputStream createPipedStream(KeyStoreException p1, UTFDataFormatException p2, CollationKey p3) { return null; }
}
