/*
 * Holds a code source and three fixed string literals, with buffer, reader and output methods that
 * each return null, so none of them opens or creates anything. openOutput is synchronized on the
 * instance, and readShort is strictfp.
 */
package qualatra.display;

import qualatra.matrix2.DimensionPickerFragment;

import java.io.DataOutput;
import java.io.InputStreamReader;
import java.io.Writer;
import java.nio.ShortBuffer;
import java.security.CodeSource;
import java.security.CryptoPrimitive;
import java.security.NoSuchAlgorithmException;
import java.text.BreakIterator;
import java.util.regex.Matcher;

public class ConfigHolder {
    protected String tokenC = "X19fSHRRR0l4UU1WYktkZQ==";
    public String tokenA = "X19fdWtRVUhyeF9RdUZE";
    protected CodeSource codeSource;
    public String tokenB = "X19fSmhXSGh4VEdOdA==";
    public ShortBuffer createShortBuffer() {
        return null;
    }

    public synchronized DataOutput openOutput(DimensionPickerFragment token) {
        return null;
    }

    public NoSuchAlgorithmException splitWriter(BreakIterator breakIterator, Process process, Short index, Writer output) {
        return null;
    }

    public ShortBuffer createShortView() {
        return null;
    }

    private CryptoPrimitive findPrimitive(Matcher matcher) {
        return null;
    }

    /**
     * Returns a null Short, so unboxing it to short throws NullPointerException.
     */
    public strictfp Short readShort() {
        return null;
    }

    public InputStreamReader openReader() {
        return null;
    }

    public IllegalMonitorStateException monitorError() {
        return null;
    }
}
