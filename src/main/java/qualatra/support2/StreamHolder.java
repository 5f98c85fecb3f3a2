/*
 * NamedBase subclass that adds stream, tokenizer and buffer fields. Its name passes through super
 * from the constructor. All four accessors return null, so openStream yields no InputStream to
 * read from.
 */
package qualatra.support2;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.io.StreamTokenizer;
import java.nio.FloatBuffer;
import java.nio.LongBuffer;

public class StreamHolder extends NamedBase {
    private BufferedInputStream stream;
    public FloatBuffer buffer;
    private StreamTokenizer tokenizer;
    private LongBuffer longBuffer;
    protected String tagD = "X19fVWlXYlJzVEFRX2Zj";
    private String tagE = "X19fX0Z0aFZEcWZxUQ==";
    private String tagF = "X19fcF9qQ29xdXhTQk1X";

    public StreamHolder(String name) { super(name); }

    public ThreadDeath pendingDeath() {
        return null;
    }

    public InputStream openStream() {
        return null;
    }

    public Error pendingError() {
        return null;
    }

    public ClassCircularityError pendingCircularity() {
        return null;
    }
}
