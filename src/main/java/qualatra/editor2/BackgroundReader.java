/*
 * Holds a worker thread, a ConstantsFragment source and a sequence stream; its only method,
 * openReader, returns null.
 */
package qualatra.editor2;

import qualatra.converter.ConstantsFragment;

import java.io.InputStreamReader;
import java.io.SequenceInputStream;

public class BackgroundReader {

    public Thread worker;
    protected ConstantsFragment source;
    private SequenceInputStream stream;

    private InputStreamReader openReader() {
        return null;
    }
}
