/*
 * Declares string fields with fixed initial values and fields for I/O, formatting, keys and
 * errors, plus one synchronized method that returns null.
 */
package qualatra.stat;

import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.InvalidClassException;
import java.io.SyncFailedException;
import java.io.UncheckedIOException;
import java.nio.LongBuffer;
import java.security.KeyRep;
import java.security.PrivateKey;
import java.text.Collator;
import java.text.SimpleDateFormat;

public class TextIoHolder {
    protected String keyText = "X19fa1NoandWc3E=";
    private String labelText = "X19faEhySEdNZw==";
    public String valueText = "X19fYm1kSVdzU1BUTQ==";

    protected SimpleDateFormat dateFormat;

    transient SyncFailedException syncError;
    public BufferedWriter writer;
    protected FileReader reader;
    /**
     * volatile makes each write to these fields visible to other threads.
     */
    volatile PrivateKey keyHolder;
    /**
     * buffer and lastFailure are static, so every instance shares one value.
     */
    static LongBuffer buffer;
    public Collator collator;
    volatile KeyRep keyRep;
    private InvalidClassException classError;
    protected Boolean flag;
    volatile IndexOutOfBoundsException indexError;
    static Exception lastFailure;

    public synchronized UncheckedIOException pendingIoError() {
        return null;
    }

}
